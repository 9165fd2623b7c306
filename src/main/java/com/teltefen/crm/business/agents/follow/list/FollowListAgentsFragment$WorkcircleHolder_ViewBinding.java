/*
 * Wires one work-circle feed row to its holder by finding each required child view by id, with its
 * expected type, and storing it on the holder's fields. unbind reverses this by nulling every
 * field and then its own target.
 */
package com.teltefen.crm.business.agents.follow.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FollowListAgentsFragment$WorkcircleHolder_ViewBinding<T extends FollowListAgentsFragment.WorkcircleHolder> implements Unbinder {
  protected T target;

  public FollowListAgentsFragment$WorkcircleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent from the row
    // layout or the view has another type, so the layout and these ids must stay in step.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    target.mBtnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'mBtnComment'", ImageView.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnDel'", ImageView.class);
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'mRecyclerComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Guards against a repeat call: target is nulled at the end, so only the first unbind
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextContent = null;
    target.mRecyclerImg = null;
    target.mBtnComment = null;
    target.mBtnDel = null;
    target.mRecyclerComment = null;
    target = null;
  }
}
