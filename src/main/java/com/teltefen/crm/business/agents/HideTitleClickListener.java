/*
 * Forwards clicks on the search icon to the fragment's hideTitle, which hides the toolbar title
 * while the search field is open.
 */
package com.teltefen.crm.business.agents;

import android.view.View;

final class HideTitleClickListener implements View.OnClickListener {
    private final AgentsListFragment fragment;

    private HideTitleClickListener(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AgentsListFragment fragment) {
        return new HideTitleClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.hideTitle(view);
    }
}
