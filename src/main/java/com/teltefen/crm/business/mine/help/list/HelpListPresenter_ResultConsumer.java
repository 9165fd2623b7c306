/*
 * Keeps one presenter and one page number, set at creation, so each load gets its own consumer.
 * Each value is cast to PageResult and passed to resetList. This lets a page 1 result clear the
 * list before its items are appended.
 */
package com.teltefen.crm.business.mine.help.list;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

// Hands each loaded page result to the presenter together with its page number.
final class HelpListPresenter_ResultConsumer
    implements Consumer {
  private final HelpListPresenter presenter;
  
  private final int page;
  
  private HelpListPresenter_ResultConsumer(HelpListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }
  
  public static Consumer create(HelpListPresenter presenter, int page) {
    return new HelpListPresenter_ResultConsumer(presenter, page);
  }
  
  @Override
  public void accept(Object value) throws Exception {
    // A value that is not a PageResult fails here with ClassCastException.
    this.presenter.resetList(this.page, (PageResult) value);
  }
}
