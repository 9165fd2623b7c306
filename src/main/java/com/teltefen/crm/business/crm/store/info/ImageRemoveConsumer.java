/*
 * Routes a click position from a SizedImageAdapter to StoreInfoFragment.deleteImage. That method
 * opens the screen presenter's image viewer at that index over the adapter's current images.
 */
package com.teltefen.crm.business.crm.store.info;

import io.reactivex.functions.Consumer;

import com.teltefen.crm.adapter.SizedImageAdapter;

final class ImageRemoveConsumer implements Consumer {
    private final StoreInfoFragment fragment;
    private final SizedImageAdapter adapter;

    private ImageRemoveConsumer(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        this.fragment = storeInfoFragment;
        this.adapter = sizedImageAdapter;
    }

    public static Consumer create(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        return new ImageRemoveConsumer(storeInfoFragment, sizedImageAdapter);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The adapter fixed at creation supplies the image list. The emitted value must be an
        // Integer index.
        this.fragment.deleteImage(this.adapter, (Integer) obj);
    }
}
