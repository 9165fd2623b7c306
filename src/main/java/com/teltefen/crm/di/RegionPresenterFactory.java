/*
 * Wraps ComponentModule.getStoreRegion as a Factory of RegionPickerContract.View2, calling the
 * module on every get with no caching.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.region.RegionPickerContract;

import dagger.internal.Factory;

/**
 * M:省市县
 */

public final class RegionPresenterFactory implements Factory {
    private final ComponentModule component;

    public RegionPresenterFactory(ComponentModule component) {
        // Runs only with assertions enabled; otherwise a null module fails at the first get.
        assert component != null;
        this.component = component;
    }

    public RegionPickerContract.View2 provide() {
        return component.getStoreRegion();
    }

    public static Factory<RegionPickerContract.View2> create(ComponentModule component) {
        return new RegionPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }

}
