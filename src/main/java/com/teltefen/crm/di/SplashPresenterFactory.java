/*
 * Gives a Factory of SplashContract.View whose every get calls ComponentModule.getSplash through
 * provide; since this class implements the raw Factory type, create is where the typed Factory
 * comes from.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.splash.SplashContract;

import dagger.internal.Factory;

/**
 * M:欢迎页面
 */

public final class SplashPresenterFactory implements Factory {
    private final ComponentModule component;

    public SplashPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public SplashContract.View provide() {
        return component.getSplash();
    }

    public static Factory<SplashContract.View> create(ComponentModule component) {
        return new SplashPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }

}
