/*
 * Fills the team fragment's four view fields (the list, the empty view, the scroll view and the
 * refresh layout) by id from its root view, and unbind sets them back to null and drops the
 * target.
 */
package com.teltefen.crm.business.agents.team;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsTeamFragment_ViewBinding<T extends AgentsTeamFragment> implements Unbinder {
  protected T target;

  public AgentsTeamFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, so the team layout must provide all four
    // views.
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind throw; after the first one the fragment's view fields
    // are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerFeatures = null;
    target.mImgEmpty = null;
    target.mScrollView = null;
    target.mRefreshFeatures = null;
    target = null;
  }
}
