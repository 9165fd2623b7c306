/*
 * Click listener that captures a StoreListActivity, four lists and two filter-adapter callbacks
 * when it is built, and on each click hands all of them plus the clicked view to the activity's
 * resetFilters. The constructor is private, so instances come from the static create factory.
 * Beyond these final references the listener keeps no state of its own.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;

import com.teltefen.crm.business.log.received.ReceivedListFragment;

import java.util.List;

final class FilterApplyClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  private final List list;

  private final StoreListActivity.FilterAdapter callback;

  private final List list1;

  private final List list2;

  private final List list3;

  private final ReceivedListFragment.FilterAdapter receivedCallback;

  private FilterApplyClickListener(final StoreListActivity activity, final List list,
      final StoreListActivity.FilterAdapter callback, final List list1, final List list2,
      final List list3, final ReceivedListFragment.FilterAdapter receivedCallback) {
    this.activity = activity;
    this.list = list;
    this.callback = callback;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.receivedCallback = receivedCallback;
  }

  public static View.OnClickListener create(final StoreListActivity activity,
      final List list, final StoreListActivity.FilterAdapter callback, final List list1,
      final List list2, final List list3, final ReceivedListFragment.FilterAdapter receivedCallback) {
    return new FilterApplyClickListener(activity, list, callback, list1, list2, list3, receivedCallback);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    // The arguments go out in the order they were captured, with the clicked view last. The
    // listener does nothing else, so any change in behaviour belongs in resetFilters.
    this.activity.resetFilters(this.list, this.callback, this.list1, this.list2, this.list3, this.receivedCallback, view);
  }
}
