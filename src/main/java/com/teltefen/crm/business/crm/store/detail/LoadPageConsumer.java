/*
 * Bridges an RxJava subscription to the presenter: create builds one consumer per request, and
 * each emission is forwarded with that request's key and page.
 */
package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds key and pageIndex fixed at creation and passes them, with each result, to
 * presenter.resetCommentList.
 */
final class LoadPageConsumer implements io.reactivex.functions.Consumer {
  private final StoreDetailPresenter presenter;
  private final String key;
  private final int pageIndex;

  private LoadPageConsumer(StoreDetailPresenter presenter, String key, int pageIndex) { 
    this.presenter = presenter;
    this.key = key;
    this.pageIndex = pageIndex;
  }

  public static io.reactivex.functions.Consumer create(StoreDetailPresenter presenter, String key, int pageIndex) { 
    return new LoadPageConsumer(presenter, key, pageIndex);
  }

  @Override
  public void accept(Object result) throws Exception { 
     // A value that is not a PageResult throws ClassCastException here, so resetCommentList is not
     // reached.
     presenter.resetCommentList(key, pageIndex, (PageResult) result);
  }
}
