/*
 * Bridges the shops stream's doOnNext to prepareShops and carries the requested page number, so a
 * page-1 result clears the presenter's list before items are added.
 */
package com.teltefen.crm.business.crm.forgotten;

import io.reactivex.functions.Consumer;

final class PageResultConsumer implements Consumer {
  private final ForgottenPresenter presenter;

  private final int page;

  private PageResultConsumer(ForgottenPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void accept(Object result) throws Exception {
    presenter.prepareShops(page, (com.teltefen.crm.base.PageResult) result);
  }

  public static Consumer create(ForgottenPresenter presenter, int page) {
    return new PageResultConsumer(presenter, page);
  }
}
