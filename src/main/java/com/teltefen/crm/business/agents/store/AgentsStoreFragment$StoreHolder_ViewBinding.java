/*
 * Finds the four TextViews of a shop row by id in the row view and stores them in the
 * StoreHolder's fields, so onBindViewHolder can fill them, and unbind sets them back to null.
 */
package com.teltefen.crm.business.agents.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsStoreFragment$StoreHolder_ViewBinding<T extends AgentsStoreFragment.StoreHolder> implements Unbinder {
  protected T target;

  public AgentsStoreFragment$StoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // found is not a TextView.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'mTextTag'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextLast = Utils.findRequiredViewAsType(source, R.id.text_last, "field 'mTextLast'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextName = null;
    target.mTextTag = null;
    target.mTextPrincipal = null;
    target.mTextLast = null;
    target = null;
  }
}
