package com.teltefen.crm.business.crm.store.detail;

/**
 * Hands each result to presenter.onResult. A value that is not an Integer throws
 * ClassCastException.
 */
final class IntegerConsumer implements b.a.d.e {
  private final StoreDetailPresenter presenter;

  private IntegerConsumer(StoreDetailPresenter presenter) { 
    this.presenter = presenter;
  }

  public static b.a.d.e create(StoreDetailPresenter presenter) { 
    return new IntegerConsumer(presenter);
  }

  @Override
  public void a(Object count) throws Exception { 
     presenter.onResult(
      (Integer) count);
  }
}
