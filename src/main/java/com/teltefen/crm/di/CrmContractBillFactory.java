/*
 * Supplies BillContract.View2 through ComponentModule.getContractBill() on each get(). Nothing is
 * stored here beyond the module reference.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.contract.bill.BillContract;

import dagger.internal.Factory;

public final class CrmContractBillFactory implements Factory<BillContract.View2> {
  private final ComponentModule module;

  public CrmContractBillFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<BillContract.View2> create(ComponentModule module) {  
    return new CrmContractBillFactory(module);
  }

  @Override
  public BillContract.View2 get() {  
    return module.getContractBill();
  }
}
