/*
 * Looks up the required RecyclerView and SwipeRefreshLayout by id and assigns them to
 * UserListActivity's fields. unbind nulls both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.teltefen.crm.business.mine.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class UserListActivity_ViewBinding<T extends UserListActivity> implements Unbinder {
  protected T target;

  public UserListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerFeatures = null;
    target.mRefreshFeatures = null;
    target = null;
  }
}
