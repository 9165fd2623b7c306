/*
 * Looks up the header text and the province, city and area recyclers in the activity's view and
 * stores them in its fields. unbind nulls them all and marks the binding cleared.
 */
package com.teltefen.crm.business.crm.store.region;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class RegionPickerActivity_ViewBinding<T extends RegionPickerActivity> implements Unbinder {
    protected T target;

    public RegionPickerActivity_ViewBinding(T target, View source) {
        this.target = target;
        // ButterKnife throws on each lookup if the id is missing or the view has another type, so
        // a layout mismatch shows up when the activity binds.
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
        target.mRecyclerProvince = Utils.findRequiredViewAsType(source, R.id.recycler_province, "field 'mRecyclerProvince'", RecyclerView.class);
        target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'mRecyclerCity'", RecyclerView.class);
        target.mRecyclerArea = Utils.findRequiredViewAsType(source, R.id.recycler_area, "field 'mRecyclerArea'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextContent = null;
        target.mRecyclerProvince = null;
        target.mRecyclerCity = null;
        target.mRecyclerArea = null;
        this.target = null;
    }
}
