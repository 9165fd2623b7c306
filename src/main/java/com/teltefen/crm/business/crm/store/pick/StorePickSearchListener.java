/*
 * Passes each submitted search query to the activity's searchShop, which stores it as the keyword
 * and reloads from page 1.
 */
package com.teltefen.crm.business.crm.store.pick;

import com.teltefen.crm.util.SearchViewHelper;

final class StorePickSearchListener implements SearchViewHelper.OnQuerySubmitListener {

    private final StorePickActivity activity;

    private StorePickSearchListener(StorePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQuerySubmit(String query) {
        activity.searchShop(query);
    }

    public static SearchViewHelper.OnQuerySubmitListener create(StorePickActivity activity) {
        return new StorePickSearchListener(activity);
    }
}
