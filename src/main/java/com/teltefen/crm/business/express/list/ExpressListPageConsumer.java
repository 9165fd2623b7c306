/*
 * RxJava consumer bound to one page number. It hands each loaded PageResult to the presenter's
 * onPageLoaded, so loadPage runs that hook before its subscriber sees the result.
 */
package com.teltefen.crm.business.express.list;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class ExpressListPageConsumer implements Consumer {
  private final ExpressListPresenter presenter;

  private final int page;

  private ExpressListPageConsumer(ExpressListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Consumer create(ExpressListPresenter presenter, int page) {
    return new ExpressListPageConsumer(presenter, page);
  }

  @Override
  public void accept(Object p0) throws Exception {
    presenter.onPageLoaded(page, (PageResult) p0);
  }
}
