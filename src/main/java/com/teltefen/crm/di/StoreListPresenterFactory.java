/*
 * Exposes ComponentModule.getStoreList as a Factory of StoreListContract.View2, holding only the
 * module passed to the constructor and calling getStoreList on each get without storing the
 * result.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.list.StoreListContract;

import dagger.internal.Factory;

/**
 * M:门店列表
 */

public final class StoreListPresenterFactory implements Factory {
    private final ComponentModule component;

    public StoreListPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public StoreListContract.View2 provide() {
        return component.getStoreList();
    }

    public static Factory<StoreListContract.View2> create(ComponentModule component) {
        return new StoreListPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
