/*
 * Receives the position of a clicked business row and passes it to BusinessListActivity.loadPage,
 * which asks the presenter to open that opportunity.
 */
package com.teltefen.crm.business.crm.business.list;

import io.reactivex.functions.Consumer;

final class LoadPageConsumer implements io.reactivex.functions.Consumer {

    private final BusinessListActivity activity;

    private LoadPageConsumer(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BusinessListActivity activity) {
        return new LoadPageConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Non-Integer values fail the cast.
        activity.loadPage((Integer) value);
    }
}
