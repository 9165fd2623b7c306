/*
 * Binds the holder for a store row under review: the constructor finds the name, time and status
 * text views in the row and assigns them to the holder, failing if an id is missing.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreListActivity$StoreStatusHolder_ViewBinding<T extends StoreListActivity.StoreStatusHolder> implements Unbinder {
  protected T target;

  public StoreListActivity$StoreStatusHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextStatus = null;
    this.target = null;
  }

}
