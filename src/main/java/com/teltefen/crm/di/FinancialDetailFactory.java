/*
 * Provides FinacialBillContract.View2 by calling ComponentModule.getFinancialDetail() each time
 * get() runs. The factory caches nothing.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.finacial.detail.FinacialBillContract;

import dagger.internal.Factory;

public final class FinancialDetailFactory implements Factory<FinacialBillContract.View2> {
  private final ComponentModule module;

  public FinancialDetailFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<FinacialBillContract.View2> create(ComponentModule module) {  
    return new FinancialDetailFactory(module);
  }

  @Override
  public FinacialBillContract.View2 get() {  
    return module.getFinancialDetail();
  }
}
