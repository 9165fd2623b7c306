/*
 * RxJava consumer fixed to one page number; it casts each emitted PageResult and hands it, with
 * that page, to the presenter's prepareStores.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.base.PageResult;

import io.reactivex.functions.Consumer;

final class LoadPageConsumer implements Consumer {
  private final StoreListPresenterImpl presenter;

  /**
   * loadStores installs this through doOnNext, so it runs before the observer's onNext appends
   * items, and prepareStores can empty the list for page 1 first.
   */
  private final Integer page;

  private LoadPageConsumer(final StoreListPresenterImpl presenter, final Integer page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Consumer create(final StoreListPresenterImpl presenter,
      final Integer page) {
    return new LoadPageConsumer(presenter, page);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object pageResult) throws Exception {
    this.presenter.prepareStores(this.page, (PageResult) pageResult);
  }
}
