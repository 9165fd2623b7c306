/*
 * Runnable that collapses the SearchView of the SearchViewHelper it was created with;
 * SearchViewHelper.collapseLater posts it to that view.
 */
package com.teltefen.crm.util;

final class CollapseSearchRunnable implements Runnable {

    private final SearchViewHelper searchHelper;

    private CollapseSearchRunnable(SearchViewHelper searchHelper) {
        this.searchHelper = searchHelper;
    }

    public static Runnable create(SearchViewHelper searchHelper) {
        return new CollapseSearchRunnable(searchHelper);
    }

    @Override
    public void run() {
        searchHelper.collapse();
    }
}
