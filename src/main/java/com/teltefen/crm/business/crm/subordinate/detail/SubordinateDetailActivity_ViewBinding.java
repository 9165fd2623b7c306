/*
 * Wires the subordinate detail layout to SubordinateDetailActivity. The avatar image and four text
 * fields are looked up by id, and binding fails if any is missing. Both the avatar and phone
 * buttons forward taps to the same onClick, which tells them apart by view id. The phone button
 * has no field and is held only so its listener can be removed.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubordinateDetailActivity_ViewBinding<T extends SubordinateDetailActivity> implements Unbinder {
  protected T target;

  private View avatarView;

  private View phoneView;

  public SubordinateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.btn_avatar, "field 'mBtnAvatar' and method 'onClick'");
    target.mBtnAvatar = Utils.castView(view, R.id.btn_avatar, "field 'mBtnAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTextRole = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'mTextRole'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    // The local variable is reused for the phone button. avatarView already holds the avatar
    // button, so its listener can still be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });}

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mBtnAvatar = null;
    target.mTextName = null;
    target.mTextPhone = null;
    target.mTextRole = null;
    target.mTextTime = null;

    // Listeners are removed so that the buttons no longer call into an unbound activity.
    this.avatarView.setOnClickListener(null);

    this.phoneView.setOnClickListener(null);

    this.target = null;
  }
}
