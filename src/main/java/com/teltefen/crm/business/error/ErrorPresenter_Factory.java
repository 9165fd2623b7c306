/*
 * Builds ErrorPresenter from a view provider and then runs a members injector on it. get delegates
 * to createPresenter, so each call returns a newly constructed presenter.
 */
package com.teltefen.crm.business.error;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ErrorPresenter_Factory implements Factory<ErrorPresenter> {

    private final MembersInjector<ErrorPresenter> membersInjector;
    private final Provider<ErrorContract.View> viewProvider;

    public ErrorPresenter_Factory(
            MembersInjector<ErrorPresenter> membersInjector,
            Provider<ErrorContract.View> viewProvider) {
        // These checks apply only with assertions enabled; otherwise a null provider surfaces in
        // createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ErrorPresenter get() {
        return createPresenter();
    }

    public static Factory<ErrorPresenter> create(
            MembersInjector<ErrorPresenter> membersInjector,
            Provider<ErrorContract.View> viewProvider) {
        return new ErrorPresenter_Factory(membersInjector, viewProvider);
    }

    public ErrorPresenter createPresenter() {
        // The view is resolved before construction, and injectMembers returns the same instance
        // after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new ErrorPresenter(viewProvider.get()));
    }
}
