/*
 * Finds the avatar image, name and duties TextViews of a team row by id and stores them in the
 * TeamHolder's fields, which onBindViewHolder fills; unbind sets them back to null.
 */
package com.teltefen.crm.business.agents.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentsTeamFragment$TeamHolder_ViewBinding<T extends AgentsTeamFragment.TeamHolder> implements Unbinder {
  protected T target;

  public AgentsTeamFragment$TeamHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the row layout, or the lookup throws an exception
    // naming mImgAvatar.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextDuties = Utils.findRequiredViewAsType(source, R.id.text_duties, "field 'mTextDuties'", TextView.class);
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgAvatar = null;
    target.mTextName = null;
    target.mTextDuties = null;
    target = null;
  }
}
