/*
 * Adapts the other-photos grid's position-click stream to AddShopActivity. Each event is cast to
 * Integer and passed to onOtherItemClick for section 2.
 */
package com.teltefen.crm.business.crm.store.add;

import io.reactivex.functions.Consumer;

final class OtherItemConsumer implements Consumer {
    private final AddShopActivity activity;

    private OtherItemConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new OtherItemConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // Any other non-null type fails with ClassCastException.
        this.activity.onOtherItemClick(Integer.class.cast(o));
    }
}
