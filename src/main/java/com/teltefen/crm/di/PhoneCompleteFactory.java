/*
 * Provides ComplephoneContract.View by calling ComponentModule.getPhoneComplete() each time get()
 * runs. Nothing is stored between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.phone.comple.ComplephoneContract;

import dagger.internal.Factory;

public final class PhoneCompleteFactory implements Factory<ComplephoneContract.View> {
  private final ComponentModule module;

  public PhoneCompleteFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ComplephoneContract.View> create(ComponentModule module) {  
    return new PhoneCompleteFactory(module);
  }

  @Override
  public ComplephoneContract.View get() {  
    return module.getPhoneComplete();
  }
}
