package com.teltefen.crm.business.log.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogDetailPresenter_Factory implements Factory<LogDetailPresenter> {
    private final MembersInjector<LogDetailPresenter> membersInjector;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<LogDetailContract.View2> viewProvider;

    public LogDetailPresenter_Factory(MembersInjector<LogDetailPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider, Provider<LogDetailContract.View2> viewProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<LogDetailPresenter> create(MembersInjector<LogDetailPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider, Provider<LogDetailContract.View2> viewProvider) {
        return new LogDetailPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
    }

    @Override
    public LogDetailPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new LogDetailPresenter(repositoryProvider.get(), viewProvider.get()));
    }
}
