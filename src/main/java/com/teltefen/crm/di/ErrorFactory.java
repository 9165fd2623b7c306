/*
 * Supplies ErrorContract.View by calling ComponentModule.getError() on every get(). Unlike the
 * AppModule factories, it adds no null check on the returned value.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.error.ErrorContract;

import dagger.internal.Factory;

public final class ErrorFactory implements Factory<ErrorContract.View> {
  private final ComponentModule module;

  public ErrorFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ErrorContract.View> create(ComponentModule module) {  
    return new ErrorFactory(module);
  }

  @Override
  public ErrorContract.View get() {  
    return module.getError();
  }
}
