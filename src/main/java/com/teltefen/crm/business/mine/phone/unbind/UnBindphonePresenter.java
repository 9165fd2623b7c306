/*
 * Backs the unbind screen: start shows the phone stored in UserPreferences, and unbind sends the
 * entered password through the repository as a VerificationRequest. The subscription is registered
 * with the base presenter. When the stream completes, ARouter opens /business/mine/phone/comple
 * from the host activity; all other callbacks go to RequestObserver, which receives the view.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.VerificationRequest;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UnBindphonePresenter extends BasePresenter implements UnBindphoneContract.Presenter {

    private DataRepository repository;
    private UnBindphoneContract.View1 view;
    private UserPreferences userSession;

    @Inject
    UnBindphonePresenter(DataRepository repository, UnBindphoneContract.View1 view,
                         UserPreferences userSession) {
        this.repository = repository;
        this.view = view;
        this.userSession = userSession;
    }

    @Override
    public void start() {
        super.start();
        view.showPhone(userSession.getPhone());
    }

    public void unbind(String number) {
        VerificationRequest request = new VerificationRequest();
        // The parameter carries the password text typed on the screen, and it is sent as the
        // request's password.
        request.setPassword(number);

        repository.verification(request).subscribe(new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Passing the disposable to addDisposable puts the running request under
                // BasePresenter's tracking instead of leaving it loose.
                addDisposable(disposable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Navigation happens only in onComplete, so the next screen opens only after the
                // verification stream finishes.
                ARouter.getInstance().build("/business/mine/phone/comple").navigation(view.getHostActivity());
            }
        });
    }
}
