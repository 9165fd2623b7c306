/*
 * Supplies BusinessListContract.BusinessListContractView by calling
 * ComponentModule.getBusinessList() on every get(). The factory holds only the module and never
 * stores the returned view.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.business.list.BusinessListContract;

import dagger.internal.Factory;

public final class CrmListFactory implements Factory<BusinessListContract.BusinessListContractView> {
  private final ComponentModule module;

  public CrmListFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<BusinessListContract.BusinessListContractView> create(ComponentModule module) {  
    return new CrmListFactory(module);
  }

  @Override
  public BusinessListContract.BusinessListContractView get() {  
    return module.getBusinessList();
  }
}
