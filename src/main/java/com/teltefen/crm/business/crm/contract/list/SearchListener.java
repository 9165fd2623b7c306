/*
 * Passes each submitted search query to onSearch, which stores it and reloads from page 1. An
 * empty query reaches the repository as no keyword.
 */
package com.teltefen.crm.business.crm.contract.list;

import com.teltefen.crm.util.SearchViewHelper;

final class SearchListener implements SearchViewHelper.OnQuerySubmitListener {

    private final ContractListActivity activity;

    private SearchListener(ContractListActivity activity) {
        this.activity = activity;
    }

    public static SearchViewHelper.OnQuerySubmitListener create(ContractListActivity activity) {
        return new SearchListener(activity);
    }

    @Override
    public void onQuerySubmit(String s) {
        activity.onSearch(s);
    }
}
