/*
 * Click listener that forwards each click's view to the activity's hideTitle.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;

final class TypeClickListener implements View.OnClickListener {
  private final StoreListActivity activity;

  /**
   * Only the activity is captured, so a single instance can serve any number of views.
   */
  private TypeClickListener(final StoreListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(final StoreListActivity activity) {
    return new TypeClickListener(activity);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onClick(View view) {
    this.activity.hideTitle(view);
  }
}
