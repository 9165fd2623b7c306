/*
 * Assigns a WorkDetailPresenter from a provider into an activity's presenter field. create wraps a
 * provider in a new injector, and injectMembers throws NullPointerException for a null activity
 * before it touches the provider.
 */
package com.teltefen.crm.business.workcircle.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailActivity_MembersInjector implements MembersInjector<WorkDetailActivity> {
    private final Provider<WorkDetailPresenter> presenterProvider;

    public WorkDetailActivity_MembersInjector(Provider<WorkDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WorkDetailActivity> create(Provider<WorkDetailPresenter> presenterProvider) {
        return new WorkDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WorkDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each call, so whether two activities share a presenter depends
        // on that provider.
        instance.presenter = presenterProvider.get();
    }
}
