package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds key and pageIndex fixed at creation and passes them, with each result, to
 * presenter.loadPage.
 */
final class LoadPageConsumer implements b.a.d.e {
  private final StoreDetailPresenter presenter;
  private final String key;
  private final int pageIndex;

  private LoadPageConsumer(StoreDetailPresenter presenter, String key, int pageIndex) { 
    this.presenter = presenter;
    this.key = key;
    this.pageIndex = pageIndex;
  }

  public static b.a.d.e create(StoreDetailPresenter presenter, String key, int pageIndex) { 
    return new LoadPageConsumer(presenter, key, pageIndex);
  }

  @Override
  public void a(Object result) throws Exception { 
     // The result must be a PageResult, otherwise a ClassCastException is thrown.
     presenter.loadPage(key, pageIndex, (PageResult) result);
  }
}
