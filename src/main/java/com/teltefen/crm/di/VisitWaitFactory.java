/*
 * A delegating Factory for VisitWaitContract.View: get() calls provideVisitWait, which reads the
 * module's getVisitWait with no caching between calls.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.visit.wait.VisitWaitContract.View;

import dagger.internal.Factory;

public final class VisitWaitFactory implements Factory<View> {
  private final ComponentModule module;

  public VisitWaitFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideVisitWait();
  }

  public static Factory<View> create(ComponentModule module) {
    return new VisitWaitFactory(module);
  }

  public View provideVisitWait() {
    return module.getVisitWait();
  }
}
