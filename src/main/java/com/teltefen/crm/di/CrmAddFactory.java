/*
 * Provides AddBusinessContract.View2 by calling ComponentModule.getBusinessAdd() each time get()
 * runs. The factory holds only the module and caches no result.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.business.add.AddBusinessContract;

import dagger.internal.Factory;

public final class CrmAddFactory implements Factory<AddBusinessContract.View2> {
  private final ComponentModule module;

  public CrmAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddBusinessContract.View2> create(ComponentModule module) {  
    return new CrmAddFactory(module);
  }

  @Override
  public AddBusinessContract.View2 get() {  
    return module.getBusinessAdd();
  }
}
