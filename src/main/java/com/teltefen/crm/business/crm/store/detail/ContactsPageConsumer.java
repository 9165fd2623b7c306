package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds index fixed at creation and passes it, with each result, to presenter.loadContactsPage.
 * The result must be a PageResult.
 */
final class ContactsPageConsumer implements b.a.d.e {
  private final StoreDetailPresenter presenter;
  private final int index;

  private ContactsPageConsumer(StoreDetailPresenter presenter, int index) { 
    this.presenter = presenter;
    this.index = index;
  }

  public static b.a.d.e create(StoreDetailPresenter presenter, int index) { 
    return new ContactsPageConsumer(presenter, index);
  }

  @Override
  public void a(Object result) throws Exception { 
     presenter.loadContactsPage(index,
      (PageResult) result);
  }
}
