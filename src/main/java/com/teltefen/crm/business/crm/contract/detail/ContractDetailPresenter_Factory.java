/*
 * Creates contract detail presenters. newInstance reads the view and repository providers, passes
 * them to the constructor in that order, runs the members injector on the result and returns it.
 * get() just calls newInstance, so each call builds a new presenter.
 */
package com.teltefen.crm.business.crm.contract.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractDetailPresenter_Factory implements Factory {

    private final MembersInjector<ContractDetailPresenter> membersInjector;
    private final Provider<ContractDetailContract.View2> viewProvider;
    private final Provider<DataRepository> dataRepositoryProvider;

    public ContractDetailPresenter_Factory(MembersInjector<ContractDetailPresenter> membersInjector, Provider<ContractDetailContract.View2> viewProvider, Provider<DataRepository> dataRepositoryProvider) {
        // The asserts check for null providers only when assertions are enabled; otherwise a null
        // shows up at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static Factory<ContractDetailPresenter> create(MembersInjector<ContractDetailPresenter> membersInjector, Provider<ContractDetailContract.View2> viewProvider, Provider<DataRepository> dataRepositoryProvider) {
        return new ContractDetailPresenter_Factory(membersInjector, viewProvider, dataRepositoryProvider);
    }

    public ContractDetailPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new ContractDetailPresenter(viewProvider.get(), dataRepositoryProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
