package com.teltefen.crm.business.log.reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyListInjector implements MembersInjector<LogReplyListActivity> {
    private final Provider<LogReplyListPresenter> presenterProvider;

    public ReplyListInjector(Provider<LogReplyListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LogReplyListActivity> create(Provider<LogReplyListPresenter> presenterProvider) {
        return new ReplyListInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LogReplyListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
