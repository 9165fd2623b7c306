package com.teltefen.crm.business.finacial.recharge;

import com.google.gson.Gson;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserPreferences> preferencesProvider;
  private final Provider<RechargeContract.RechargeContractView> viewProvider;
  private final Provider<Gson> gsonProvider;

  public RechargePresenter_Factory(MembersInjector<RechargePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider, Provider<UserPreferences> preferencesProvider,
      Provider<RechargeContract.RechargeContractView> viewProvider, Provider<Gson> gsonProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewProvider = viewProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RechargePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RechargePresenter(repositoryProvider.get(),
        preferencesProvider.get(), viewProvider.get(), gsonProvider.get()));
  }

  public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider, Provider<UserPreferences> preferencesProvider,
      Provider<RechargeContract.RechargeContractView> viewProvider, Provider<Gson> gsonProvider) {
    return new RechargePresenter_Factory(membersInjector, repositoryProvider, preferencesProvider, viewProvider, gsonProvider);
  }
}
