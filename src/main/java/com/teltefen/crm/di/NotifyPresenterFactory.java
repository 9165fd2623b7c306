/*
 * Adapts ComponentModule.getNotify into a Factory of NotifyListContract.View2: create wraps the
 * module, get calls provide, and provide calls the module, so repeated gets repeat the module
 * call.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.notify.NotifyListContract;

import dagger.internal.Factory;

/**
 * M:系统通知
 */

public final class NotifyPresenterFactory implements Factory {
    private final ComponentModule component;

    public NotifyPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public NotifyListContract.View2 provide() {
        return component.getNotify();
    }

    public static Factory<NotifyListContract.View2> create(ComponentModule component) {
        return new NotifyPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
