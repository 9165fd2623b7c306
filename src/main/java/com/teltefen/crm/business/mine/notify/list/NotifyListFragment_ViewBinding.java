/*
 * Binds the fragment's list, refresh layout and empty label by id from its root view, and nulls
 * them again on unbind.
 */
package com.teltefen.crm.business.mine.notify.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class NotifyListFragment_ViewBinding<T extends NotifyListFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the layout lacks the id or it has another type.
     */
    public NotifyListFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView
                .class);
        target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout
                .class);
        target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerFeatures = null;
        target.mRefreshFeatures = null;
        target.mImgEmpty = null;
        target = null;
    }
}
