package com.teltefen.crm.business.crm.store.detail;

import android.content.DialogInterface;

import com.teltefen.crm.data.model.UserInfo;

/**
 * Binds one UserInfo when created. A click passes that same item, together with the dialog and the
 * button index, to changeShopOwner.
 */
final class DetailDialogDeleteListener implements DialogInterface.OnClickListener {
    private final StoreDetailPresenter presenter;
    private final UserInfo item;

    private DetailDialogDeleteListener(StoreDetailPresenter presenter, UserInfo item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static DialogInterface.OnClickListener create(StoreDetailPresenter presenter, UserInfo item) {
        return new DetailDialogDeleteListener(presenter, item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.changeShopOwner(item, dialog, which);
    }
}
