/*
 * Sets the activity's presenter field from a provider. The component calls this when it injects
 * the activity.
 */
package com.teltefen.crm.business.crm.store.pick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickActivityMembersInjector
        implements MembersInjector<StorePickActivity> {
    private final Provider<StorePickPresenter> presenterProvider;

    public StorePickActivityMembersInjector(Provider<StorePickPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StorePickActivity> create(
            Provider<StorePickPresenter> presenterProvider) {
        return new StorePickActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StorePickActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on each call; whether that gives a new presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
