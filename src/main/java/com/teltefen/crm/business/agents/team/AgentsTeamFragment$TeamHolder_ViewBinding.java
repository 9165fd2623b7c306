package com.teltefen.crm.business.agents.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills TeamHolder fields by id from item_agents_team. img_avatar must be a CircleImageView, and
 * the other two must be TextViews.
 */
public class AgentsTeamFragment$TeamHolder_ViewBinding<T extends AgentsTeamFragment.TeamHolder> implements Unbinder {
  protected T target;

  public AgentsTeamFragment$TeamHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImgAvatar = b_2.a(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTextName = b_2.a(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextDuties = b_2.a(source, R.id.text_duties, "field 'mTextDuties'", TextView.class);
  }
}
