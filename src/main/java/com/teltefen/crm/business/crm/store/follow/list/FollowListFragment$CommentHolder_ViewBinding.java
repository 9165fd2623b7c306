/*
 * Butter Knife style binding that fills the user and content TextViews of a comment row holder
 * from its inflated view, and clears them again on unbind. findRequiredViewAsType fails at bind
 * time if either id is missing or holds another view type, and the constructor is meant for the UI
 * thread.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FollowListFragment$CommentHolder_ViewBinding<T extends FollowListFragment.CommentHolder>
        implements Unbinder {

    protected T target;

    @UiThread
    public FollowListFragment$CommentHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextCommentUser = Utils.findRequiredViewAsType(source, R.id.text_comment_user,
                "field 'mTextCommentUser'", TextView.class);
        target.mTextCommentContent = Utils.findRequiredViewAsType(source, R.id.text_comment_content,
                "field 'mTextCommentContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTextCommentUser = null;
        target.mTextCommentContent = null;

        this.target = null;
    }
}
