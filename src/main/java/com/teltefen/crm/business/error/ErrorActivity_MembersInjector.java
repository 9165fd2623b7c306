/*
 * Fills ErrorActivity's presenter field from a provider. injectMembers delegates to
 * injectActivity, which checks for null and then assigns the field.
 */
package com.teltefen.crm.business.error;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {

    private final Provider<ErrorPresenter> presenterProvider;

    public ErrorActivity_MembersInjector(Provider<ErrorPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ErrorActivity> create(Provider<ErrorPresenter> presenterProvider) {
        return new ErrorActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ErrorActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ErrorActivity instance) {
        // Rejects a null target before the provider is consulted.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // A value is requested from the provider on each injection.
        instance.presenter = presenterProvider.get();
    }
}
