/*
 * Forwards each submitted search query to the fragment's search. That method stores the query as
 * the keyword and reloads the agent list from page 1.
 */
package com.teltefen.crm.business.agents;

import com.teltefen.crm.util.SearchViewHelper;

final class SearchQueryListener implements SearchViewHelper.OnQuerySubmitListener {
    private final AgentsListFragment fragment;

    private SearchQueryListener(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static SearchViewHelper.OnQuerySubmitListener create(AgentsListFragment fragment) {
        return new SearchQueryListener(fragment);
    }

    @Override public void onQuerySubmit(String query) {
        fragment.search(query);
    }
}
