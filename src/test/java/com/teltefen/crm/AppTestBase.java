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
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;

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
     * process, so the Picasso singleton that App.onCreate installs is cleared first, and so is
     * the event bus that earlier tests' screens (never destroyed) are subscribed to.
     */
    public static class TestApp extends App {
        @Override
        public void onCreate() {
            try {
                java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
                singleton.setAccessible(true);
                singleton.set(null, null);
                java.lang.reflect.Field bus = com.teltefen.crm.data.event.EventBus.class.getDeclaredField("bus");
                bus.setAccessible(true);
                bus.set(com.teltefen.crm.data.event.EventBus.getInstance(), io.reactivex.subjects.PublishSubject.create().toSerialized());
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

    /** The texts of the shown text views under v, in layout order, each followed by '|'. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Logs in and returns the main screen the app opens. */
    protected com.teltefen.crm.business.main.MainActivity home(String phone, String password) {
        logIn(phone, password);
        return next(com.teltefen.crm.business.main.MainActivity.class);
    }

    /** Clicks the row of the list (laid out tall, so every row is bound) that shows text. */
    protected static void tapRow(View root, int list, String text) {
        android.support.v7.widget.RecyclerView r = (android.support.v7.widget.RecyclerView) (root.getId() == list ? root : root.findViewById(list));
        r.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1000, 20000);
        for (int i = 0; i < r.getChildCount(); i++)
            if (texts(r.getChildAt(i)).contains(text)) {
                r.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError("no row " + text + " in " + texts(r));
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the alert shown last; returns its texts. */
    protected static String pressDialog(int button) {
        android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        String shown = texts(d.getWindow().getDecorView());
        d.getButton(button).performClick();
        idle();
        return shown;
    }

    /** Submits a query in the search view of the screen's action bar, as a person types it. */
    protected static void search(Activity screen, String query) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(screen.getWindow().getDecorView());
        while (!(views.peek() instanceof android.support.v7.widget.SearchView)) {
            View v = views.remove();
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        ((android.support.v7.widget.SearchView) views.peek()).setQuery(query, true);
        idle();
    }

    /** Hands the result the child screen set back to the screen that started it. */
    protected static void backTo(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Answers the photo picker the screen started last with one small PNG, as a person picks one. */
    protected void pickPhoto(Activity screen) throws java.io.IOException {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(com.teltefen.crm.util.PhotoPickActivity.class.getName(), started.getComponent().getClassName());
        java.io.File png = java.io.File.createTempFile("photo", ".png");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        Activity picker = Robolectric.buildActivity(com.teltefen.crm.util.PhotoPickActivity.class, started).setup().get();
        shadowOf(picker).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(png)));
        backTo(screen, picker);
    }

    /** Logs in on the login screen as a person would; returns the login screen. */
    protected LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_username, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Another user, on another phone, sends the server a request. */
    protected static void asUser(String phone, String password, String path, String json) throws Exception {
        OkHttpClient http = new OkHttpClient();
        MediaType type = MediaType.parse("application/json");
        String base = System.getProperty("crm.baseUrl");
        String token = http.newCall(new Request.Builder().url(base + "/login").post(RequestBody.create(type,
                "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}")).build()).execute().header("x-auth-token");
        http.newCall(new Request.Builder().url(base + path).header("x-auth-token", token)
                .post(RequestBody.create(type, json)).build()).execute().close();
    }
}
