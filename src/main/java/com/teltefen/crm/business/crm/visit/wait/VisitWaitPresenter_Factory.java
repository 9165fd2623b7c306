/*
 * Builds VisitWaitPresenter from providers for the repository and the view, then runs a members
 * injector on the new instance. get delegates to createPresenter, so each call constructs a fresh
 * presenter.
 */
package com.teltefen.crm.business.crm.visit.wait;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitWaitPresenter_Factory implements Factory<VisitWaitPresenter> {

    private final MembersInjector<VisitWaitPresenter> membersInjector;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<VisitWaitContract.View> viewProvider;

    public VisitWaitPresenter_Factory(
            MembersInjector<VisitWaitPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider,
            Provider<VisitWaitContract.View> viewProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, at createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public VisitWaitPresenter get() {
        return createPresenter();
    }

    public static Factory<VisitWaitPresenter> create(
            MembersInjector<VisitWaitPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider,
            Provider<VisitWaitContract.View> viewProvider) {
        return new VisitWaitPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
    }

    public VisitWaitPresenter createPresenter() {
        // Constructor arguments are resolved first, then injectMembers runs the injector on the
        // instance and returns it.
        return MembersInjectors.injectMembers(
                membersInjector, new VisitWaitPresenter(repositoryProvider.get(), viewProvider.get()));
    }
}
