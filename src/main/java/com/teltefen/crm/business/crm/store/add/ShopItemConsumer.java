/*
 * Adapts the shop grid's position-click stream to AddShopActivity. Each event is cast to Integer
 * and passed to onShopItemClick for section 1.
 */
package com.teltefen.crm.business.crm.store.add;

import io.reactivex.functions.Consumer;

final class ShopItemConsumer implements Consumer {
    private final AddShopActivity activity;

    private ShopItemConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new ShopItemConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // Any other non-null type fails with ClassCastException.
        this.activity.onShopItemClick(Integer.class.cast(o));
    }
}
