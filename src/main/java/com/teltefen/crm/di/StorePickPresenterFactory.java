/*
 * Turns ComponentModule.getStorePick into a Factory of StorePickContract.View2; every get forwards
 * through provide to the module, and the result is not kept, so a second get calls getStorePick
 * again.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.pick.StorePickContract;

import dagger.internal.Factory;

/**
 * M:门店选择筛选
 */

public final class StorePickPresenterFactory implements Factory {
    private final ComponentModule component;

    public StorePickPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public StorePickContract.View2 provide() {
        return component.getStorePick();
    }

    public static Factory<StorePickContract.View2> create(ComponentModule component) {
        return new StorePickPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
