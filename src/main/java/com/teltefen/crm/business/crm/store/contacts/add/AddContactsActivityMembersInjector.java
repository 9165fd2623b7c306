/*
 * Dagger members injector for AddContactsActivity. injectMembers rejects a null activity with a
 * NullPointerException and otherwise sets its package-visible presenter field to a value from the
 * provider. create only wraps the provider in a new injector.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsActivityMembersInjector
    implements MembersInjector<AddContactsActivity> {
  private final Provider<AddContactsPresenterImpl> presenterProvider;

  public AddContactsActivityMembersInjector(
      Provider<AddContactsPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddContactsActivity> create(
      Provider<AddContactsPresenterImpl> presenterProvider) {
    return new AddContactsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection draws a new value from the provider; whether it is shared depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }
}
