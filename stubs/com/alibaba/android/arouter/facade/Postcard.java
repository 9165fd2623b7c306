// Stand-in for the ARouter fork's Postcard, written from the project's callers.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

/** One navigation: the path, the extras for the Intent, the flags and the context it starts from. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private Object origin;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The context given to navigation (null for navigation()). */
    public Object getOrigin() {
        return origin;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    /** Intent flags; FLAG_ACTIVITY_NEW_TASK is added anyway when the context is not an Activity. */
    public Postcard setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withStringArray(String key, String[] value) {
        extras.putStringArray(key, value);
        return this;
    }

    /** Starts from the Application; returns the instance for a provider path, else null. */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigation(context, false);
    }

    /** With finish true an Activity context is finished once the target is started. */
    public Object navigation(Context context, boolean finish) {
        origin = context;
        return ARouter.getInstance().navigation(this, -1, finish);
    }

    public void navigation(Activity activity, int requestCode) {
        origin = activity;
        ARouter.getInstance().navigation(this, requestCode, false);
    }
}
