/*
 * Fills the presenter field of a VisitDetailActivity from a provider. injectMembers delegates to
 * injectPresenter, which throws NullPointerException for a null activity and otherwise assigns
 * whatever the provider returns on that call.
 */
package com.teltefen.crm.business.crm.visit.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitDetailActivity_MembersInjector implements MembersInjector<VisitDetailActivity> {
    private final Provider<VisitDetailPresenterImpl> presenterProvider;

    public VisitDetailActivity_MembersInjector(
            Provider<VisitDetailPresenterImpl> presenterProvider
    ) {
        // The assert runs only when assertions are enabled, so otherwise a null provider fails
        // later inside injectPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VisitDetailActivity> create(
            Provider<VisitDetailPresenterImpl> presenterProvider
    ) {
        return new VisitDetailActivity_MembersInjector(
                presenterProvider
        );
    }

    @Override
    public void injectMembers(VisitDetailActivity instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(VisitDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
