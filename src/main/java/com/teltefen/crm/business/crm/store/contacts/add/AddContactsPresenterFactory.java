/*
 * Dagger factory for AddContactsPresenterImpl. get takes the view and the DataRepository from
 * their providers and passes them to the constructor in that order. It then runs the members
 * injector on the result and returns it. create wraps the three arguments in a new factory.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddContactsPresenterFactory implements Factory<AddContactsPresenterImpl> {
  private final MembersInjector<AddContactsPresenterImpl> membersInjector;

  private final Provider<AddContactsContract.ContactsView> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public AddContactsPresenterFactory(
      MembersInjector<AddContactsPresenterImpl> membersInjector,
      Provider<AddContactsContract.ContactsView> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContactsPresenterImpl get() {
    // A new presenter is built on every call, so each injection target gets its own instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AddContactsPresenterImpl(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<AddContactsPresenterImpl> create(
      MembersInjector<AddContactsPresenterImpl> membersInjector,
      Provider<AddContactsContract.ContactsView> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new AddContactsPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
