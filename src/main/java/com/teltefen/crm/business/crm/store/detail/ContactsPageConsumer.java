package com.teltefen.crm.business.crm.store.detail;

import com.teltefen.crm.base.PageResult;

/**
 * Holds index fixed at creation and passes it, with each result, to presenter.resetOwnerContacts.
 * The result must be a PageResult.
 */
final class ContactsPageConsumer implements io.reactivex.functions.Consumer {
  private final StoreDetailPresenter presenter;
  private final int index;

  private ContactsPageConsumer(StoreDetailPresenter presenter, int index) { 
    this.presenter = presenter;
    this.index = index;
  }

  public static io.reactivex.functions.Consumer create(StoreDetailPresenter presenter, int index) { 
    return new ContactsPageConsumer(presenter, index);
  }

  @Override
  public void accept(Object result) throws Exception { 
     presenter.resetOwnerContacts(index,
      (PageResult) result);
  }
}
