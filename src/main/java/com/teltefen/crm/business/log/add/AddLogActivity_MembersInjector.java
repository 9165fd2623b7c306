package com.teltefen.crm.business.log.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLogActivity_MembersInjector implements MembersInjector<AddLogActivity> {
    private final Provider<AddLogPresenter> presenterProvider;

    public AddLogActivity_MembersInjector(Provider<AddLogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddLogActivity> create(Provider<AddLogPresenter> presenterProvider) {
        return new AddLogActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddLogActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
