/*
 * Builds bill presenters for the injection graph. newInstance pulls the repository, preferences
 * and view from their providers in constructor order, calls the constructor, then runs the members
 * injector on the new object and returns it. get() delegates to newInstance, so each call yields a
 * new presenter built from whatever the providers hand out at that moment.
 */
package com.teltefen.crm.business.crm.contract.bill;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillDetailPresenter_Factory implements Factory {

    private final MembersInjector<BillDetailPresenter> membersInjector;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserPreferences> accountSourceProvider;
    private final Provider<BillContract.View2> viewProvider;

    public BillDetailPresenter_Factory(MembersInjector<BillDetailPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<UserPreferences> accountSourceProvider, Provider<BillContract.View2> viewProvider) {
        // The asserts guard against null providers only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert accountSourceProvider != null;
        this.accountSourceProvider = accountSourceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * create is the static entry point and only forwards to the constructor.
     */
    public static Factory<BillDetailPresenter> create(MembersInjector<BillDetailPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider, Provider<UserPreferences> accountSourceProvider, Provider<BillContract.View2> viewProvider) {
        return new BillDetailPresenter_Factory(membersInjector, dataRepositoryProvider, accountSourceProvider, viewProvider);
    }

    public BillDetailPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new BillDetailPresenter(dataRepositoryProvider.get(), accountSourceProvider.get(), viewProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
