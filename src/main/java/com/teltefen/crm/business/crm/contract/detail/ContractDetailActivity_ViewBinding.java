/*
 * Looks up the contract detail activity's seven text views and two recycler views in a source view
 * and stores them in the activity's fields; unbind clears them. No click listeners are bound here,
 * because the activity wires list clicks itself in loadData.
 */
package com.teltefen.crm.business.crm.contract.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContractDetailActivity_ViewBinding<T extends ContractDetailActivity> implements Unbinder {
    protected T target;

    public ContractDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without one of these ids, or with a view of the
        // wrong type, throws with the field name in the message.
        target.mTextUser = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'mTextUser'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
        target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextStart = Utils.findRequiredViewAsType(source, R.id.text_start, "field 'mTextStart'", TextView.class);
        target.mTextEnd = Utils.findRequiredViewAsType(source, R.id.text_end, "field 'mTextEnd'", TextView.class);
        target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
        target.mRecyclerPay = Utils.findRequiredViewAsType(source, R.id.recycler_pay, "field 'mRecyclerPay'", RecyclerView.class);
        target.mRecyclerAnnex = Utils.findRequiredViewAsType(source, R.id.recycler_annex, "field 'mRecyclerAnnex'", RecyclerView.class);
    }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextUser = null;
    target.mTextTime = null;
    target.mTextShopname = null;
    target.mTextName = null;
    target.mTextStart = null;
    target.mTextEnd = null;
    target.mTextMoney = null;
    target.mRecyclerPay = null;
    target.mRecyclerAnnex = null;

    this.target = null;
  }
}
