/*
 * ButterKnife binding for TwoBottomSheetDialog. The constructor looks up both RecyclerViews in the
 * source view and fails if either id is missing or has the wrong type.
 */
package com.teltefen.crm.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public final class TwoBottomSheetDialog_ViewBinding implements Unbinder {
    private TwoBottomSheetDialog target;

    public TwoBottomSheetDialog_ViewBinding(TwoBottomSheetDialog target, View source) {
        this.target = target;

        target.mRecyclerFirst = Utils.findRequiredViewAsType(source, R.id.recycler_first, "field 'mRecyclerFirst'", RecyclerView.class);
        target.mRecyclerSencond = Utils.findRequiredViewAsType(source, R.id.recycler_sencond, "field 'mRecyclerSencond'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing the fields and the target makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerFirst = target.mRecyclerSencond = null;
        target = null;
    }
}
