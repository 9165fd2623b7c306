/*
 * Search submit listener that passes each submitted query string straight to the activity's
 * setSearchKeyword.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.util.SearchViewHelper;

final class StringCallbackListener implements SearchViewHelper.OnQuerySubmitListener {
  private final StoreListActivity activity;

  private StringCallbackListener(final StoreListActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns the SearchViewHelper interface type; the constructor is private, so this factory is
   * how instances are built.
   */
  @SuppressWarnings("TypeMayBeWeakened")
  public static SearchViewHelper.OnQuerySubmitListener create(final StoreListActivity activity) {
    return new StringCallbackListener(activity);
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onQuerySubmit(String s) {
    this.activity.setSearchKeyword(s);
  }
}
