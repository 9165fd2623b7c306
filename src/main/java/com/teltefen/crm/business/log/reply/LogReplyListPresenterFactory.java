package com.teltefen.crm.business.log.reply;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogReplyListPresenterFactory implements Factory<LogReplyListPresenter> {
    private final MembersInjector<LogReplyListPresenter> membersInjector;
    private final Provider<LogReplyContract.LogReplyView> viewProvider;
    private final Provider<DataRepository> repositoryProvider;

    public LogReplyListPresenterFactory(MembersInjector<LogReplyListPresenter> membersInjector,
            Provider<LogReplyContract.LogReplyView> viewProvider, Provider<DataRepository> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<LogReplyListPresenter> create(MembersInjector<LogReplyListPresenter> membersInjector,
            Provider<LogReplyContract.LogReplyView> viewProvider, Provider<DataRepository> repositoryProvider) {
        return new LogReplyListPresenterFactory(membersInjector, viewProvider, repositoryProvider);
    }

    @Override
    public LogReplyListPresenter get() {
        return MembersInjectors.injectMembers(membersInjector,
                new LogReplyListPresenter(viewProvider.get(), repositoryProvider.get()));
    }
}
