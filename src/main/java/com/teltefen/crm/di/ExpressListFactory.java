/*
 * Supplies ExpressListContract.View2 from ComponentModule.getExpressList() on every get(). Only
 * the module reference is stored.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.express.list.ExpressListContract;

import dagger.internal.Factory;

public final class ExpressListFactory implements Factory<ExpressListContract.View2> {
  private final ComponentModule module;

  public ExpressListFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ExpressListContract.View2> create(ComponentModule module) {  
    return new ExpressListFactory(module);
  }

  @Override
  public ExpressListContract.View2 get() {  
    return module.getExpressList();
  }
}
