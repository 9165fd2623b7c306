/*
 * Creates ContractAddPresenterImpl instances for Dagger. Each get asks the providers for a view
 * and a repository, builds a new presenter and passes it through the members injector before
 * returning it. The static create method wraps the three dependencies in a new factory. The
 * constructor's asserts reject null dependencies only when assertions are enabled.
 */
package com.teltefen.crm.business.crm.contract.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractAddPresenterImpl_Factory implements Factory<ContractAddPresenterImpl> {
    private final MembersInjector<ContractAddPresenterImpl> membersInjector;
    private final Provider<AddContractContract.AddContractContractView> viewProvider;
    private final Provider<DataRepository> repositoryProvider;

    public ContractAddPresenterImpl_Factory(
            MembersInjector<ContractAddPresenterImpl> membersInjector,
            Provider<AddContractContract.AddContractContractView>  viewProvider,
            Provider<DataRepository>  repositoryProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ContractAddPresenterImpl get() {
        // The providers are asked again on every call, so whether the view and repository are
        // shared depends on them, not on this factory.
        return MembersInjectors.injectMembers(membersInjector, new ContractAddPresenterImpl(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<ContractAddPresenterImpl> create(
            MembersInjector<ContractAddPresenterImpl> membersInjector,
            Provider<AddContractContract.AddContractContractView>  viewProvider,
            Provider<DataRepository>  repositoryProvider) {
        return new ContractAddPresenterImpl_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
