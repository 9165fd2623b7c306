/*
 * Dagger members injector for ContactsDetailActivity. injectMembers throws NullPointerException
 * for a null activity and otherwise assigns its package-visible presenter field from the provider.
 * create only wraps the provider in a new injector.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDetailMembersInjector
    implements MembersInjector<ContactsDetailActivity> {
  private final Provider<ContactsDetailPresenterImpl> presenterProvider;

  public ContactsDetailMembersInjector(
      Provider<ContactsDetailPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsDetailActivity> create(
      Provider<ContactsDetailPresenterImpl> presenterProvider) {
    return new ContactsDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection draws a new value from the provider; whether it is shared depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }
}
