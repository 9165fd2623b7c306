/*
 * Builds StoreDetailPresenter objects for dependency injection. Each get call pulls a fresh view,
 * DataRepository and UserPreferences from the three providers and passes them to the presenter
 * constructor. It then runs the members injector on the new instance before returning it.
 * Instances come from create or the constructor, which keep the four providers for later get
 * calls.
 */
package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Creates StoreDetailPresenter instances through its constructor and injects their members.
 */
public final class StoreDetailPresenterFactory implements dagger.internal.Factory<StoreDetailPresenter> {
  private final MembersInjector<StoreDetailPresenter> membersInjector;

  private final Provider<StoredetailContract.View2> viewProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserPreferences> dataSourceProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider surfaces as a NullPointerException at the first get.
   */
  public StoreDetailPresenterFactory(MembersInjector<StoreDetailPresenter> membersInjector, Provider<StoredetailContract.View2> viewProvider1, Provider<DataRepository> dataRepositoryProvider1, Provider<UserPreferences> dataSourceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider1 != null;
    this.viewProvider = viewProvider1;
    assert dataRepositoryProvider1 != null;
    this.dataRepositoryProvider = dataRepositoryProvider1;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    return createPresenter();
  }

  /**
   * Constructor injection happens first and member injection second, so anything the injector sets
   * is not yet available inside the presenter constructor.
   */
  public StoreDetailPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new StoreDetailPresenter(viewProvider.get(), dataRepositoryProvider.get(), this.dataSourceProvider.get()));
  }

  public static dagger.internal.Factory<StoreDetailPresenter> create(MembersInjector<StoreDetailPresenter> membersInjector, Provider<StoredetailContract.View2> viewProvider1, Provider<DataRepository> dataRepositoryProvider1, Provider<UserPreferences> dataSourceProvider) {
    return new StoreDetailPresenterFactory(membersInjector, viewProvider1, dataRepositoryProvider1, dataSourceProvider);
  }
}
