/*
 * Click listener that captures two TextViews, a ReceivedListFragment.FilterAdapter and a list, and
 * on each click passes them with the clicked view to StoreListActivity.selectAllTab.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.business.log.received.ReceivedListFragment;

import java.util.List;

final class FilterTypeClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  private final TextView textType;

  private final TextView textAll;

  private final ReceivedListFragment.FilterAdapter receivedCallback;

  private final List list;

  private FilterTypeClickListener(final StoreListActivity activity, final TextView textType,
      final TextView textAll, final ReceivedListFragment.FilterAdapter receivedCallback,
      final List list) {
    this.activity = activity;
    this.textType = textType;
    this.textAll = textAll;
    this.receivedCallback = receivedCallback;
    this.list = list;
  }

  public static View.OnClickListener create(final StoreListActivity activity,
      final TextView textType, final TextView textAll, final ReceivedListFragment.FilterAdapter receivedCallback,
      final List list) {
    return new FilterTypeClickListener(activity, textType, textAll, receivedCallback,
        list);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    // The TextViews go in as textType then textAll. TextAllClickListener and TextTypeClickListener
    // take the same five values but call selectTypeTab and selectMaturityTab, so the choice of
    // factory decides which tab method runs.
    this.activity.selectAllTab(this.textType, this.textAll, this.receivedCallback, this.list, view);
  }
}
