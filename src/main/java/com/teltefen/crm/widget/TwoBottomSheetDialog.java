package com.teltefen.crm.widget;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teltefen.crm.R;

/**
 * Holds two RecyclerView fields that its ViewBinding fills from a layout; the class has no other
 * members.
 */
public final class TwoBottomSheetDialog {

    @BindView(R.id.recycler_first)
    RecyclerView mRecyclerFirst;
    @BindView(R.id.recycler_sencond)
    RecyclerView mRecyclerSencond;
}
