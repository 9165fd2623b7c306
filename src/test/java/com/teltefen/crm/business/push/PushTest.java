/*
 * Starts from the splash screen, which registers for push, then logs in. Payloads are handed to
 * the app's push service as the platform would. A type "2" payload raises the work circle's unread
 * count and opens the notifications list. A type "1" payload opens the store review for the store
 * id in its content. An unknown type or non-JSON payload starts no screen.
 */
package com.teltefen.crm.business.push;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.main.MainTest;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.notify.NotifyListActivity;
import com.teltefen.crm.business.mine.splash.SplashActivity;
import com.teltefen.crm.business.workcircle.WorkCircleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: the push service stand-in delivers a message; the app shows it and updates counts. */
public class PushTest extends AppTestBase {

    /** Splash registers the push service; then a log-in reaches the main screen. */
    private MainActivity start(String phone, String password) {
        // Splash is built first so that push registration has happened before any delivery.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Lets the splash finish its start-up.
        idle();
        // With no one logged in, splash sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logs in with the given account.
        logIn(phone, password);
        // Takes the main screen.
        return next(MainActivity.class);
    }

    /** What the push platform does: hands the payload to the app's service. */
    private void push(String json) {
        // deliver must accept the message; its bytes are the JSON payload in UTF-8.
        assertTrue(PushManager.deliver(new GTTransmitMessage(json.getBytes(StandardCharsets.UTF_8))));
        // The service intent that delivery started.
        Intent started = shadowOf(app).getNextStartedService();
        // Builds the app's push service from that intent and runs one start command (flags 0,
        // startId 1) so it handles the payload.
        Robolectric.buildService(CrmPushService.class, started).create().startCommand(0, 1);
        // Lets the service's handling of the payload finish.
        idle();
    }

    /**
     * Reads the unread badge as a number.
     */
    private static int count(TextView unread) {
        // Drops every non-digit, so "(3)" gives 3; a label with no digits would throw
        // NumberFormatException.
        return Integer.parseInt(unread.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void replyPushUpdatesCountAndOpensNotifications() throws Exception {
        // Logs in as the agent admin.
        MainActivity main = start("13800000001", "admin123");
        // Opens the work circle tab.
        click(main, R.id.btn_tab_workcircle);
        // Finds the work circle fragment's view.
        View circle = MainTest.tab(main, WorkCircleFragment.class);
        // The unread badge view.
        TextView unread = (TextView) circle.findViewById(R.id.btn_unread);
        // The count before the reply.
        int before = count(unread);

        // Sends a reply from the seller under post m1, with unique text.
        asUser("13800000003", "seller123", "/moments", "{\"parentID\":\"m1\",\"content\":\"push " + System.nanoTime() + "\"}");
        // A type "2" payload with empty content is enough; the count is taken from the server, not
        // the payload.
        push("{\"type\":\"2\",\"content\":\"\"}");
        // The badge rises by exactly one.
        assertEquals(before + 1, count(unread));
        // The unread area is shown.
        assertEquals(View.VISIBLE, circle.findViewById(R.id.lay_unread).getVisibility());
        // The push also opens the notifications list.
        next(NotifyListActivity.class);
    }

    @Test
    public void storePushOpensReviewOthersOpenNothing() {
        // Logs in as the agent admin.
        start("13800000001", "admin123");
        // Type "1" carries a store id in content.
        push("{\"type\":\"1\",\"content\":\"s3\"}");
        // The store review screen opens for it.
        StoreReviewActivity review = next(StoreReviewActivity.class);
        // It shows the store with that id.
        assertTrue(texts(review.getWindow().getDecorView()), texts(review.getWindow().getDecorView()).contains("新开快餐店"));

        // An unknown type.
        push("{\"type\":\"9\",\"content\":\"x\"}");
        // A payload that is not JSON at all.
        push("not json");
        // Neither payload started a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
