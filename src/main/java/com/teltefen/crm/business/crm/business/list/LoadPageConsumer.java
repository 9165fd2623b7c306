package com.teltefen.crm.business.crm.business.list;

import b.a.d.e;

/**
 * Passes a clicked list position to loadPage, which opens that opportunity. The value must be an
 * Integer.
 */
final class LoadPageConsumer implements b.a.d.e {

    private final BusinessListActivity activity;

    private LoadPageConsumer(BusinessListActivity activity) {
        this.activity = activity;
    }

    public static e create(BusinessListActivity activity) {
        return new LoadPageConsumer(activity);
    }

    @Override
    public void a(Object value) throws Exception {
        activity.loadPage((Integer) value);
    }
}
