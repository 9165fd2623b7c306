/*
 * Looks up the ten views of a received-log card by id, stores them on the LogHolder passed in, and
 * clears them all in unbind. The constructor runs once per holder, from ButterKnife.bind in the
 * LogHolder constructor, so every field is set before the adapter binds data. Each lookup is
 * required: if the item layout lacks an id, binding fails with an exception that names the field.
 */
package com.teltefen.crm.business.log.received;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReceivedListFragment$LogAdapter$LogHolder_ViewBinding<T extends ReceivedListFragment.LogAdapter.LogHolder> implements Unbinder {
  protected T target;

  public ReceivedListFragment$LogAdapter$LogHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTextFirstTitle = Utils.findRequiredViewAsType(source, R.id.text_first_title, "field 'mTextFirstTitle'", TextView.class);
    target.mTextFirstContent = Utils.findRequiredViewAsType(source, R.id.text_first_content, "field 'mTextFirstContent'", TextView.class);
    target.mTextSecondTitle = Utils.findRequiredViewAsType(source, R.id.text_second_title, "field 'mTextSecondTitle'", TextView.class);
    target.mTextSecondContent = Utils.findRequiredViewAsType(source, R.id.text_second_content, "field 'mTextSecondContent'", TextView.class);
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
    // The unread marker is fetched without a type cast because its field is a plain View.
    target.mUnread = Utils.findRequiredView(source, R.id.img_unread, "field 'mUnread'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is copied to a local and the field nulled first, so a second unbind throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextTime = null;
    target.mImgType = null;
    target.mTextFirstTitle = null;
    target.mTextFirstContent = null;
    target.mTextSecondTitle = null;
    target.mTextSecondContent = null;
    target.mRecyclerComment = null;
    target.mUnread = null;
  }
}
