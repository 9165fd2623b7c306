/*
 * Provides ForgottenContract.View2 by forwarding every get() to ComponentModule.getForgotten(). No
 * result is cached by this factory.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.forgotten.ForgottenContract;

import dagger.internal.Factory;

public final class CrmForgottenFactory implements Factory<ForgottenContract.View2> {
  private final ComponentModule module;

  public CrmForgottenFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ForgottenContract.View2> create(ComponentModule module) {  
    return new CrmForgottenFactory(module);
  }

  @Override
  public ForgottenContract.View2 get() {  
    return module.getForgotten();
  }
}
