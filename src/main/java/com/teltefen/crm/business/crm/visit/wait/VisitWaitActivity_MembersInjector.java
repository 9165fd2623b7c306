/*
 * Fills VisitWaitActivity's presenter field from a provider. injectMembers delegates to
 * injectActivity, which assigns the field.
 */
package com.teltefen.crm.business.crm.visit.wait;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitWaitActivity_MembersInjector implements MembersInjector<VisitWaitActivity> {

    private final Provider<VisitWaitPresenter> presenterProvider;

    public VisitWaitActivity_MembersInjector(Provider<VisitWaitPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisitWaitActivity> create(Provider<VisitWaitPresenter> presenterProvider) {
        return new VisitWaitActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VisitWaitActivity visitWaitActivity) {
        injectActivity(visitWaitActivity);
    }

    public void injectActivity(VisitWaitActivity instance) {
        // A null target fails here, before the provider is asked for anything.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Calls the provider on every injection; whether the result is shared depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
