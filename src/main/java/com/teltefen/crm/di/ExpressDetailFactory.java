/*
 * Provides ExpressDetailContract.View2 by forwarding each get() to
 * ComponentModule.getExpressDetail(). The factory keeps no result between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.express.detail.ExpressDetailContract;

import dagger.internal.Factory;

public final class ExpressDetailFactory implements Factory<ExpressDetailContract.View2> {
  private final ComponentModule module;

  public ExpressDetailFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ExpressDetailContract.View2> create(ComponentModule module) {  
    return new ExpressDetailFactory(module);
  }

  @Override
  public ExpressDetailContract.View2 get() {  
    return module.getExpressDetail();
  }
}
