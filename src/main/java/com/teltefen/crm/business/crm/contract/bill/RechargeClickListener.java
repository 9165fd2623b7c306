/*
 * Adapts a dialog click to the bill presenter: onClick passes the dialog and button index to
 * onRechargeDialogClick, which starts the top-up route. Instances come only from create.
 */
package com.teltefen.crm.business.crm.contract.bill;

import android.content.DialogInterface;

final class RechargeClickListener implements DialogInterface.OnClickListener {
  private final BillDetailPresenter presenter;

  private RechargeClickListener(BillDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static DialogInterface.OnClickListener create(BillDetailPresenter presenter) {
    return new RechargeClickListener(presenter);
  }

  @Override
  public void onClick(DialogInterface di, int i) {
    presenter.onRechargeDialogClick(di, i);
  }
}
