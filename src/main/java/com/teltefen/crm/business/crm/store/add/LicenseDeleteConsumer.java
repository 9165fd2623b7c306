/*
 * Adapts the licence grid's pair-click stream to AddShopActivity. Each event is cast to
 * android.util.Pair and passed to deleteLicenseItem, which removes a photo only when the delete
 * button was the clicked child.
 */
package com.teltefen.crm.business.crm.store.add;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class LicenseDeleteConsumer implements Consumer {
    private final AddShopActivity activity;

    private LicenseDeleteConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new LicenseDeleteConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // A value that is not a Pair throws ClassCastException here, which reaches the stream as
        // an error.
        this.activity.deleteLicenseItem((Pair)o);
    }
}
