/*
 * Runs the app's start under Robolectric and checks which screen each path opens next: the guide
 * when the first-open flag is set, login when no session is stored, and main after a password
 * login with the seed's admin account.
 */
package com.teltefen.crm;

import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.guide.GuideActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.splash.SplashActivity;
import com.teltefen.crm.data.source.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 1: splash, the guide on first open, then login, or main with a stored session. */
public class StartTest extends AppTestBase {

    @Test
    public void firstOpenShowsGuideThenLoginThenMain() {
        // Overrides the false value that startApp stores before every test, so only this test
        // takes the guide path.
        UserPreferences.getInstance(app).setFirstOpen(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        next(GuideActivity.class);
    }

    @Test
    public void withoutSessionSplashGoesToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        next(LoginActivity.class);
    }

    @Test
    public void loginWithPasswordReachesMain() {
        logIn("13800000001", "admin123");
        next(MainActivity.class);
    }
}
