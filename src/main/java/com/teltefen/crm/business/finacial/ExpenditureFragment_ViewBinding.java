/*
 * Assigns the fragment's three view fields from the views with matching ids in the given root, and
 * clears them again on unbind. findRequiredViewAsType throws when a view is missing or has another
 * type, so the layout must contain recycler_features, refresh_features and scrollView. unbind may
 * run only once: a second call finds target null and throws IllegalStateException.
 */
package com.teltefen.crm.business.finacial;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ExpenditureFragment_ViewBinding<T extends ExpenditureFragment> implements Unbinder {
  protected T target;

  public ExpenditureFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Target is copied and then nulled before the fields are cleared, which is how a repeated
    // unbind is detected.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFeatures = null;
    target.mRefreshFeatures = null;
    target.mNestedScrollView = null;
  }
}
