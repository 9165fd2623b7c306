/*
 * Forwards positions clicked in the city list to the activity's onCitySelected. Each emitted value
 * is cast to Integer, so any other type throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.region;

import io.reactivex.functions.Consumer;

final class CitySelectConsumer implements Consumer {

    private final RegionPickerActivity activity;

    private CitySelectConsumer(RegionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        activity.onCitySelected((Integer) object);
    }

    public static Consumer create(RegionPickerActivity activity) {
        return new CitySelectConsumer(activity);
    }
}
