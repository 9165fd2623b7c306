/*
 * Sets the bill activity's presenter field from a provider and throws NullPointerException for a
 * null activity. injectMembers casts its untyped argument, so passing any other type fails with
 * ClassCastException.
 */
package com.teltefen.crm.business.crm.contract.bill;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillDetailActivity_MembersInjector implements MembersInjector {

    private final Provider<BillDetailPresenter> presenterProvider;

    public BillDetailActivity_MembersInjector(Provider<BillDetailPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, at the first get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BillDetailActivity> create(Provider<BillDetailPresenter> presenterProvider) {
        return new BillDetailActivity_MembersInjector(presenterProvider);
    }

    public void injectPresenter(BillDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((BillDetailActivity) instance);
    }
}
