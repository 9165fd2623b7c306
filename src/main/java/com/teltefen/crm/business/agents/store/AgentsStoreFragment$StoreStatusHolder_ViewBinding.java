/*
 * Finds the name, time and status TextViews of a review-status row by id and stores them in the
 * StoreStatusHolder's fields, which onBindViewHolder fills with the label and the colored status;
 * unbind sets them back to null.
 */
package com.teltefen.crm.business.agents.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsStoreFragment$StoreStatusHolder_ViewBinding<T extends AgentsStoreFragment.StoreStatusHolder> implements Unbinder {
  protected T target;

  public AgentsStoreFragment$StoreStatusHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is null after the first unbind, so calling it again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextStatus = null;
    target = null;
  }
}
