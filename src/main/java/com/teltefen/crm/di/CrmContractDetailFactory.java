/*
 * Provides ContractDetailContract.View2 by calling ComponentModule.getContractDetail() whenever
 * get() is invoked. The factory itself caches no view.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.contract.detail.ContractDetailContract;

import dagger.internal.Factory;

public final class CrmContractDetailFactory implements Factory<ContractDetailContract.View2> {
  private final ComponentModule module;

  public CrmContractDetailFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ContractDetailContract.View2> create(ComponentModule module) {  
    return new CrmContractDetailFactory(module);
  }

  @Override
  public ContractDetailContract.View2 get() {  
    return module.getContractDetail();
  }
}
