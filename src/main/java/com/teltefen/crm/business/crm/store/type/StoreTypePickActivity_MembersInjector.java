/*
 * Dagger members injector for StoreTypePickActivity. injectMembers fills the @Inject presenter
 * field from its provider, which is why that field cannot be private.
 */
package com.teltefen.crm.business.crm.store.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTypePickActivity_MembersInjector implements MembersInjector<StoreTypePickActivity> {
    private final Provider<StoreTypePickPresenter> presenterProvider;

    public StoreTypePickActivity_MembersInjector(
            Provider<StoreTypePickPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreTypePickActivity> create(Provider<StoreTypePickPresenter> presenterProvider) {
        return new StoreTypePickActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreTypePickActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any field is
        // set.
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        instance.presenter = presenterProvider.get();
    }
}
