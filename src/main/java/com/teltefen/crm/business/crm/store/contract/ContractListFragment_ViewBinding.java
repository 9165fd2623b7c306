/*
 * Connects the contract fragment's list, refresh layout and scroll view fields to its layout by
 * id, and unbind sets them back to null. No click listeners are attached here, so row taps are
 * handled only through the adapter's click observer. A missing id or a wrong view type makes the
 * constructor throw.
 */
package com.teltefen.crm.business.crm.store.contract;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContractListFragment_ViewBinding<T extends ContractListFragment> implements Unbinder {
  protected T target;

  public ContractListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerContract = Utils.findRequiredViewAsType(source, R.id.recycler_contract, "field 'mRecyclerContract'", RecyclerView.class);
    target.mRefreshContract = Utils.findRequiredViewAsType(source, R.id.refresh_contract, "field 'mRefreshContract'", SwipeRefreshLayout.class);
    target.mScrollViewContract = Utils.findRequiredViewAsType(source, R.id.scrollView_contract, "field 'mScrollViewContract'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerContract = null;
    target.mRefreshContract = null;
    target.mScrollViewContract = null;
    this.target = null;
  }
}
