/*
 * Assigns all twelve view fields of the bill detail activity from the views with matching ids in
 * the given root, and clears them on unbind. Each lookup throws if its id is absent or has another
 * view type, so the layout must contain every id used here, including both section containers.
 * unbind may run only once: afterwards target is null, and another call throws
 * IllegalStateException.
 */
package com.teltefen.crm.business.finacial.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FinacialBillActivity_ViewBinding<T extends FinacialBillActivity> implements Unbinder {
  protected T target;

  public FinacialBillActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTransaction = Utils.findRequiredViewAsType(source, R.id.text_transaction, "field 'mTextTransaction'", TextView.class);
    target.mTextRechargetype = Utils.findRequiredViewAsType(source, R.id.text_rechargetype, "field 'mTextRechargetype'", TextView.class);
    target.mTextRechargemoney = Utils.findRequiredViewAsType(source, R.id.text_rechargemoney, "field 'mTextRechargemoney'", TextView.class);
    target.mTextRechargemode = Utils.findRequiredViewAsType(source, R.id.text_rechargemode, "field 'mTextRechargemode'", TextView.class);
    target.mTextSerialnumber = Utils.findRequiredViewAsType(source, R.id.text_serialnumber, "field 'mTextSerialnumber'", TextView.class);
    target.mTextRemarks = Utils.findRequiredViewAsType(source, R.id.text_remarks, "field 'mTextRemarks'", TextView.class);
    // The recharge container is bound alongside its text fields because the activity toggles its
    // visibility.
    target.mLayRecharge = Utils.findRequiredViewAsType(source, R.id.lay_recharge, "field 'mLayRecharge'", LinearLayout.class);
    target.mTextExpendituretime = Utils.findRequiredViewAsType(source, R.id.text_expendituretime, "field 'mTextExpendituretime'", TextView.class);
    target.mTextStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'mTextStoreName'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextPaymoney = Utils.findRequiredViewAsType(source, R.id.text_paymoney, "field 'mTextPaymoney'", TextView.class);
    // The expenditure container is bound for the same reason, as the other half of the visibility
    // switch.
    target.mLayExpenditure = Utils.findRequiredViewAsType(source, R.id.lay_expenditure, "field 'mLayExpenditure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is copied and nulled before the fields are cleared, so a second call fails instead of
    // clearing again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTransaction = null;
    target.mTextRechargetype = null;
    target.mTextRechargemoney = null;
    target.mTextRechargemode = null;
    target.mTextSerialnumber = null;
    target.mTextRemarks = null;
    target.mLayRecharge = null;
    target.mTextExpendituretime = null;
    target.mTextStoreName = null;
    target.mTextPrincipal = null;
    target.mTextPaymoney = null;
    target.mLayExpenditure = null;
  }
}
