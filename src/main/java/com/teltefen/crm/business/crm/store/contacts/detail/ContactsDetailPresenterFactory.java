/*
 * Dagger factory for ContactsDetailPresenterImpl. get draws a DataRepository and a view from the
 * providers, builds the presenter with them, runs the members injector on it and returns it.
 * create wraps the three arguments in a new factory.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactsDetailPresenterFactory implements Factory<ContactsDetailPresenterImpl> {
  private final MembersInjector<ContactsDetailPresenterImpl> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<ContactsDetailContract.ContactsDetailView> viewProvider;

  public ContactsDetailPresenterFactory(
      MembersInjector<ContactsDetailPresenterImpl> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ContactsDetailContract.ContactsDetailView> viewProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ContactsDetailPresenterImpl get() {
    // The repository goes first and the view second, matching the presenter constructor; this is
    // the reverse of the order in the add-contact factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ContactsDetailPresenterImpl(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<ContactsDetailPresenterImpl> create(
      MembersInjector<ContactsDetailPresenterImpl> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ContactsDetailContract.ContactsDetailView> viewProvider) {
    return new ContactsDetailPresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
