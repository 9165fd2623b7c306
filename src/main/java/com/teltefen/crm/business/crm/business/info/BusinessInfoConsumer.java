/*
 * Forwards each image position clicked in BusinessInfoFragment's grid to its loadImage method,
 * which opens that image through the host activity's screen presenter.
 */
package com.teltefen.crm.business.crm.business.info;

import io.reactivex.functions.Consumer;

final class BusinessInfoConsumer implements io.reactivex.functions.Consumer {

    private final BusinessInfoFragment fragment;

    private BusinessInfoConsumer(BusinessInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(BusinessInfoFragment fragment) {
        return new BusinessInfoConsumer(fragment);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The emitted value must be an Integer position; any other type fails the cast.
        fragment.loadImage((Integer) value);
    }
}
