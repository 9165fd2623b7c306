/*
 * Builds ForgetpwdPresenter instances for dependency injection from a view provider and a
 * repository provider, then applies member injection.
 */
package com.teltefen.crm.business.mine.password.forget;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetpwdPresenter_Factory implements Factory<ForgetpwdPresenter> {
    private final MembersInjector<ForgetpwdPresenter> membersInjector;
    /**
     * Despite its name, this supplies the View2 that is passed as the presenter's first
     * constructor argument.
     */
    private final Provider<PwdContract.View2> presenterProvider;
    private final Provider<DataRepository> repositoryProvider;

    public ForgetpwdPresenter_Factory(MembersInjector<ForgetpwdPresenter> membersInjector, Provider<PwdContract.View2> presenterProvider, Provider<DataRepository> repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ForgetpwdPresenter get() {
        return newInstance();
    }

    public static Factory<ForgetpwdPresenter> create(MembersInjector<ForgetpwdPresenter> membersInjector, Provider<PwdContract.View2> presenterProvider, Provider<DataRepository> repositoryProvider) {
        return new ForgetpwdPresenter_Factory(membersInjector, presenterProvider, repositoryProvider);
    }

    public ForgetpwdPresenter newInstance() {
        // Each call creates a new presenter from the providers' current values and then runs the
        // members injector on it.
        return MembersInjectors.injectMembers(membersInjector, new ForgetpwdPresenter(presenterProvider.get(), repositoryProvider.get()));
    }
}
