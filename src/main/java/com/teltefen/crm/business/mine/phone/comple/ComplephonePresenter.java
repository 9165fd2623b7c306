/*
 * Runs the two requests of the phone-binding screen through the repository and reports back to the
 * view. sendCode calls repository.code and, when the request completes, tells the view to start
 * its countdown. bindPhone calls repository.reset with the phone and code, and when that completes
 * it shows a dialog whose button logs the user out. Both subscriptions use a RequestObserver bound
 * to the view and are handed to the base presenter through addDisposable.
 */
package com.teltefen.crm.business.mine.phone.comple;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.PhoneVerification;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ComplephonePresenter extends BasePresenter implements ComplephoneContract.Presenter {
    private DataRepository repository;
    private ComplephoneContract.View view;

    @Inject
    ComplephonePresenter(DataRepository repository, ComplephoneContract.View view) {
        this.view = view;
        this.repository = repository;
    }

    public void bindPhone(PhoneVerification phoneVerification) {
        repository.reset(phoneVerification).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription with the base presenter, alongside its other
                // subscriptions.
                ComplephonePresenter.this.addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The text says the new phone was bound and the user must sign in again. Logout
                // runs only when the dialog's button is pressed, using the host activity read at
                // that moment.
                DialogUtils.showDialog(ComplephonePresenter.this.view.getHostActivity(), "绑定新手机成功,请重新登录", (dialog, which) -> {
                    dialog.dismiss();
                    CrmUtils.logout(ComplephonePresenter.this.view.getHostActivity());
                }, false);
            }

        });
    }

    public void sendCode(String phone) {
        repository.code(phone).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                ComplephonePresenter.this.addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onComplete isn't called when the request ends in an error, so the countdown
                // starts only after a send that succeeds.
                ComplephonePresenter.this.view.startCountdown();
            }

            @Override
            protected String getSuccessMessage() {
                // The text tells the user the code was sent and to check for it.
                return "发送验证码成功,请注意查收";
            }
        });
    }
}
