/*
 * Adapts the other-photos grid's pair-click stream to AddShopActivity. Each event is cast to
 * android.util.Pair and handed to deleteOtherItem, which removes from section 2.
 */
package com.teltefen.crm.business.crm.store.add;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class OtherDeleteConsumer implements Consumer {
    private final AddShopActivity activity;

    private OtherDeleteConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new OtherDeleteConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // A non-Pair value throws ClassCastException, which reaches the stream as an error.
        this.activity.deleteOtherItem((Pair)o);
    }
}
