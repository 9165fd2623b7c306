/*
 * Sets MaterialActivity's @Inject presenter field from a Provider when the CrmComponent injects
 * the activity in loadData. injectMembers accepts Object and casts it, so an argument of another
 * type fails with ClassCastException and null fails with NullPointerException.
 */
package com.teltefen.crm.business.mine.material;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialActivity_MembersInjector implements MembersInjector {
  private final Provider<MaterialPresenter> presenterProvider;

  public MaterialActivity_MembersInjector(Provider<MaterialPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaterialActivity> create(Provider<MaterialPresenter> presenterProvider) {
    return new MaterialActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(MaterialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether that gives a new presenter depends on its
    // binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
		injectActivity((MaterialActivity)instance);
  }

}
