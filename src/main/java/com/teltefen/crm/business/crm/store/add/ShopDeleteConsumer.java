/*
 * Adapts the shop grid's pair-click stream to AddShopActivity. Each event is cast to
 * android.util.Pair and handed to deleteShopItem, which removes from section 1.
 */
package com.teltefen.crm.business.crm.store.add;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class ShopDeleteConsumer implements Consumer {
    private final AddShopActivity activity;

    private ShopDeleteConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new ShopDeleteConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // A non-Pair value throws ClassCastException, which reaches the stream as an error.
        this.activity.deleteShopItem((Pair)o);
    }
}
