/*
 * Wraps the presenter's clearRecharges as an RxJava Consumer for doOnNext in loadRecharges. The
 * page number is captured at creation, so on page 1 the recharge list is cleared before the new
 * items are appended.
 */
package com.teltefen.crm.business.finacial.management;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class RechargeResetConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private final int page;

  private RechargeResetConsumer(FinacialManagementPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.clearRecharges(page, (PageResult) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter, int page) {
    return new RechargeResetConsumer(presenter, page);
  }
}
