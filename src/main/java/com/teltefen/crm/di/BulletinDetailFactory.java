/*
 * Yields BulletinDetailContract.View2 by calling ComponentModule.getBulletinDetail() on each
 * get(). The constructor and the static create() build identical factories, and neither caches the
 * result.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.bulletiin.detail.BulletinDetailContract;

import dagger.internal.Factory;

public final class BulletinDetailFactory implements Factory<BulletinDetailContract.View2> {
  private final ComponentModule module;

  public BulletinDetailFactory(ComponentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<BulletinDetailContract.View2> create(ComponentModule module) {  
    return new BulletinDetailFactory(module);
  }

  @Override
  public BulletinDetailContract.View2 get() {  
    return module.getBulletinDetail();
  }
}
