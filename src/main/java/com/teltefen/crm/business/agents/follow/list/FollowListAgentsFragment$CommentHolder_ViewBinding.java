/*
 * Finds the comment author and comment text views inside one comment row and stores them on the
 * holder. unbind later clears both fields and its own target so the row's views can be released.
 */
package com.teltefen.crm.business.agents.follow.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

/**
 * 工作圈评论条目
 */
public class FollowListAgentsFragment$CommentHolder_ViewBinding<T extends FollowListAgentsFragment.CommentHolder> implements Unbinder {
  protected T target;

  public FollowListAgentsFragment$CommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextCommentUser = Utils.findRequiredViewAsType(source, R.id.text_comment_user, "field 'mTextCommentUser'", TextView.class);
    target.mTextCommentContent = Utils.findRequiredViewAsType(source, R.id.text_comment_content, "field 'mTextCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextCommentUser = null;
    target.mTextCommentContent = null;
    target = null;
  }
}
