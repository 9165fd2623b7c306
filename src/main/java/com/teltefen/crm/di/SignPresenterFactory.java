/*
 * Supplies SignListContract.View2 from ComponentModule.getVisitCheck: create wraps the module, and
 * each get calls provide, which asks the module again, so reuse of the view depends on
 * getVisitCheck.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.visit.check.SignListContract;

import dagger.internal.Factory;

/**
 * M:核签
 */

public final class SignPresenterFactory implements Factory {
    private final ComponentModule component;

    public SignPresenterFactory(ComponentModule component) {
        assert component != null;
        this.component = component;
    }

    public SignListContract.View2 provide() {
        return component.getVisitCheck();
    }

    public static Factory<SignListContract.View2> create(ComponentModule component) {
        return new SignPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
