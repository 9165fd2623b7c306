/*
 * Provides AddContractContract.AddContractContractView by forwarding each get() to
 * ComponentModule.getContractAdd(). The static create() and the constructor build the same
 * uncached factory.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.contract.add.AddContractContract;

import dagger.internal.Factory;

public final class CrmContractAddFactory implements Factory<AddContractContract.AddContractContractView> {
  private final ComponentModule module;

  public CrmContractAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddContractContract.AddContractContractView> create(ComponentModule module) {  
    return new CrmContractAddFactory(module);
  }

  @Override
  public AddContractContract.AddContractContractView get() {  
    return module.getContractAdd();
  }
}
