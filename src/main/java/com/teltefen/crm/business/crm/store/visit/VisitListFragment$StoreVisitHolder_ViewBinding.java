/*
 * Binds the three text views of one visit row to a StoreVisitHolder and clears them again. The
 * constructor looks up each view by id in the row's view and fails if any is absent. unbind nulls
 * the fields and drops the target, so a second call throws.
 */
package com.teltefen.crm.business.crm.store.visit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class VisitListFragment$StoreVisitHolder_ViewBinding<T extends VisitListFragment.StoreVisitHolder> implements Unbinder {
  protected T target;

  public VisitListFragment$StoreVisitHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
}

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextStatus = null;

    this.target = null;
  }
}
