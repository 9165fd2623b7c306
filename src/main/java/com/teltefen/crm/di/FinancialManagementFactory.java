/*
 * Supplies FinacialManagementContract.View2 by forwarding every get() to
 * ComponentModule.getFinancialManagement(). The constructor and create() build the same factory,
 * which holds no instance.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.finacial.management.FinacialManagementContract;

import dagger.internal.Factory;

public final class FinancialManagementFactory implements Factory<FinacialManagementContract.View2> {
  private final ComponentModule module;

  public FinancialManagementFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<FinacialManagementContract.View2> create(ComponentModule module) {  
    return new FinancialManagementFactory(module);
  }

  @Override
  public FinacialManagementContract.View2 get() {  
    return module.getFinancialManagement();
  }
}
