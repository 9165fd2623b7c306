/*
 * Receives clicked row positions from the adapter's click stream and forwards each one to the
 * activity's onItemPicked.
 */
package com.teltefen.crm.business.crm.store.pick;

import io.reactivex.functions.Consumer;

final class StorePickItemConsumer implements Consumer {

    private final StorePickActivity activity;

    private StorePickItemConsumer(StorePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        // Assumes the stream emits Integer positions; anything else throws ClassCastException.
        activity.onItemPicked((Integer) object);
    }

    public static Consumer create(StorePickActivity activity) {
        return new StorePickItemConsumer(activity);
    }
}
