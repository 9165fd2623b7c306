/*
 * Sets the region activity's presenter field from a provider when the component injects the
 * activity. A null instance is rejected with a NullPointerException.
 */
package com.teltefen.crm.business.crm.store.region;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionPickerActivityMembersInjector
        implements MembersInjector<RegionPickerActivity> {
    private final Provider<RegionPresenter> presenterProvider;

    public RegionPickerActivityMembersInjector(Provider<RegionPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegionPickerActivity> create(
            Provider<RegionPresenter> presenterProvider) {
        return new RegionPickerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegionPickerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on each call; whether that gives a new presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
