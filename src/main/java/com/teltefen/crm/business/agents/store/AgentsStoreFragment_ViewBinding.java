package com.teltefen.crm.business.agents.store;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.teltefen.crm.R;

/**
 * Fills the fragment's view fields from its root view. Every id must exist in
 * fragment_agents_store with the type given here.
 */
public class AgentsStoreFragment_ViewBinding<T extends AgentsStoreFragment> implements Unbinder {
  protected T target;

  public AgentsStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextStore = b_2.a(source, R.id.text_store, "field 'mTextStore'", TextView.class);
    target.mTextOpen = b_2.a(source, R.id.text_open, "field 'mTextOpen'", TextView.class);
    target.mRecyclerFeatures = b_2.a(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    // img_empty is looked up as a TextView, matching the declared type of mImgEmpty.
    target.mImgEmpty = b_2.a(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mRefreshFeatures = b_2.a(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
    target.mScrollView = b_2.a(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }
}
