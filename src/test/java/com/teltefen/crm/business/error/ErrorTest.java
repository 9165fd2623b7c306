package com.teltefen.crm.business.error;

import android.content.Intent;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.CrashHandler;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: an uncaught exception opens the error screen and ends the process; restart starts the app anew. */
public class ErrorTest extends AppTestBase {

    @Test
    public void crashShowsErrorScreenThatRestartsTheApp() throws Exception {
        home("13800000001", "admin123");
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // The handler ends the process with System.exit: here that is refused, and the refusal noted.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(noExit);
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            worker.start();
            worker.join();
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        idle();
        ErrorActivity error = next(ErrorActivity.class);
        click(error, R.id.btn_restart);
        assertTrue(error.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the app starts anew and, with the session kept, goes on to the main screen
        Robolectric.buildActivity(SplashActivity.class, restart).setup();
        idle();
        next(MainActivity.class);
    }
}
