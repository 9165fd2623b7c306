/*
 * Packs a presenter, list type and page number into an RxJava Consumer. Each page response is
 * handed to prepareList, which creates the matching list and clears it on page 1, before the
 * subscriber sees the response.
 */
package com.teltefen.crm.business.crm.opensea;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class OpenseaPageConsumer implements Consumer {
  private final OpenseaPresenter presenter;
  private final int type;
  private final Integer page;

  private OpenseaPageConsumer(OpenseaPresenter presenter, int type, Integer page) {
    this.presenter = presenter;
    this.type = type;
    this.page = page;
  }

  public static Consumer create(OpenseaPresenter presenter, int type, Integer page) {
    return new OpenseaPageConsumer(presenter, type, page);
  }

  @Override
  public void accept(Object pageResult) throws Exception {
    // The raw Consumer receives an Object, so the value is cast to PageResult; a value of any
    // other type throws ClassCastException.
    presenter.prepareList(type, page, (PageResult) pageResult);
  }
}
