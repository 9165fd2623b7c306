package com.teltefen.crm.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

/**
 * Date formatting and parsing, the soft keyboard and the verification-code countdown.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Formats epoch milliseconds with the pattern in the default time zone, e.g. "yyyy-MM-dd". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Parses text written in the pattern to epoch milliseconds; text that does not parse gives 0. */
    public static long parseTimeToMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** Gives the view focus and opens the soft keyboard on it. */
    static void focusAndShowKeyboard(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Runs once a second on a Timer: shows the seconds left on the button, disabled, and at 0
     * enables it again. The text changes are posted to the main thread.
     */
    static final class TextViewTask extends TimerTask {
        private final TextView view;
        private int seconds;

        TextViewTask(TextView view, int seconds) {
            this.view = view;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            if (seconds > 0) {
                view.post(TextViewIntRunnable.create(view, seconds--));
            } else {
                view.post(TextViewRunnable.create(view));
                cancel();
            }
        }

        static void updateText(TextView view, int value) {
            view.setEnabled(false);
            view.setText(value + "秒后重发");
        }

        /** The last tick: the countdown is over and a new code may be asked for. */
        static void tick(TextView view) {
            view.setEnabled(true);
            view.setText("重新获取");
        }
    }
}
