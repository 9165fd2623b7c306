/*
 * Assigns the shop-name and time text views of a pending-visit row onto its holder; unbind only
 * clears the stored holder reference and, having no null check, can run more than once without
 * error.
 */
package com.teltefen.crm.business.crm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class CrmHomeFragment$WaitvisitHolder_ViewBinding<T extends CrmHomeFragment.WaitvisitHolder> implements Unbinder {
  protected T target;

  public CrmHomeFragment$WaitvisitHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
