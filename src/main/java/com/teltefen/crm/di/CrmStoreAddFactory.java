/*
 * Provides AddShopContract.AddShopView by calling ComponentModule.getStoreAdd() each time get()
 * runs. Nothing is cached between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.add.AddShopContract;

import dagger.internal.Factory;

public final class CrmStoreAddFactory implements Factory<AddShopContract.AddShopView> {
  private final ComponentModule module;

  public CrmStoreAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddShopContract.AddShopView> create(ComponentModule module) {  
    return new CrmStoreAddFactory(module);
  }

  @Override
  public AddShopContract.AddShopView get() {  
    return module.getStoreAdd();
  }
}
