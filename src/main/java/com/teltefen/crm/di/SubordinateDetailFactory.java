/*
 * Turns ComponentModule.getSubordinateDetail into a Factory for SubordinateContract.View2 and
 * calls it anew on each get(). The assert rejects a null module only when Java assertions are
 * enabled.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.subordinate.detail.SubordinateContract.View2;

import dagger.internal.Factory;

public final class SubordinateDetailFactory implements Factory<View2> {
  private final ComponentModule module;

  public SubordinateDetailFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View2 get() {
    return provideSubordinateDetail();
  }

  public static Factory<View2> create(ComponentModule module) {
    return new SubordinateDetailFactory(module);
  }

  public View2 provideSubordinateDetail() {
    return module.getSubordinateDetail();
  }
}
