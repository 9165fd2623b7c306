/*
 * Starts push registration and picks the screen shown after the splash. start initializes
 * PushManager with the application context, registers CrmPushService as its intent service, and
 * stores the current client id in UserPreferences. navigate runs from the activity's delayed task.
 * It checks for a first open, then for a saved token, and otherwise falls back to login.
 */
package com.teltefen.crm.business.mine.splash;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.business.push.CrmPushService;
import com.teltefen.crm.data.source.UserPreferences;

import javax.inject.Inject;

public class SplashPresenter  extends BasePresenter implements SplashContract.Presenter {
    private SplashContract.View view;
    private UserPreferences userSession;

    @Inject
    SplashPresenter(SplashContract.View view,UserPreferences userSession){
        this.view = view;
        this.userSession = userSession;
    }

    @Override
    public void start() {
        super.start();
        PushManager.getInstance().initialize(view.getHostActivity().getApplicationContext(), null);
        PushManager.getInstance().registerPushIntentService(view.getHostActivity().getApplicationContext(), CrmPushService.class);
        userSession.setClientId(PushManager.getInstance().getClientid(view.getHostActivity()));
    }

    public void navigate(){
        // The order of checks matters. A first launch always goes to the guide, even when a token
        // exists. Otherwise a non-empty token opens main, and an empty or null token opens login.
        // Only the guide branch finishes the activity here.
        if (userSession.getFirstOpen()) {
            ARouter.getInstance().build("/business/mine/guide").navigation(view.getHostActivity());
            view.getHostActivity().finish();
        }else if (!TextUtils.isEmpty(userSession.getToken())) {
            ARouter.getInstance().build("/business/main").navigation(view.getHostActivity(),true);
        }else {
            ARouter.getInstance().build("/business/mine/login").navigation(view.getHostActivity(),true);
        }
    }
}
