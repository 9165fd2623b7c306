/*
 * Fills a UserPickHolder's avatar and name views from its item view, looking up each as a required
 * view of the given type, and clears them in unbind. After unbind the target is null, so a second
 * call throws IllegalStateException.
 */
package com.teltefen.crm.business.mine.user;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListActivity$UserPickHolder_ViewBinding<T extends UserListActivity.UserPickHolder> implements Unbinder {
  protected T target;

  public UserListActivity$UserPickHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgAvatar = null;
    target.mTextName = null;
    target = null;
  }
}
