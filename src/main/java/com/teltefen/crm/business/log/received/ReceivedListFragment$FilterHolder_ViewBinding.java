/*
 * Binds the single label view of a filter row holder and clears it again on unbind; FilterHolder
 * reaches it through ButterKnife.bind.
 */
package com.teltefen.crm.business.log.received;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ReceivedListFragment$FilterHolder_ViewBinding<T extends ReceivedListFragment.FilterHolder> implements Unbinder {
  protected T target;

  public ReceivedListFragment$FilterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCheckName = Utils.findRequiredViewAsType(source, R.id.check_filter, "field 'mCheckName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckName = null;
  }
}
