/*
 * Wraps ComponentModule.getMain as a Factory; create is the only way to get it typed as
 * Factory<MainContract.MainView>, since the class implements raw Factory and get returns Object.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.main.MainContract;

import dagger.internal.Factory;

/**
 * M:主页
 */

public final class MainPresenterFactory implements Factory {
    private final ComponentModule component;

    public MainPresenterFactory(ComponentModule component) {
        // Runs only with assertions enabled.
        assert component != null;
        this.component = component;
    }

    /**
     * Supplies the main screen's view, MainContract.MainView, fetched from getMain on every get.
     */
    public MainContract.MainView provide() {
        return component.getMain();
    }

    public static Factory<MainContract.MainView> create(ComponentModule component) {
        return new MainPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
