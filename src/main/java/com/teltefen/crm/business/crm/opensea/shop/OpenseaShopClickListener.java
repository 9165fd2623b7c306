/*
 * Forwards a click to the fragment's filter logic. Each instance holds one fragment, one list and
 * one StoreListActivity.FilterAdapter, and every click calls OpenseaShopFragment.applyFilters with
 * those three values plus the clicked view.
 */
package com.teltefen.crm.business.crm.opensea.shop;

import android.view.View;

import com.teltefen.crm.business.crm.store.list.StoreListActivity;

import java.util.List;

final class OpenseaShopClickListener implements View.OnClickListener {
    private final OpenseaShopFragment fragment;
    private final List list;
    private final StoreListActivity.FilterAdapter callback;

    private OpenseaShopClickListener(final OpenseaShopFragment fragment, final List list, final StoreListActivity.FilterAdapter callback) {
        this.fragment = fragment;
        this.list = list;
        this.callback = callback;
    }
    
    /**
     * Factory that fixes the list and callback for this listener; changing the list contents later
     * changes what applyFilters receives on the next click.
     */
    public static View.OnClickListener create(final OpenseaShopFragment fragment, final List list, final StoreListActivity.FilterAdapter callback) {
        return new OpenseaShopClickListener(fragment, list, callback);
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment.applyFilters(this.list, this.callback, view);
    }
}
