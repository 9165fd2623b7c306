/*
 * Supplies PwdContract.View2 by forwarding every get() to ComponentModule.getPasswordForget(). The
 * factory holds only the module and caches no view.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.mine.password.forget.PwdContract;

import dagger.internal.Factory;

public final class PasswordForgetFactory implements Factory<PwdContract.View2> {
  private final ComponentModule module;

  public PasswordForgetFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<PwdContract.View2> create(ComponentModule module) {  
    return new PasswordForgetFactory(module);
  }

  @Override
  public PwdContract.View2 get() {  
    return module.getPasswordForget();
  }
}
