/*
 * ButterKnife binding for BulletinSliderView. The constructor finds the three text views in the
 * inflated page and assigns them to the target's fields, failing if an id is missing or has
 * another type. unbind clears them and throws if it is called a second time.
 */
package com.teltefen.crm.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

/**
 * Description：轮播公告项
 */
public class BulletinSliderView_ViewBinding<T extends BulletinSliderView> implements Unbinder {
    protected T target;

    public BulletinSliderView_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextTitle = target.mTextContent = target.mTextTime = null;
        target = null;
    }
}
