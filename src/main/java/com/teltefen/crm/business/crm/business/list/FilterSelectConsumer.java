/*
 * Receives the position picked in the type dropdown and hands it to
 * BusinessListActivity.onTypeSelected, which stores the index and reloads the list.
 */
package com.teltefen.crm.business.crm.business.list;

import io.reactivex.functions.Consumer;

final class FilterSelectConsumer implements io.reactivex.functions.Consumer {

    private final BusinessListActivity activity;

    private FilterSelectConsumer(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BusinessListActivity activity) {
        return new FilterSelectConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The value must be an Integer; any other type fails the cast.
        activity.onTypeSelected((Integer) value);
    }
}
