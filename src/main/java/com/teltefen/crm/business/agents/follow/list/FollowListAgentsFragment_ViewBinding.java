/*
 * Binds the follow-up list screen's views to the fragment and sends taps on the add-follow and
 * reply buttons to the fragment's single onClick, which must tell them apart by the clicked view.
 * The two clickable views are also kept in this object so unbind can remove their listeners after
 * the fragment's fields are nulled. unbind may run only once.
 */
package com.teltefen.crm.business.agents.follow.list;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FollowListAgentsFragment_ViewBinding<T extends FollowListAgentsFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener, because the fragment's own field is cleared
   * before that happens.
   */
  private View viewBtnAddfollow;

  private View viewBtnReplay;

  public FollowListAgentsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerFollow = Utils.findRequiredViewAsType(source, R.id.recycler_follow, "field 'mRecyclerFollow'", RecyclerView.class);
    target.mRefreshFollow = Utils.findRequiredViewAsType(source, R.id.refresh_follow, "field 'mRefreshFollow'", SwipeRefreshLayout.class);
    target.mScrollviewFollw = Utils.findRequiredViewAsType(source, R.id.scrollview_follow, "field 'mScrollviewFollw'", NestedScrollView.class);
    // Fetched as a plain View first and then cast, because the same view carries both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_addfollow, "field 'mBtnAddfollow' and method 'onClick'");
    target.mBtnAddfollow = Utils.castView(view, R.id.btn_addfollow, "field 'mBtnAddfollow'", TextView.class);
    viewBtnAddfollow = view;
    // DebouncingOnClickListener ignores further taps until the main thread posts its re-enable, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_replay, "field 'mBtnReplay' and method 'onClick'");
    target.mBtnReplay = Utils.castView(view, R.id.btn_replay, "field 'mBtnReplay'", TextView.class);
    viewBtnReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerFollow = null;
    target.mRefreshFollow = null;
    target.mScrollviewFollw = null;
    target.mBtnAddfollow = null;
    target.mEditComment = null;
    target.mBtnReplay = null;
    target.mLayoutComment = null;
    // Removing the listeners drops the anonymous classes' hold on the fragment through the final
    // target.
    viewBtnAddfollow.setOnClickListener(null);
    viewBtnAddfollow = null;
    viewBtnReplay.setOnClickListener(null);
    viewBtnReplay = null;
    target = null;
  }
}
