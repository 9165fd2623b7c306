/*
 * Builds a WorkDetailPresenter on each get. It takes a repository, a view and user preferences
 * from their providers, calls the package-private constructor, then runs membersInjector over the
 * new object. create and the constructor only store the four collaborators, so nothing is resolved
 * from a provider until get is called.
 */
package com.teltefen.crm.business.workcircle.detail;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
    private final MembersInjector<WorkDetailPresenter> membersInjector;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<WorkDetailContract.View> viewProvider;
    private final Provider<UserPreferences> preferencesProvider;

    public WorkDetailPresenter_Factory(MembersInjector<WorkDetailPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider, Provider<WorkDetailContract.View> viewProvider,
            Provider<UserPreferences> preferencesProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<WorkDetailPresenter> create(MembersInjector<WorkDetailPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider, Provider<WorkDetailContract.View> viewProvider,
            Provider<UserPreferences> preferencesProvider) {
        return new WorkDetailPresenter_Factory(membersInjector, repositoryProvider, viewProvider, preferencesProvider);
    }

    @Override
    public WorkDetailPresenter get() {
        // A new presenter is built on every call; MembersInjectors.injectMembers applies
        // membersInjector to it and returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new WorkDetailPresenter(
                repositoryProvider.get(), viewProvider.get(), preferencesProvider.get()));
    }
}
