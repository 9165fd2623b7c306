/*
 * Shows AlertDialogs styled with R.style.dialog_anim for an Activity, and every method skips the
 * dialog when the activity is already finishing. The message-only showDialog overloads finish the
 * activity on cancel, and also on the button when no listener is given.
 */
package com.teltefen.crm.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.teltefen.crm.R;

public final class DialogUtils {

    /** 显示信息Dialog，按钮为确认 */
    public static void showDialog(Activity activity, String message) {
        // Cancelable, and both the button and a cancel finish the activity.
        showDialog(activity, message, null, true);
    }

    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        showDialog(activity, message, listener, true);
    }

    /**
     * cancelAble false blocks Back and outside touches, leaving the button as the only way out;
     * when true, a cancel finishes the activity whatever listener was passed.
     */
    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener listener, boolean cancelAble) {
        // A null listener becomes one that finishes the activity, so by default the confirm button
        // closes the screen.
        if (listener == null) {
            listener = (dialog, which) -> activity.finish();
        }
        // Skipped for a finishing activity, whose window may already be going away.
        if (!activity.isFinishing()) {
            new android.support.v7.app.AlertDialog.Builder(activity, R.style.dialog_anim)
                .setCancelable(cancelAble)
                .setMessage(message)
                .setOnCancelListener(dialog -> activity.finish())
                .setPositiveButton("确认", listener)
                .show();
        }
    }

    /** 有标题的 AlertDialog */
    public static void showDialog(Activity activity, String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        if (!activity.isFinishing()) {
            new android.support.v7.app.AlertDialog.Builder(activity, R.style.dialog_anim)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show();
        }
    }

    /** 取消对话框时回调取消按钮的监听 */
    public static void showConfirmDialog(Activity activity, String message, String okButtonText, String cancelButtonText,
        DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener okListener) {
        if (!activity.isFinishing()) {
            // Back or an outside touch is routed to cancelListener with BUTTON_NEGATIVE, so
            // callers handle it like the cancel button; cancelListener must therefore be non-null.
            new android.support.v7.app.AlertDialog.Builder(activity, R.style.dialog_anim)
                .setMessage(message)
                .setOnCancelListener(dialog -> cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .setPositiveButton(okButtonText, okListener)
                .setNegativeButton(cancelButtonText, cancelListener)
                .show();
        }
    }

    public static void showDialogWithCancel(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        if (!activity.isFinishing()) {
            // The negative button only dismisses, and no callback runs for it or for a cancel.
            new android.support.v7.app.AlertDialog.Builder(activity, R.style.dialog_anim)
                .setMessage(message)
                .setPositiveButton("确认", okListener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
        }
    }
}
