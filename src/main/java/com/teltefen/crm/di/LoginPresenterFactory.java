/*
 * Supplies LoginContract.View by forwarding each get, through provide, to
 * ComponentModule.getLogin, holding no value of its own.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.login.LoginContract;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory {
    private final ComponentModule component;

    public LoginPresenterFactory(ComponentModule component) {
        // Checked only when JVM assertions are enabled; otherwise a null module fails on the first
        // get.
        assert component != null;
        this.component = component;
    }

    public LoginContract.View provide() {
        return component.getLogin();
    }

    public static Factory<LoginContract.View> create(ComponentModule component) {
        return new LoginPresenterFactory(component);
    }

    @Override
    public Object get() {
        return provide();
    }
}
