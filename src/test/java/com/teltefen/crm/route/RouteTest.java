/*
 * Navigates with ARouter and checks where each path lands. The first test has no session: a
 * store-list path is redirected to LoginActivity, while the forget-password path opens. The second
 * test logs in as two accounts: contract-add is refused with a toast and no screen for one, and
 * opens for the agent admin.
 */
package com.teltefen.crm.route;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.business.crm.contract.add.AddContractActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The router's interceptors: login first, then the contract permission. */
public class RouteTest extends AppTestBase {

    @Test
    public void withoutSessionOnlyWhitelistedPathsOpenTheRestGoToLogin() {
        LoginActivity login = logInScreen();
        ARouter.getInstance().build("/business/crm/store/list").navigation(login);
        idle();
        // A path outside the whitelist starts LoginActivity instead of its own screen.
        next(LoginActivity.class);
        ARouter.getInstance().build("/business/mine/password/forget").navigation(login);
        idle();
        next(ForgetpwdActivity.class);
    }

    @Test
    public void onlyAnAgentAdminMayAddAContract() {
        MainActivity main = mainAs("13800000003", "seller123");
        ARouter.getInstance().build("/business/crm/contract/add").navigation(main);
        idle();
        // The permission refusal starts no activity at all and only shows a toast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("当前登录角色没有操作权限", toast());

        main = mainAs("13800000001", "admin123");
        ARouter.getInstance().build("/business/crm/contract/add").navigation(main);
        idle();
        next(AddContractActivity.class);
    }

    private LoginActivity logInScreen() {
        // A login screen set up without logging in gives a context to navigate from while no
        // session exists.
        return org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private MainActivity mainAs(String phone, String password) {
        logIn(phone, password);
        return next(MainActivity.class);
    }
}
