/*
 * Adapts ComponentModule.getStoreDetail into a Factory of StoredetailContract.View2; get delegates
 * to provide, which calls the module afresh each time, so any sharing of the view is the module's
 * choice.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.detail.StoredetailContract;

import dagger.internal.Factory;

/**
 * M:门店簿详情
 */

public final class StoreDetailPresenterFactory implements Factory {
    private final ComponentModule component;

    public StoreDetailPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public StoredetailContract.View2 provide() {
        return component.getStoreDetail();
    }

    public static Factory<StoredetailContract.View2> create(ComponentModule component) {
        return new StoreDetailPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
