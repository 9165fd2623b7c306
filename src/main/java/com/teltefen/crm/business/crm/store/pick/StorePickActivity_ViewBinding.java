/*
 * Looks up the shop list screen's recycler, empty-state text and refresh layout in the activity's
 * view and stores them in its fields. unbind nulls them again and can run only once.
 */
package com.teltefen.crm.business.crm.store.pick;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StorePickActivity_ViewBinding<T extends StorePickActivity> implements Unbinder {
    protected T target;

    public StorePickActivity_ViewBinding(T target, View source) {
        this.target = target;
        // ButterKnife throws on each lookup if the id is missing or the view has another type, so
        // a layout mismatch shows up at bind time, not later as a null field.
        target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
        target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerFeatures = null;
        target.mImgEmpty = null;
        target.mRefreshFeatures = null;
        this.target = null;
    }
}
