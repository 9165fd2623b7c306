package com.teltefen.crm.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

/**
 * An AppCompatDialog base whose protected constructor limits creation to subclasses and this
 * package.
 */
public class BaseDialog extends AppCompatDialog {
    protected BaseDialog(Context context) {
        super(context);
    }
}
