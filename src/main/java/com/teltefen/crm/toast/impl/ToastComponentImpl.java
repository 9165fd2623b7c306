/*
 * Displays messages through a single Android Toast made once in init and reused; show replaces its
 * text and resets it to short duration, so init must run before show.
 */
package com.teltefen.crm.toast.impl;

import android.content.Context;
import android.widget.Toast;

import com.teltefen.crm.toast.ToastComponent;

/**
 * 系统Toast的显示
 */

public final class ToastComponentImpl implements ToastComponent
{
    private Toast toast;

    @Override
    public void init(Context context)
    {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    @Override
    public void show(CharSequence text)
    {
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
