/*
 * Forwards click positions from the adapter's observable to VisitWaitActivity.onItemClick.
 */
package com.teltefen.crm.business.crm.visit.wait;

final class VisitWaitConsumer implements io.reactivex.functions.Consumer {

    private final VisitWaitActivity activity;

    private VisitWaitConsumer(VisitWaitActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(VisitWaitActivity activity) {
        return new VisitWaitConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted value must be an Integer; anything else throws ClassCastException.
        activity.onItemClick((Integer) o);
    }
}
