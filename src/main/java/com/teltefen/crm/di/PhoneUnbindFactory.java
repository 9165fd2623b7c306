/*
 * Wraps a ComponentModule as a Factory for UnBindphoneContract.View1. Every get() goes through
 * providePhoneUnbind to getPhoneUnbind, which returns the slot's current value without caching.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneContract.View1;

import dagger.internal.Factory;

public final class PhoneUnbindFactory implements Factory<View1> {
  private final ComponentModule module;

  public PhoneUnbindFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View1 get() {
    return providePhoneUnbind();
  }

  public static Factory<View1> create(ComponentModule module) {
    return new PhoneUnbindFactory(module);
  }

  public View1 providePhoneUnbind() {
    return module.getPhoneUnbind();
  }
}
