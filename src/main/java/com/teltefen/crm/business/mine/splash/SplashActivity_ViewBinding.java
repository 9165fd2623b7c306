/*
 * Looks up the required splash ImageView by id into SplashActivity's mImgSplash. unbind clears
 * that field and the target, so a second unbind throws IllegalStateException.
 */
package com.teltefen.crm.business.mine.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
    protected T target;

    public SplashActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImgSplash = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'mImgSplash'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mImgSplash = null;
        target = null;
    }
}
