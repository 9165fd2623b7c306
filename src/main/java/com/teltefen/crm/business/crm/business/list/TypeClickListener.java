/*
 * Click listener for the type tab in the filter popup; it asks BusinessListActivity.selectTypeTab
 * to highlight the tab and reload the type list into its adapter.
 */
package com.teltefen.crm.business.crm.business.list;

import android.view.View;

import com.teltefen.crm.business.log.received.ReceivedListFragment;

import java.util.List;

final class TypeClickListener implements android.view.View.OnClickListener {

    private final BusinessListActivity activity;
    private final ReceivedListFragment.FilterAdapter typeAdapter;
    private final List types;

    private TypeClickListener(BusinessListActivity activity, ReceivedListFragment.FilterAdapter typeAdapter, List types) {
        this.activity = activity;
        this.typeAdapter = typeAdapter;
        this.types = types;
    }

    public static android.view.View.OnClickListener create(BusinessListActivity activity, ReceivedListFragment.FilterAdapter typeAdapter, List types) {
        return new TypeClickListener(activity, typeAdapter, types);
    }

    @Override
    public void onClick(View v) {
        // Reloading the very types instance that StoreFilterConsumer holds lets that consumer's
        // identity check keep matching the adapter's items.
        activity.selectTypeTab(typeAdapter, types, v);
    }
}
