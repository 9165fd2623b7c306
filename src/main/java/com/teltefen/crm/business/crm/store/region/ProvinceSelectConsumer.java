/*
 * Forwards positions clicked in the province list to the activity's onProvinceSelected. Each
 * emitted value is cast to Integer, so any other type throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.region;

import io.reactivex.functions.Consumer;

final class ProvinceSelectConsumer implements Consumer {

    private final RegionPickerActivity activity;

    private ProvinceSelectConsumer(RegionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        activity.onProvinceSelected((Integer) object);
    }

    public static Consumer create(RegionPickerActivity activity) {
        return new ProvinceSelectConsumer(activity);
    }
}
