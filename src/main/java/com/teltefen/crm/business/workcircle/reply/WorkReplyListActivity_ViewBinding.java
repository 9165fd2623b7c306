/*
 * Connects the activity's two view fields to views found by id under source, and clears them again
 * on unbind. findRequiredViewAsType fails with the quoted field name when a view is missing or has
 * another type. unbind may run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.teltefen.crm.business.workcircle.reply;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class WorkReplyListActivity_ViewBinding<T extends WorkReplyListActivity> implements Unbinder {
  protected T target;

  public WorkReplyListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFeatures = null;
    target.mRefreshFeatures = null;
  }
}
