/*
 * Wraps the SearchView taken from a menu's action_search item. The constructor wires it up:
 * submitted text goes to the OnQuerySubmitListener, text changes are ignored, and closing sends
 * null to that same listener, optionally followed by a caller's close listener. collapseLater
 * posts a collapse to the view, and release drops the view reference. Because of that,
 * collapseLater, collapse and setSearchClickListener need the view and must run before release.
 */
package com.teltefen.crm.util;

import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;

import com.teltefen.crm.R;

public class SearchViewHelper {

    private SearchView searchView;
    private SearchView.OnCloseListener searchCloseListener;

    private SearchViewHelper(SearchView view, final OnQuerySubmitListener listener) {
        this.searchView = view;
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQuerySubmit(query);
                // Returning false tells SearchView the submit was not fully handled, so it still
                // performs its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes reach no listener; false leaves them to SearchView's default
                // handling.
                return false;
            }
        });
        this.searchView.setOnCloseListener(SearchCloseListenerAdapter.create(listener));
    }

    private SearchViewHelper(SearchView view, final OnQuerySubmitListener listener, SearchView.OnCloseListener closeListener) {
        this.searchView = view;
        this.searchCloseListener = closeListener;
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQuerySubmit(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        this.searchView.setOnCloseListener(SearchCloseChainListener.create(listener, closeListener));
    }

    public static SearchViewHelper create(Menu menu, OnQuerySubmitListener listener) {
        // The menu must already hold an action_search item whose action view is a SearchView, or
        // this lookup or cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        return new SearchViewHelper(searchView, listener);
    }

    public static SearchViewHelper create(Menu menu,
                                          OnQuerySubmitListener listener, SearchView.OnCloseListener closeListener) {
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        return new SearchViewHelper(searchView, listener, closeListener);
    }

    public void collapseLater() {
        // Posting defers the collapse until the view's message queue reaches it, after the work
        // already queued there.
        searchView.post(CollapseSearchRunnable.create(this));
    }

    void collapse() {
        // Collapses the action view back to its icon.
        searchView.onActionViewCollapsed();
    }

    public void setSearchClickListener(View.OnClickListener listener) {
        searchView.setOnSearchClickListener(listener);
    }

    /**
     * Clears only this helper's reference; the listeners already set stay attached to the
     * SearchView.
     */
    public void release() {
        searchView = null;
    }

    public interface OnQuerySubmitListener {
        void onQuerySubmit(String query);
    }

}
