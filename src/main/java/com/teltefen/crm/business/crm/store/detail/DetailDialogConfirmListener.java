package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click to StoreDetailPresenter.changeContractState, passing the dialog and the
 * button index unchanged.
 */
final class DetailDialogConfirmListener implements DialogInterface.OnClickListener {
    private final StoreDetailPresenter presenter;

    private DetailDialogConfirmListener(StoreDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter) {
        return new DetailDialogConfirmListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.changeContractState(dialog, which);
    }
}
