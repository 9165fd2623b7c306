/*
 * Forwards positions clicked in the area list to the activity's onAreaSelected. Each emitted value
 * is cast to Integer, so any other type throws ClassCastException.
 */
package com.teltefen.crm.business.crm.store.region;

import io.reactivex.functions.Consumer;

final class AreaSelectConsumer implements Consumer {

    private final RegionPickerActivity activity;

    private AreaSelectConsumer(RegionPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) throws Exception {
        activity.onAreaSelected((Integer) object);
    }

    public static Consumer create(RegionPickerActivity activity) {
        return new AreaSelectConsumer(activity);
    }
}
