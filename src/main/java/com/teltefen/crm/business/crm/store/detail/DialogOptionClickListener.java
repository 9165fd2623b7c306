package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked index unchanged to presenter.pickBusiness when an option
 * is chosen.
 */
final class DialogOptionClickListener implements DialogInterface.OnClickListener {
  private final StoreDetailPresenter presenter;

  private DialogOptionClickListener(StoreDetailPresenter presenter) { 
    this.presenter = presenter;
  }

  public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter) { 
    return new DialogOptionClickListener(presenter);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) { 
     presenter.pickBusiness(
      dialog, which);
  }
}
