/*
 * Router interceptor that blocks navigation to any path outside a fixed whitelist while no user is
 * logged in. It interrupts such a navigation with a login-required error and opens the login page
 * instead. Logged-in state means both the stored token and the user id are non-empty.
 */
package com.teltefen.crm.route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.util.ErrorFactory;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 登录拦截器
 * </pre>
 */
@Interceptor(priority = 10)
public class LoginInterceptor implements IInterceptor {

    private DataRepository repository;

    /**
     * The splash, guide, login and forgot-password pages must pass without login; the redirect to
     * the login page below would otherwise be intercepted again.
     */
    private List<String> loginWhitelist = Arrays.asList(
            "/business/mine/splash",
            "/business/mine/guide",
            "/business/mine/login",
            "/business/mine/password/forget"
    );

    @Override
    public void init(Context context) {
        this.repository = DataRepository.getInstance(context);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        boolean isNotWhitelistPath = !loginWhitelist.contains(postcard.getPath());
        boolean hasLogin = !(TextUtils.isEmpty(repository.getToken()) ||
                TextUtils.isEmpty(repository.getUserId()));
        if (isNotWhitelistPath && !hasLogin) {
            Logger.d("登录拦截");
            callback.onInterrupt(ErrorFactory.loginRequiredError());
            // An Activity origin is used as the navigation context; otherwise ARouter's own
            // context starts the login page.
            if (postcard.getOrigin() instanceof Activity) {
                ARouter.getInstance().build("/business/mine/login").navigation(((Context) postcard.getOrigin()));
            } else {
                ARouter.getInstance().build("/business/mine/login").navigation();
            }
        } else {
            callback.onContinue(postcard);
        }
    }
}
