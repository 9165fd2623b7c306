/*
 * Fills the fragment's six view fields (the two count labels, the list, the empty view, the
 * refresh layout and the scroll view) by id from the fragment's root view, and unbind sets all six
 * back to null and drops the target.
 */
package com.teltefen.crm.business.agents.store;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsStoreFragment_ViewBinding<T extends AgentsStoreFragment> implements Unbinder {
  protected T target;

  public AgentsStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the fragment
    // layout must contain all six ids with matching view classes.
    target.mTextStore = Utils.findRequiredViewAsType(source, R.id.text_store, "field 'mTextStore'", TextView.class);
    target.mTextOpen = Utils.findRequiredViewAsType(source, R.id.text_open, "field 'mTextOpen'", TextView.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws because the first call clears target; after unbind the fragment must
    // not use these fields, since they are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextStore = null;
    target.mTextOpen = null;
    target.mRecyclerFeatures = null;
    target.mImgEmpty = null;
    target.mRefreshFeatures = null;
    target.mScrollView = null;
    target = null;
  }
}
