/*
 * Binds the six row views of a notification list item onto a NotifyHolder, looking each one up by
 * id in the row layout, and clears those fields again on unbind.
 */
package com.teltefen.crm.business.mine.notify.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class NotifyListFragment$NotifyHolder_ViewBinding<T extends NotifyListFragment.NotifyHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if its id is missing from the source view or has the wrong type, so the
     * layout must contain all six views.
     */
    public NotifyListFragment$NotifyHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mImgUnread = Utils.findRequiredViewAsType(source, R.id.img_unread, "field 'mImgUnread'", ImageView.class);
        target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
        target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind call fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextTime = null;
        target.mImgUnread = null;
        target.mImgType = null;
        target.mTextType = null;
        target.mViewDivider = null;
        target.mTextContent = null;
        target = null;
    }
}
