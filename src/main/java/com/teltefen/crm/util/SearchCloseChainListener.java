/*
 * Close listener that sends a null query to the submit listener and then calls an optional second
 * close listener. SearchViewHelper installs it when it is created with a close listener.
 */
package com.teltefen.crm.util;

import android.support.v7.widget.SearchView;

final class SearchCloseChainListener implements SearchView.OnCloseListener {
    private final SearchViewHelper.OnQuerySubmitListener listener;
    private final SearchView.OnCloseListener closeListener;

    private SearchCloseChainListener(SearchViewHelper.OnQuerySubmitListener listener,
                                     SearchView.OnCloseListener closeListener) {
        this.listener = listener;
        this.closeListener = closeListener;
    }

    public static SearchView.OnCloseListener create(SearchViewHelper.OnQuerySubmitListener listener,
                                                    SearchView.OnCloseListener closeListener) {
        return new SearchCloseChainListener(listener, closeListener);
    }

    @Override
    public boolean onClose() {
        // This runs before the extra listener, so the submit listener always hears about the close
        // first.
        listener.onQuerySubmit(null);
        // The extra listener may be null. Its return value is ignored.
        if (closeListener != null) {
            closeListener.onClose();
        }
        // Returning false lets SearchView carry on with its default close handling.
        return false;
    }
}
