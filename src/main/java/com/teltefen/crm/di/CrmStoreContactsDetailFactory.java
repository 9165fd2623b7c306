/*
 * Supplies ContactsDetailContract.ContactsDetailView from the store contacts detail package. Every
 * get() forwards to ComponentModule.getStoreContactsDetail(), and the factory keeps no instance
 * between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.contacts.detail.ContactsDetailContract;

import dagger.internal.Factory;

public final class CrmStoreContactsDetailFactory implements Factory<ContactsDetailContract.ContactsDetailView> {
  private final ComponentModule module;

  public CrmStoreContactsDetailFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ContactsDetailContract.ContactsDetailView> create(ComponentModule module) {  
    return new CrmStoreContactsDetailFactory(module);
  }

  @Override
  public ContactsDetailContract.ContactsDetailView get() {  
    return module.getStoreContactsDetail();
  }
}
