/*
 * Binds the seven views of a follow-record row (avatar, name, time, text, image grid, comment
 * button and comment list) into a WorkcircleHolder, and nulls them on unbind so the holder no
 * longer references the row's views. Each lookup uses findRequiredViewAsType, so a layout that
 * lacks one of these ids, or holds a different view type under it, fails at bind time rather than
 * later inside the adapter.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FollowListFragment$WorkcircleHolder_ViewBinding<T extends FollowListFragment.WorkcircleHolder>
        implements Unbinder {

    protected T target;

    @UiThread
    public FollowListFragment$WorkcircleHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
        target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
        target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", ImageView.class);
        target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind: target is cleared at the end, so a repeated call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mImgAvatar = null;
        target.mTextName = null;
        target.mTextTime = null;
        target.mTextContent = null;
        target.mRecyclerImg = null;
        target.mBtnComment = null;
        target.mRecyclerComment = null;

        this.target = null;
    }
}
