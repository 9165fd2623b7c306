/*
 * Hands out OpenseaContract.View2 by asking ComponentModule.getOpenSea on each get; the module
 * reference is the only state, set once in the constructor and never replaced, so one factory
 * always reads from the same module.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.opensea.OpenseaContract;

import dagger.internal.Factory;

/**
 * M:公海列表
 */

public final class OpenseaPresenterFactory implements Factory {
    private final ComponentModule component;

    public OpenseaPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public OpenseaContract.View2 provide() {
        return component.getOpenSea();
    }

    public static Factory<OpenseaContract.View2> create(ComponentModule component) {
        return new OpenseaPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
