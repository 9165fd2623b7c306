/*
 * Exposes VisitContract.View as a Factory: create wraps the module, and get() calls getVisitList
 * each time, returning null if setVisitList never ran.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.visit.list.VisitContract.View;

import dagger.internal.Factory;

public final class VisitListFactory implements Factory<View> {
  private final ComponentModule module;

  public VisitListFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideVisitList();
  }

  public static Factory<View> create(ComponentModule module) {
    return new VisitListFactory(module);
  }

  public View provideVisitList() {
    return module.getVisitList();
  }
}
