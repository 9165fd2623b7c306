/*
 * Supplies SubordinateListContract.View through Factory: get() forwards to provideSubordinateList,
 * which reads getSubordinateList on the wrapped module, so the result reflects setSubordinateList
 * at call time.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.subordinate.list.SubordinateListContract.View;

import dagger.internal.Factory;

public final class SubordinateListFactory implements Factory<View> {
  private final ComponentModule module;

  public SubordinateListFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideSubordinateList();
  }

  public static Factory<View> create(ComponentModule module) {
    return new SubordinateListFactory(module);
  }

  public View provideSubordinateList() {
    return module.getSubordinateList();
  }
}
