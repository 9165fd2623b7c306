package com.teltefen.crm.di;

import com.teltefen.crm.business.main.MainContract;

import dagger.internal.Factory;

/**
 * M:主页
 */

public final class MainPresenterFactory implements Factory {
    private final ComponentModule component;

    public MainPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    /**
     * Unlike most sibling factories, this one supplies the presenter type
     * MainContract.MainPresenter, fetched from getMain on every get.
     */
    public MainContract.MainPresenter provide() {
        return component.getMain();
    }

    public static Factory<MainContract.MainPresenter> create(ComponentModule component) {
        return new MainPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
