package com.teltefen.crm.business.crm.business.list;

import b.a.d.e;

/**
 * Passes the chosen type-popup position to onTypeSelected. The value must be an Integer.
 */
final class FilterSelectConsumer implements b.a.d.e {

    private final BusinessListActivity activity;

    private FilterSelectConsumer(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static e create(BusinessListActivity activity) {
        return new FilterSelectConsumer(activity);
    }

    @Override
    public void a(Object value) throws Exception {
        activity.onTypeSelected((Integer) value);
    }
}
