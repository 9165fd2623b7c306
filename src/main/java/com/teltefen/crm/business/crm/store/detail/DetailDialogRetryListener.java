package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click to StoreDetailPresenter.putBusinessToSea with the dialog and the button
 * index unchanged.
 */
final class DetailDialogRetryListener implements DialogInterface.OnClickListener {
    private final StoreDetailPresenter presenter;

    private DetailDialogRetryListener(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter) {
        return new DetailDialogRetryListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.putBusinessToSea(dialog, which);
    }
}
