/*
 * Binds the recycler, the text view with id img_empty and the swipe refresh layout by id into the
 * list activity's fields; unbind sets them and the target to null.
 */
package com.teltefen.crm.business.express.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ExpressListActivity_ViewBinding<T extends ExpressListActivity> implements Unbinder {
  protected T target;

  public ExpressListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // in the message.
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerFeatures = null;
    target.mImgEmpty = null;
    target.mRefreshFeatures = null;

    this.target = null;
  }
}
