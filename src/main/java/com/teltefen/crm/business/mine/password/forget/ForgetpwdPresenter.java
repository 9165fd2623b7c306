/*
 * Runs the two forgot-password requests through the data repository and reports to the View2. Each
 * subscription's disposable is added to the base presenter so that it can be disposed with the
 * presenter. Sending the code starts the view's countdown, and a successful reset shows a dialog
 * that logs the user out once confirmed.
 */
package com.teltefen.crm.business.mine.password.forget;

import android.content.DialogInterface;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.LoginRequest;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.DialogUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgetpwdPresenter extends BasePresenter implements PwdContract.Presenter {

    private PwdContract.View2 view;
    private DataRepository repository;

    @Inject
    ForgetpwdPresenter(PwdContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void forgetPassword(LoginRequest request) {
        // Passing view into RequestObserver lets the base observer report progress and errors;
        // onComplete runs only on success.
        repository.forgetpwd(request).subscribe(new RequestObserver(view) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                ForgetpwdPresenter.this.addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Confirming the dialog dismisses it and then logs out from the host activity.
                DialogUtils.showDialog(ForgetpwdPresenter.this.view.getHostActivity(), "修改密码成功,请重新登录", this::onConfirmed, false);
            }

            void onConfirmed(DialogInterface dialog, int which) {
                dialog.dismiss();
                CrmUtils.logout(ForgetpwdPresenter.this.view.getHostActivity());
            }
        });
    }

    public void sendPwdCode(String phone) {
        repository.pwdcode(phone).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                ForgetpwdPresenter.this.addDisposable(d);
            }

            @Override
            protected String getSuccessMessage() {
                return "发送验证码成功,请注意查收";
            }

            @Override
            public void onComplete() {
                // The countdown starts only after a successful send, so the button can be used
                // again right after a failed request.
                super.onComplete();
                ForgetpwdPresenter.this.view.startCountdown();
            }
        });
    }
}
