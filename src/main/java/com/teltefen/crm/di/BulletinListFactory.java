/*
 * Supplies BulletinListContract.View2 by forwarding every get() to
 * ComponentModule.getBulletinList(). No instance is kept here between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.bulletiin.list.BulletinListContract;

import dagger.internal.Factory;

public final class BulletinListFactory implements Factory<BulletinListContract.View2> {
  private final ComponentModule module;

  public BulletinListFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<BulletinListContract.View2> create(ComponentModule module) {  
    return new BulletinListFactory(module);
  }

  @Override
  public BulletinListContract.View2 get() {  
    return module.getBulletinList();
  }
}
