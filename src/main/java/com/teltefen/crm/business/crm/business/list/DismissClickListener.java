/*
 * Click listener for the filter popup's mask area; each click closes the popup through
 * BusinessListActivity.dismissFilter.
 */
package com.teltefen.crm.business.crm.business.list;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    private final BusinessListActivity activity;

    private DismissClickListener(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnClickListener create(BusinessListActivity activity) {
        return new DismissClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along, but dismissFilter does not use it.
        activity.dismissFilter(v);
    }
}
