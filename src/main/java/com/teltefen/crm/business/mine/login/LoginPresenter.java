/*
 * Validates login input, sends a login request through DataRepository and, once the response
 * finishes successfully, opens the main screen. start prefills the username from the cached phone
 * number. The UserInfo received in onNext is stored in UserPreferences before onFinish navigates,
 * so the saved user is in place when the main screen opens. Each subscription is registered with
 * addDisposable so BasePresenter can dispose of it.
 */
package com.teltefen.crm.business.mine.login;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.entity.LoginRequest2;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private DataRepository repository;
    private UserPreferences userCache;

    @Inject
    LoginPresenter(LoginContract.View view, DataRepository repository, UserPreferences userCache) {
        this.view = view;
        this.repository = repository;
        this.userCache = userCache;
    }

    @Override
    public void start() {
        super.start();

        // Only a non-empty cached phone is pushed, so an empty cache leaves the field as it is.
        if (!TextUtils.isEmpty(userCache.getPhone())){
            view.setUsername(userCache.getPhone());
        }
    }

    public void login(String username, String password) {
        // trim is used only for the check: "  " counts as empty, but " a " is sent with its
        // spaces. A null argument would throw here; LoginActivity passes toString() of the field
        // text.
        if (TextUtils.isEmpty(username.trim()) || TextUtils.isEmpty(password.trim())) {
            // The toast asks the user to enter a username or password, and no request is sent.
            view.showToast("请输入用户名或密码");
            return;
        }

        LoginRequest2 param = new LoginRequest2();
        param.setUsername(username);
        param.setPassword(password);
        // A fixed client type "A" and the client id cached in UserPreferences go with every login
        // request.
        param.setClientType("A");
        param.setClientId(userCache.getClientId());

        repository.login(param).subscribe(new ResponseObserver<UserInfo>(view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(UserInfo result) {
                super.onNext(result);
                // The returned user is saved in onNext. Navigation waits for onFinish to report
                // success.
                userCache.saveUser(result);
            }

            @Override
            protected void onFinish(boolean success) {
                super.onFinish(success);

                // Navigation happens only when success is true; on failure the user stays on this
                // screen.
                if (success) {
                    ARouter.getInstance()
                            .build("/business/main")
                            .navigation(view.getHostActivity(), true);
                }
            }
        });
    }

}
