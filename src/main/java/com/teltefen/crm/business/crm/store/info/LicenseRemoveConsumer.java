/*
 * Routes a click position from the license grid's SizedImageAdapter to
 * StoreInfoFragment.deleteLicense. That method opens the presenter's image viewer at that index
 * over the license images.
 */
package com.teltefen.crm.business.crm.store.info;

import io.reactivex.functions.Consumer;

import com.teltefen.crm.adapter.SizedImageAdapter;

final class LicenseRemoveConsumer implements Consumer {
    private final StoreInfoFragment fragment;
    private final SizedImageAdapter adapter;

    private LicenseRemoveConsumer(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        this.fragment = storeInfoFragment;
        this.adapter = sizedImageAdapter;
    }

    public static Consumer create(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        return new LicenseRemoveConsumer(storeInfoFragment, sizedImageAdapter);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Integer value fails the cast, and a null Integer fails when deleteLicense unboxes
        // it.
        this.fragment.deleteLicense(this.adapter, (Integer) obj);
    }
}
