/*
 * Fills a ContractHolder's three TextView fields from its row view and later clears them. unbind
 * may run only once.
 */
package com.teltefen.crm.business.crm.contract.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContractListActivity$ContractHolder_ViewBinding<T extends ContractListActivity.ContractHolder> implements Unbinder {
  protected T target;

  public ContractListActivity$ContractHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or is not a TextView, so the
    // layout and the field types must match.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'mTextStoreName'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextStoreName = null;
    target.mTextMoney = null;

    this.target = null;
  }
}
