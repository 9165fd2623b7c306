/*
 * Binds the seven text views of one monthly commission row into a CommissionMonthHolder and later
 * releases them. The constructor must run once with the row's inflated view before the holder's
 * fields are read. unbind clears every field it set and may be called only once: a second call
 * finds target already null and throws.
 */
package com.teltefen.crm.business.agents.commission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsCommissionFragment$CommissionMonthHolder_ViewBinding<T extends AgentsCommissionFragment.CommissionMonthHolder>
        implements Unbinder {
    /**
     * Held until unbind so the same holder's fields can be cleared; null afterward marks the
     * binding as spent.
     */
    protected T target;

    public AgentsCommissionFragment$CommissionMonthHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the ID is missing from the
        // row layout or the view is not a TextView, so the layout must carry all seven IDs.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.mTextTargerVal = Utils.findRequiredViewAsType(source, R.id.text_targer_val, "field 'mTextTargerVal'", TextView.class);
        target.mTextRealVal = Utils.findRequiredViewAsType(source, R.id.text_real_val, "field 'mTextRealVal'", TextView.class);
        target.mTextCommissionProportionVal = Utils.findRequiredViewAsType(source, R.id.text_commission_proportion_val, "field 'mTextCommissionProportionVal'", TextView.class);
        target.mTextCommissionMoneyVal = Utils.findRequiredViewAsType(source, R.id.text_commission_money_val, "field 'mTextCommissionMoneyVal'", TextView.class);
        target.mTextProportionVal = Utils.findRequiredViewAsType(source, R.id.text_proportion_val, "field 'mTextProportionVal'", TextView.class);
        target.mTextMoneyVal = Utils.findRequiredViewAsType(source, R.id.text_money_val, "field 'mTextMoneyVal'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextTitle = null;
        target.mTextTargerVal = null;
        target.mTextRealVal = null;
        target.mTextCommissionProportionVal = null;
        target.mTextCommissionMoneyVal = null;
        target.mTextProportionVal = null;
        target.mTextMoneyVal = null;

        this.target = null;
    }
}
