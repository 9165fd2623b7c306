/*
 * A Factory whose product is VisitDetailContract.VisitDetailPresenter, read through getVisitDetail
 * on each get(). With assertions disabled the constructor's null check does nothing, so a null
 * module fails at get() with a NullPointerException.
 */
package com.teltefen.crm.di;

import com.teltefen.crm.business.crm.visit.detail.VisitDetailContract.VisitDetailPresenter;

import dagger.internal.Factory;

public final class VisitDetailFactory implements Factory<VisitDetailPresenter> {
  private final ComponentModule module;

  public VisitDetailFactory(ComponentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VisitDetailPresenter get() {
    return provideVisitDetail();
  }

  public static Factory<VisitDetailPresenter> create(ComponentModule module) {
    return new VisitDetailFactory(module);
  }

  public VisitDetailPresenter provideVisitDetail() {
    return module.getVisitDetail();
  }
}
