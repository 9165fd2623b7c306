/*
 * Binds MapPickActivity's map view and submit button from the given root view, and wires the
 * button to the activity's onClick through a debouncing listener. unbind clears both fields and
 * can run only once.
 */
package com.teltefen.crm.business.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.teltefen.crm.R;

public class MapPickActivity_ViewBinding<T extends MapPickActivity> implements Unbinder {
    protected T target;

    private View clickView;

    public MapPickActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
        // Required lookups throw if the id is missing from the layout, naming the field in the
        // message.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSumbit' and method 'onClick'");
        target.mBtnSumbit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSumbit'", TextView.class);
        clickView = view;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mMapview = null;
        target.mBtnSumbit = null;
        this.target = null;
    }
}
