/*
 * Forwards the search view's close event to onSearchClosed and returns its result. That result is
 * false, so the default close behaviour still runs.
 */
package com.teltefen.crm.business.agents;

import android.support.v7.widget.SearchView;

final class SearchCloseListener implements SearchView.OnCloseListener {
    private final AgentsListFragment fragment;

    private SearchCloseListener(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static SearchView.OnCloseListener create(AgentsListFragment fragment) {
        return new SearchCloseListener(fragment);
    }

    @Override public boolean onClose() {
        return fragment.onSearchClosed();
    }
}
