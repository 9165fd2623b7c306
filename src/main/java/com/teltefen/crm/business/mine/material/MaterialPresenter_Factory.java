/*
 * Creates a new MaterialPresenter on each get call. It takes the view and repository from their
 * providers, then runs the members injector over the built object. The provider checks in the
 * constructor are plain asserts, active only when assertions are enabled.
 */
package com.teltefen.crm.business.mine.material;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialPresenter_Factory implements Factory {
  private final MembersInjector<MaterialPresenter> membersInjector;
  private final Provider<MaterialContract.View> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public MaterialPresenter_Factory(
      MembersInjector<MaterialPresenter> membersInjector,
      Provider<MaterialContract.View> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public static Factory<MaterialPresenter> create(
      MembersInjector<MaterialPresenter> membersInjector,
      Provider<MaterialContract.View> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new MaterialPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }

	public MaterialPresenter createInstance() {
		// Constructor arguments come first; field injection is applied to the finished presenter
		// before it is returned.
		return MembersInjectors.injectMembers(membersInjector, new MaterialPresenter(viewProvider.get(),repositoryProvider.get()));
	}
}
