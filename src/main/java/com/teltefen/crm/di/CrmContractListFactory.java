/*
 * Supplies ContractListContract.View2 from ComponentModule.getContractList() on each get(). Only
 * the module reference is held, so reuse depends on that module.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.contract.list.ContractListContract;

import dagger.internal.Factory;

public final class CrmContractListFactory implements Factory<ContractListContract.View2> {
  private final ComponentModule module;

  public CrmContractListFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ContractListContract.View2> create(ComponentModule module) {  
    return new CrmContractListFactory(module);
  }

  @Override
  public ContractListContract.View2 get() {  
    return module.getContractList();
  }
}
