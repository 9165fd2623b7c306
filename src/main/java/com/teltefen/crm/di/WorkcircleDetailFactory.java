/*
 * Bridges ComponentModule.getWorkcircleDetail to the Factory interface for
 * WorkDetailContract.View. Each get() re-reads the slot, so it returns null until
 * setWorkcircleDetail has stored a view.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.workcircle.detail.WorkDetailContract.View;

import dagger.internal.Factory;

public final class WorkcircleDetailFactory implements Factory<View> {
  private final ComponentModule module;

  public WorkcircleDetailFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    return provideWorkcircleDetail();
  }

  public static Factory<View> create(ComponentModule module) {
    return new WorkcircleDetailFactory(module);
  }

  public View provideWorkcircleDetail() {
    return module.getWorkcircleDetail();
  }
}
