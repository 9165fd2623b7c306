package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds index fixed at creation and passes it, with each result, to presenter.loadFollowPage. The
 * result must be a PageResult.
 */
final class FollowPageConsumer implements b.a.d.e {
  private final StoreDetailPresenter presenter;
  private final int index;

  private FollowPageConsumer(StoreDetailPresenter presenter, int index) { 
    this.presenter = presenter;
    this.index = index;
  }

  public static b.a.d.e create(StoreDetailPresenter presenter, int index) { 
    return new FollowPageConsumer(presenter, index);
  }

  @Override
  public void a(Object result) throws Exception { 
     presenter.loadFollowPage(index,
      (PageResult) result);
  }
}
