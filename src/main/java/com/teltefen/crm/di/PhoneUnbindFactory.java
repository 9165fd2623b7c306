package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract.View1;

import dagger.internal.Factory;

/**
 * Each get call asks the module again, returning whatever setPhoneUnbind stored last, or null.
 */
public final class PhoneUnbindFactory implements Factory<View> {
  private final ComponentModule module;

  public PhoneUnbindFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return providePhoneUnbind();
  }

  public static Factory<View> create(ComponentModule module) {
    return new PhoneUnbindFactory(module);
  }

  public View providePhoneUnbind() {
    return module.getPhoneUnbind();
  }
}
