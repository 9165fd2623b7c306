/*
 * Passes each submitted search query to BusinessListActivity.onSearch, which stores it as the
 * keyword and reloads the list from page 1 with that keyword.
 */
package com.teltefen.crm.business.crm.business.list;

import com.teltefen.crm.util.SearchViewHelper;

final class SearchQueryListener implements SearchViewHelper.OnQuerySubmitListener {

    private final BusinessListActivity activity;

    private SearchQueryListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static SearchViewHelper.OnQuerySubmitListener create(BusinessListActivity activity) {
        return new SearchQueryListener(activity);
    }

    @Override
    public void onQuerySubmit(String query) {
        activity.onSearch(query);
    }
}
