package com.teltefen.crm.business.crm.business.info;

import b.a.d.e;

/**
 * Passes a clicked image position to the fragment's loadImage. The value must be an Integer, or
 * the cast throws.
 */
final class BusinessInfoConsumer implements b.a.d.e {

    private final BusinessInfoFragment fragment;

    private BusinessInfoConsumer(BusinessInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static e create(BusinessInfoFragment fragment) {
        return new BusinessInfoConsumer(fragment);
    }

    @Override
    public void a(Object value) throws Exception {
        fragment.loadImage((Integer) value);
    }
}
