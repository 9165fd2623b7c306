package com.teltefen.crm.business.crm.store.detail;

/**
 * Hands each result to presenter.dialPhone. A value that is not an Integer throws
 * ClassCastException.
 */
final class IntegerConsumer implements io.reactivex.functions.Consumer {
  private final StoreDetailPresenter presenter;

  private IntegerConsumer(StoreDetailPresenter presenter) { 
    this.presenter = presenter;
  }

  public static io.reactivex.functions.Consumer create(StoreDetailPresenter presenter) { 
    return new IntegerConsumer(presenter);
  }

  @Override
  public void accept(Object count) throws Exception { 
     presenter.dialPhone(
      (Integer) count);
  }
}
