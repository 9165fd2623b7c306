/*
 * Adapts the search view's submit callback to the activity. Each submitted keyword is passed
 * unchanged to OpenseaListActivity.search, which applies it to the page currently shown.
 */
package com.teltefen.crm.business.crm.opensea;

import com.teltefen.crm.util.SearchViewHelper;

final class OpenseaSearchListener implements SearchViewHelper.OnQuerySubmitListener {
  private final OpenseaListActivity activity;

  private OpenseaSearchListener(OpenseaListActivity activity) {
    this.activity = activity;
  }

  public static SearchViewHelper.OnQuerySubmitListener create(OpenseaListActivity activity) {
    return new OpenseaSearchListener(activity);
  }

  @Override
  public void onQuerySubmit(String keyword) {
    activity.search(keyword);
  }
}
