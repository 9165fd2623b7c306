/*
 * Close listener that passes a null query to the submit listener. It returns false, so SearchView
 * still does its default close handling.
 */
package com.teltefen.crm.util;

import android.support.v7.widget.SearchView;

final class SearchCloseListenerAdapter implements SearchView.OnCloseListener {
    private final SearchViewHelper.OnQuerySubmitListener listener;

    private SearchCloseListenerAdapter(SearchViewHelper.OnQuerySubmitListener listener) {
        this.listener = listener;
    }

    public static SearchView.OnCloseListener create(SearchViewHelper.OnQuerySubmitListener listener) {
        return new SearchCloseListenerAdapter(listener);
    }

    @Override
    public boolean onClose() {
        listener.onQuerySubmit(null);
        return false;
    }
}
