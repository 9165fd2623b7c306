package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.type.StoreTypeContract;

import dagger.internal.Factory;

/**
 * M:门店类型
 */

public final class StoreTypePresenterFactory implements Factory {
    private final ComponentModule component;

    public StoreTypePresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public StoreTypeContract.View2 provide() {
        return component.getStoreType();
    }

    /**
     * Gives the raw class a typed Factory of StoreTypeContract.View2; each get reaches getStoreType
     * on the module again.
     */
    public static Factory<StoreTypeContract.View2> create(ComponentModule component) {
        return new StoreTypePresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
