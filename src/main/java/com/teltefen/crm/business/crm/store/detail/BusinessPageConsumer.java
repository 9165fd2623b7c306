package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds index fixed at creation and passes it, with each result, to presenter.resetContracts.
 * The result must be a PageResult.
 */
final class BusinessPageConsumer implements io.reactivex.functions.Consumer {
  private final StoreDetailPresenter presenter;
  private final int index;

  private BusinessPageConsumer(StoreDetailPresenter presenter, int index) { 
    this.presenter = presenter;
    this.index = index;
  }

  public static io.reactivex.functions.Consumer create(StoreDetailPresenter presenter, int index) { 
    return new BusinessPageConsumer(presenter, index);
  }

  @Override
  public void accept(Object result) throws Exception { 
     presenter.resetContracts(index,
      (PageResult) result);
  }
}
