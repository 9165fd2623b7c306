/*
 * Wraps the presenter's clearExpenditures as an RxJava Consumer for doOnNext in loadExpenditures.
 * The page number is captured at creation, so on page 1 the expenditure list is cleared before the
 * new items are appended.
 */
package com.teltefen.crm.business.finacial.management;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class ExpenditureResetConsumer implements Consumer {
  private final FinacialManagementPresenter presenter;

  private final int page;

  private ExpenditureResetConsumer(FinacialManagementPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void accept(Object o) throws Exception {
    presenter.clearExpenditures(page, (PageResult) o);
  }

  public static Consumer create(FinacialManagementPresenter presenter, int page) {
    return new ExpenditureResetConsumer(presenter, page);
  }
}
