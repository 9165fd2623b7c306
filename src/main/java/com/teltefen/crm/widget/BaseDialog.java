package com.teltefen.crm.widget;

import android.support.v7.app.m;

public class BaseDialog extends m {
    /**
     * The constructor is protected, so only subclasses can create instances.
     */
    protected BaseDialog() {
        super(null);
    }
}
