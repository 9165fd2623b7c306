/*
 * Click listener that captures two TextViews, a ReceivedListFragment.FilterAdapter and a list, and
 * on each click passes them with the clicked view to StoreListActivity.selectTypeTab.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.business.log.received.ReceivedListFragment;

import java.util.List;

final class TextAllClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  private final TextView textType;

  private final TextView textAll;

  private final ReceivedListFragment.FilterAdapter receivedCallback;

  private final List list;

  private TextAllClickListener(final StoreListActivity activity, final TextView textType,
      final TextView textAll, final ReceivedListFragment.FilterAdapter receivedCallback, final List list) {
    this.activity = activity;
    this.textType = textType;
    this.textAll = textAll;
    this.receivedCallback = receivedCallback;
    this.list = list;
  }

  public static View.OnClickListener create(final StoreListActivity activity,
      final TextView textType, final TextView textAll, final ReceivedListFragment.FilterAdapter receivedCallback,
      final List list) {
    return new TextAllClickListener(activity, textType, textAll, receivedCallback, list);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    // This calls selectTypeTab. FilterTypeClickListener and TextTypeClickListener take the same
    // five values but call selectAllTab and selectMaturityTab, so pick the factory by the activity
    // method you want; the TextViews go in as textType then textAll.
    this.activity.selectTypeTab(this.textType, this.textAll, this.receivedCallback, this.list, view);
  }
}
