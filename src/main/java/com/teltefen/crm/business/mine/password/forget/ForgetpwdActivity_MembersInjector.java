/*
 * Sets the presenter field of a ForgetpwdActivity from the given provider.
 */
package com.teltefen.crm.business.mine.password.forget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetpwdActivity_MembersInjector implements MembersInjector<ForgetpwdActivity> {
    private final Provider<ForgetpwdPresenter> presenterProvider;

    public ForgetpwdActivity_MembersInjector(Provider<ForgetpwdPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgetpwdActivity> create(Provider<ForgetpwdPresenter> presenterProvider) {
        return new ForgetpwdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForgetpwdActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
