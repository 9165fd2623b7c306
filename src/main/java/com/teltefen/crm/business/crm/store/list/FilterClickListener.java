/*
 * Click listener that binds a StoreListActivity, one list and a StoreListActivity.FilterAdapter,
 * and forwards each click, with the clicked view, to the activity's confirmFilter.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;

import java.util.List;

final class FilterClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  private final List list;

  private final StoreListActivity.FilterAdapter callback;

  /**
   * The constructor is private, so the static create factory is the way in; it returns the plain
   * View.OnClickListener type.
   */
  private FilterClickListener(final StoreListActivity activity, final List list,
      final StoreListActivity.FilterAdapter callback) {
    this.activity = activity;
    this.list = list;
    this.callback = callback;
  }

  public static View.OnClickListener create(final StoreListActivity activity, final List list,
      final StoreListActivity.FilterAdapter callback) {
    return new FilterClickListener(activity, list, callback);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    this.activity.confirmFilter(this.list, this.callback, view);
  }
}
