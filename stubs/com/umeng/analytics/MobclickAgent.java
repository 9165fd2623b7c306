// Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves.
// Only the members the app calls; it sends nothing anywhere and only writes to the local log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static long resumedAt;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        resumedAt = System.currentTimeMillis();
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName() + " after "
                + (System.currentTimeMillis() - resumedAt) + " ms");
    }

    public static void reportError(Context context, Throwable error) {
        Log.e(TAG, "error reported", error);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "process killed");
    }
}
