package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click to StoreDetailPresenter.deleteShopConfirmed with the dialog and the button
 * index unchanged.
 */
final class DetailDialogCancelListener implements DialogInterface.OnClickListener {
    private final StoreDetailPresenter presenter;

    private DetailDialogCancelListener(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter) {
        return new DetailDialogCancelListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.deleteShopConfirmed(dialog, which);
    }
}
