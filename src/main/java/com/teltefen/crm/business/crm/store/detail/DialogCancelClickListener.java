package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

/**
 * Passes the dialog and the clicked index unchanged to presenter.pickShop when cancel is
 * pressed.
 */
final class DialogCancelClickListener implements DialogInterface.OnClickListener {
  private final StoreDetailPresenter presenter;

  private DialogCancelClickListener(StoreDetailPresenter presenter) { 
    this.presenter = presenter;
  }

  public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter) { 
    return new DialogCancelClickListener(presenter);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) { 
     presenter.pickShop(
      dialog, which);
  }
}
