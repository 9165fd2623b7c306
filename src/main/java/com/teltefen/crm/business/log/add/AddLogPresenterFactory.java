/*
 * Builds AddLogPresenter for Dagger. get passes the values from the repository and view providers
 * to the constructor, then runs membersInjector over the new object before returning it. create
 * only wraps the constructor.
 */
package com.teltefen.crm.business.log.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddLogPresenterFactory implements Factory<AddLogPresenter> {
    private final MembersInjector<AddLogPresenter> membersInjector;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<AddLogContract.AddLogView> viewProvider;

    public AddLogPresenterFactory(
            MembersInjector<AddLogPresenter> membersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<AddLogContract.AddLogView> viewProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null input is stored
        // and fails when get first uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AddLogPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new AddLogPresenter(dataRepositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<AddLogPresenter> create(
            MembersInjector<AddLogPresenter> membersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<AddLogContract.AddLogView> viewProvider) {
        return new AddLogPresenterFactory(membersInjector, dataRepositoryProvider, viewProvider);
    }
}
