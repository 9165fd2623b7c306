package com.teltefen.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.business.App;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.data.source.UserPreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import crmserver.CrmServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app under Robolectric from its own start (App), against the CRM server stand-in on a
 * loopback port. Server calls run on the test thread; their answers reach the screens when the
 * main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTestBase.TestApp.class)
public abstract class AppTestBase {
    /**
     * The app, started once a test: Robolectric makes a new Application for each test in one
     * process, so the Picasso singleton that App.onCreate installs is cleared first.
     */
    public static class TestApp extends App {
        @Override
        public void onCreate() {
            try {
                java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
                singleton.setAccessible(true);
                singleton.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            super.onCreate();
        }
    }

    static {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            System.setProperty("crm.baseUrl", CrmServer.start());
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected App app;

    @Before
    public void startApp() {
        app = (App) RuntimeEnvironment.getApplication();
        UserPreferences.getInstance(app).clear();
        UserPreferences.getInstance(app).setFirstOpen(false);
    }

    /** Runs what the main thread has queued, delayed posts included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** The screen the app started last, created and shown as Android would. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens a screen by its router path from the given one, as the app's code does. */
    protected <T extends Activity> T open(Activity from, String path, Class<T> screen) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation(from);
        idle();
        return next(screen);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen as a person would; returns the login screen. */
    protected LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_username, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        return login;
    }
}
