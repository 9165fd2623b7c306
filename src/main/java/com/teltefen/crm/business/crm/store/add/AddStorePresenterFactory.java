/*
 * Builds a StoreAddPresenter for Dagger. get pulls a DataRepository, a UserPreferences and an
 * AddShopView from the three providers and passes them to the presenter constructor in that order.
 * It then runs the members injector on the new instance and returns it. create is the static entry
 * point that wraps the four arguments in a new factory. Each call to get asks the providers again,
 * so whether instances are shared depends on how those providers are scoped.
 */
package com.teltefen.crm.business.crm.store.add;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddStorePresenterFactory implements Factory<StoreAddPresenter> {
  private final MembersInjector<StoreAddPresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserPreferences> shopContactRepositoryProvider;

  private final Provider<AddShopContract.AddShopView> viewProvider;

  public AddStorePresenterFactory(
      MembersInjector<StoreAddPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> shopContactRepositoryProvider,
      Provider<AddShopContract.AddShopView> viewProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored here
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert shopContactRepositoryProvider != null;
    this.shopContactRepositoryProvider = shopContactRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public StoreAddPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new StoreAddPresenter(
            dataRepositoryProvider.get(), shopContactRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<StoreAddPresenter> create(
      MembersInjector<StoreAddPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> shopContactRepositoryProvider,
      Provider<AddShopContract.AddShopView> viewProvider) {
    return new AddStorePresenterFactory(
        membersInjector, dataRepositoryProvider, shopContactRepositoryProvider, viewProvider);
  }
}
