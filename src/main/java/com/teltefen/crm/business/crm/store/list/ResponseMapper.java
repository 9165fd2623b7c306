/*
 * RxJava flatMap function that casts each PageResult and returns the ObservableSource from the
 * presenter's mapResponse, which records the total count and switches the stream to the agent
 * config request.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Function;

final class ResponseMapper implements Function {
  private final StoreListPresenterImpl presenter;

  private ResponseMapper(final StoreListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public static Function create(final StoreListPresenterImpl presenter) {
    return new ResponseMapper(presenter);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(Object pageResult) throws Exception {
    return this.presenter.mapResponse((PageResult) pageResult);
  }
}
