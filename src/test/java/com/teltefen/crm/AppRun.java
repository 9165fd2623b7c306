package com.teltefen.crm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start (see README): the app from App and SplashActivity against the CRM server
 * stand-in, printing each screen it reaches; at login it signs in as the seed's agent admin.
 * Not one of the tests: run it by name.
 */
public class AppRun extends AppTestBase {

    @Test
    public void run() {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                System.out.println("screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        System.out.println("CRM server stand-in at " + System.getProperty("crm.baseUrl"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edit_username, "13800000001");
        type(login, R.id.edit_password, "admin123");
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }
}
