/*
 * Looks up the list screen's search box, list and refresh layout by id and stores them in the
 * activity's fields. unbind clears the fields and drops the target.
 */
package com.teltefen.crm.business.mine.help.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class HelpListActivity_ViewBinding<T extends HelpListActivity> implements Unbinder {
  protected T target;

  public HelpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // All three ids must exist in the layout with these view types, or binding fails.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", AppCompatEditText.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEditSearch = null;
    target.mRecyclerFeatures = null;
    target.mRefreshFeatures = null;
    target = null;
  }
}
