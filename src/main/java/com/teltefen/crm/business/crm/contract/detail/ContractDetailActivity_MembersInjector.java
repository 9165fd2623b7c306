/*
 * Sets the contract detail activity's presenter field from a provider and throws
 * NullPointerException for a null activity. injectMembers casts its untyped argument, so any other
 * type fails with ClassCastException.
 */
package com.teltefen.crm.business.crm.contract.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDetailActivity_MembersInjector implements MembersInjector {

    private final Provider<ContractDetailPresenter> presenterProvider;

    public ContractDetailActivity_MembersInjector(Provider<ContractDetailPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces at
        // the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContractDetailActivity> create(Provider<ContractDetailPresenter> presenterProvider) {
        return new ContractDetailActivity_MembersInjector(presenterProvider);
    }

    public void injectPresenter(ContractDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((ContractDetailActivity) instance);
    }
}
