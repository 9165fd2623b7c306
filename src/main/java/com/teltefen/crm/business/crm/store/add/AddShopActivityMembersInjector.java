/*
 * Dagger MembersInjector that sets AddShopActivity.presenter. injectMembers delegates to
 * injectPresenter, which takes a value from the provider on every call, so the scope of the
 * provider decides whether repeated injections share one presenter.
 */
package com.teltefen.crm.business.crm.store.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopActivityMembersInjector implements MembersInjector<AddShopActivity> {
    private final Provider<StoreAddPresenter> presenterProvider;
    
    public AddShopActivityMembersInjector(final Provider<StoreAddPresenter> presenterProvider) {
        // Only checked when Java assertions are enabled; otherwise a null provider fails later in
        // injectPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static MembersInjector<AddShopActivity> create(final Provider<StoreAddPresenter> provider) {
        return new AddShopActivityMembersInjector(provider);
    }
    
    public void injectPresenter(final AddShopActivity instance) {
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
    }
    
    @Override
    public void injectMembers(final AddShopActivity addShopActivity) {
        this.injectPresenter(addShopActivity);
    }
}
