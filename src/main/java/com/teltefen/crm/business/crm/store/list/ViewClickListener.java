/*
 * Click listener that forwards each click's view to the activity's dismissFilterPopup.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  /**
   * Holds only the activity, so the listener carries no per-view state; the static create factory
   * builds it.
   */
  private ViewClickListener(final StoreListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(final StoreListActivity activity) {
    return new ViewClickListener(activity);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    this.activity.dismissFilterPopup(view);
  }
}
