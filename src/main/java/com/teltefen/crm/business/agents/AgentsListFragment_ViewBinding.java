/*
 * Binds the fragment's @BindView fields to views found in source, and routes clicks on text_all,
 * text_type and img_type to target.onClick. Each binding throws if a required id is missing or has
 * the wrong type. It keeps the three clickable views so unbind can detach their listeners as well
 * as clearing every field.
 */
package com.teltefen.crm.business.agents;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsListFragment_ViewBinding<T extends AgentsListFragment> implements Unbinder {
  protected T target;

  private View viewTextAll;

  private View viewTextType;

  private View viewImgType;

  public AgentsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same found view gets both the field and the listener.
    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The description string names both the field and the method, so a missing view is reported
    // for both.
    view = Utils.findRequiredView(source, R.id.text_all, "field 'mTextAll' and method 'onClick'");
    target.mTextAll = Utils.castView(view, R.id.text_all, "field 'mTextAll'", TextView.class);
    viewTextAll = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a fast double tap cannot toggle the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_type, "field 'mTextType' and method 'onClick'");
    target.mTextType = Utils.castView(view, R.id.text_type, "field 'mTextType'", TextView.class);
    viewTextType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type, "field 'mImgType' and method 'onClick'");
    target.mImgType = Utils.castView(view, R.id.img_type, "field 'mImgType'", ImageView.class);
    viewImgType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBtnType = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'mBtnType'", LinearLayout.class);
    target.mRecyclerAgents = Utils.findRequiredViewAsType(source, R.id.recycler_agents, "field 'mRecyclerAgents'", RecyclerView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mRefreshAgents = Utils.findRequiredViewAsType(source, R.id.refresh_agents, "field 'mRefreshAgents'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbarTitle = null;
    target.mToolbar = null;
    target.mTextAll = null;
    target.mTextType = null;
    target.mImgType = null;
    target.mBtnType = null;
    target.mRecyclerAgents = null;
    target.mImgEmpty = null;
    target.mRefreshAgents = null;

    // Removing the listeners stops the views' anonymous classes from keeping a reference to the
    // unbound fragment.
    viewTextAll.setOnClickListener(null);
    viewTextAll = null;
    viewTextType.setOnClickListener(null);
    viewTextType = null;
    viewImgType.setOnClickListener(null);
    viewImgType = null;

    this.target = null;
  }
}
