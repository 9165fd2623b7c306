package com.teltefen.crm.business.crm.store.info;

import b.a.d.e;

import com.teltefen.crm.adapter.SizedImageAdapter;

/**
 * Holds the fragment and the shop-image adapter, so a click index is routed to deleteImage with
 * that adapter's list.
 */
final class ImageRemoveConsumer implements e {
    private final StoreInfoFragment fragment;
    private final SizedImageAdapter adapter;

    private ImageRemoveConsumer(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        this.fragment = storeInfoFragment;
        this.adapter = sizedImageAdapter;
    }

    public static e create(StoreInfoFragment storeInfoFragment, SizedImageAdapter sizedImageAdapter) {
        return new ImageRemoveConsumer(storeInfoFragment, sizedImageAdapter);
    }

    @Override
    public void a(Object obj) throws Exception {
        // A non-Integer value fails the cast with ClassCastException.
        this.fragment.deleteImage(this.adapter, (Integer) obj);
    }
}
