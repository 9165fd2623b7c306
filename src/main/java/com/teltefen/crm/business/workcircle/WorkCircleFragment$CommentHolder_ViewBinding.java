/*
 * Binds the comment text views of one comment row into a CommentHolder. Each lookup is required,
 * so a layout without either id fails when the binding is built, and unbind clears both fields.
 */
package com.teltefen.crm.business.workcircle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class WorkCircleFragment$CommentHolder_ViewBinding<T extends WorkCircleFragment.CommentHolder> implements Unbinder {
  protected T target;

  public WorkCircleFragment$CommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextCommentUser = Utils.findRequiredViewAsType(source, R.id.text_comment_user, "field 'mTextCommentUser'", TextView.class);
    target.mTextCommentContent = Utils.findRequiredViewAsType(source, R.id.text_comment_content, "field 'mTextCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target field is null once unbind has run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextCommentUser = null;
    target.mTextCommentContent = null;

    this.target = null;
  }
}
