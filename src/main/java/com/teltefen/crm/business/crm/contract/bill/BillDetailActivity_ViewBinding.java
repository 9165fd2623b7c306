/*
 * Binds the bill activity's eight text fields and both button clicks to views found in a source
 * view, and undoes all of it in unbind. Each click goes through a debouncing listener to the
 * activity's single onClick, which tells the buttons apart by view id. The two buttons are kept in
 * fields so that unbind can detach their listeners.
 */
package com.teltefen.crm.business.crm.contract.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
    protected T target;
    private View rechargeButton;

    private View confirmButton;

    public BillDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the message
        // names the field.
        target.mTextStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'mTextStoreName'", TextView.class);
        target.mTextContractname = Utils.findRequiredViewAsType(source, R.id.text_contractname, "field 'mTextContractname'", TextView.class);
        target.mTextStartdate = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'mTextStartdate'", TextView.class);
        target.mTextEnddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'mTextEnddate'", TextView.class);
        target.mTextContractmoney = Utils.findRequiredViewAsType(source, R.id.text_contractmoney, "field 'mTextContractmoney'", TextView.class);
        target.mTextProportion = Utils.findRequiredViewAsType(source, R.id.text_proportion, "field 'mTextProportion'", TextView.class);
        target.mTextBillmoney = Utils.findRequiredViewAsType(source, R.id.text_billmoney, "field 'mTextBillmoney'", TextView.class);
        target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'mTextBalance'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
        rechargeButton = view;
        // The anonymous listener holds the final target, so it keeps calling the activity until
        // unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextStoreName = null;
    target.mTextContractname = null;
    target.mTextStartdate = null;
    target.mTextEnddate = null;
    target.mTextContractmoney = null;
    target.mTextProportion = null;
    target.mTextBillmoney = null;
    target.mTextBalance = null;

    // Detaching the listeners drops the buttons' references back to the activity before the fields
    // are cleared.
    rechargeButton.setOnClickListener(null);
    rechargeButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;

    this.target = null;
  }
}
