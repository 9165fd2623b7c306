/*
 * Provides the AddFollowContract.AddFollowView imported from the store follow add package,
 * distinct from the agents one. Each get() calls ComponentModule.getStoreFollowAdd() without
 * caching.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.store.follow.add.AddFollowContract;

import dagger.internal.Factory;

public final class CrmStoreFollowAddFactory implements Factory<AddFollowContract.AddFollowView> {
  private final ComponentModule module;

  public CrmStoreFollowAddFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<AddFollowContract.AddFollowView> create(ComponentModule module) {  
    return new CrmStoreFollowAddFactory(module);
  }

  @Override
  public AddFollowContract.AddFollowView get() {  
    return module.getStoreFollowAdd();
  }
}
