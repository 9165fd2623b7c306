package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.review.StoreReviewContract;

import dagger.internal.Factory;

/**
 * M:门店审核
 */

public final class StoreReviewPresenterFactory implements Factory {
    private final ComponentModule component;

    public StoreReviewPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    /**
     * Called for each get; no copy of the StoreReviewContract.View2 is held, so the module's
     * getStoreReview decides reuse.
     */
    public StoreReviewContract.View2 provide() {
        return component.getStoreReview();
    }

    public static Factory<StoreReviewContract.View2> create(ComponentModule component) {
        return new StoreReviewPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
