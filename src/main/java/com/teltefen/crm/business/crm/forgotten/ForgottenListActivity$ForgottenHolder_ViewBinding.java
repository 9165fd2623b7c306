/*
 * Binds a list row's three text views into a ForgottenHolder with ButterKnife and clears them on
 * unbind. The constructor looks up each view by id in the row layout. unbind nulls the fields and
 * the target so the row views are no longer held.
 */
package com.teltefen.crm.business.crm.forgotten;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ForgottenListActivity$ForgottenHolder_ViewBinding<T extends ForgottenListActivity.ForgottenHolder> implements Unbinder {
  protected T target;

  public ForgottenListActivity$ForgottenHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextLasttime = Utils.findRequiredViewAsType(source, R.id.text_lasttime, "field 'mTextLasttime'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextLasttime = null;
    target.mTextTime = null;

    this.target = null;
  }
}
