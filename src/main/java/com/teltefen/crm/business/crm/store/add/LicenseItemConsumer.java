/*
 * Adapts the licence grid's position-click stream to AddShopActivity. Each event is cast to
 * Integer and passed to onLicenseItemClick, which opens the picker or the gallery.
 */
package com.teltefen.crm.business.crm.store.add;

import io.reactivex.functions.Consumer;

final class LicenseItemConsumer implements Consumer {
    private final AddShopActivity activity;

    private LicenseItemConsumer(final AddShopActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(final AddShopActivity addShopActivity) {
        return new LicenseItemConsumer(addShopActivity);
    }
    
    @Override
    public void accept(final Object o) throws Exception {
        // Integer.class.cast fails with ClassCastException for any other non-null type.
        this.activity.onLicenseItemClick(Integer.class.cast(o));
    }
}
