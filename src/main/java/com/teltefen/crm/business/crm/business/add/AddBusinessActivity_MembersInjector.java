/*
 * Sets AddBusinessActivity's @Inject presenter field from a Provider, so each injection asks the
 * provider for a presenter.
 */
package com.teltefen.crm.business.crm.business.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBusinessActivity_MembersInjector implements MembersInjector<AddBusinessActivity> {
    private final Provider<AddBusinessPresenter> presenterProvider;

    public AddBusinessActivity_MembersInjector(Provider<AddBusinessPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddBusinessActivity> create(Provider<AddBusinessPresenter> presenterProvider) {
        return new AddBusinessActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddBusinessActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, which is why this class shares the activity's package;
        // whether get() returns a new instance depends on the provider's scoping.
        instance.mPresenter = presenterProvider.get();
    }
}
