/*
 * Supplies AddContactsContract.ContactsView from the store contacts add package. Each get() calls
 * ComponentModule.getStoreContactsAdd(), and no instance is kept between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.contacts.add.AddContactsContract;

import dagger.internal.Factory;

public final class CrmContactsAddFactory implements Factory<AddContactsContract.ContactsView> {
  private final ComponentModule module;

  public CrmContactsAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddContactsContract.ContactsView> create(ComponentModule module) {  
    return new CrmContactsAddFactory(module);
  }

  @Override
  public AddContactsContract.ContactsView get() {  
    return module.getStoreContactsAdd();
  }
}
