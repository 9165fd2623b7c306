package com.teltefen.crm.di;

import com.teltefen.crm.business.map.MapPickContract;

import dagger.internal.Factory;

/**
 * Adapts getMap on the module to a Factory of MapPickContract.View2; there is no caching, and each
 * get calls the module.
 */
public final class MapPickPresenterFactory implements Factory {
    private final ComponentModule component;

    public MapPickPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public MapPickContract.View2 provide() {
        return component.getMap();
    }

    public static Factory<MapPickContract.View2> create(ComponentModule component) {
        return new MapPickPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
