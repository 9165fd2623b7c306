/*
 * Sends a password change through the repository and reacts to the outcome on the view.
 * changePassword subscribes a RequestObserver bound to the view and hands each subscription to the
 * base presenter through addDisposable. When the request completes, it shows a dialog whose button
 * dismisses it and logs the user out from the view's host activity.
 */
package com.teltefen.crm.business.mine.password.modify;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.ChangePasswordRequest;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifypwdPresenter extends BasePresenter implements ModifypwdContract.Presenter {
    private DataRepository repository;
    private ModifypwdContract.View view;

    @Inject
    ModifypwdPresenter(DataRepository repository, ModifypwdContract.View view) {
        this.view = view;
        this.repository = repository;
    }

    public void changePassword(ChangePasswordRequest request) {
        repository.password(request).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Passes the subscription to the base presenter's disposable tracking, so the
                // pending request is held with the presenter's other subscriptions.
                ModifypwdPresenter.this.addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The host activity is read again inside the button callback, and logout runs only
                // after the dialog's button is pressed. The text matches getSuccessMessage and
                // says the password changed and the user must sign in again.
                DialogUtils.showDialog(ModifypwdPresenter.this.view.getHostActivity(), "修改密码成功,请重新登录", (dialog, which) -> {
                    dialog.dismiss();
                    CrmUtils.logout(ModifypwdPresenter.this.view.getHostActivity());
                }, false);
            }

            @Override
            protected String getSuccessMessage() {
                return "修改密码成功,请重新登录";
            }
        });
    }

}
