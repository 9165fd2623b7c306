package com.teltefen.crm.di;

import com.teltefen.crm.business.error.ErrorContract;

import dagger.internal.Factory;

/**
 * Supplies the error view from ComponentModule on every get().
 */
public final class ErrorFactory implements Factory<ErrorContract.View2> {
  private final ComponentModule module;

  public ErrorFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ErrorContract.View2> create(ComponentModule module) {  
    return new ErrorFactory(module);
  }

  @Override
  public ErrorContract.View2 get() {  
    // Null is passed on unchecked.
    return module.getError();
  }
}
