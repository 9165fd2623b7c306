/*
 * Binds a client-reminder row's three text views onto its holder by resource ID and drops the
 * holder reference on unbind, leaving the views assigned on the holder.
 */
package com.teltefen.crm.business.crm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class CrmHomeFragment$ClientnotifyHolder_ViewBinding<T extends CrmHomeFragment.ClientnotifyHolder> implements Unbinder {
  protected T target;

  public CrmHomeFragment$ClientnotifyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a TextView, and the quoted field
    // name appears in the error message.
    target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextDay = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'mTextDay'", TextView.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
