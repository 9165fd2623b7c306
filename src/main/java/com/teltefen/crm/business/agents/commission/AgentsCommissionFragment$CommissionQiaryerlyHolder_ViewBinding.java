/*
 * Binds the five text views of a quarterly commission row into a CommissionQiaryerlyHolder and
 * releases them in unbind. It matches the monthly binding but has no commission proportion or
 * commission money fields, so the quarterly layout needs only these five IDs.
 */
package com.teltefen.crm.business.agents.commission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AgentsCommissionFragment$CommissionQiaryerlyHolder_ViewBinding<T extends AgentsCommissionFragment.CommissionQiaryerlyHolder>
        implements Unbinder {
    protected T target;

    public AgentsCommissionFragment$CommissionQiaryerlyHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing ID, or a view that is not a TextView, fails here with a message naming the
        // quoted field.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
        target.mTextTargerVal = Utils.findRequiredViewAsType(source, R.id.text_targer_val, "field 'mTextTargerVal'", TextView.class);
        target.mTextRealVal = Utils.findRequiredViewAsType(source, R.id.text_real_val, "field 'mTextRealVal'", TextView.class);
        target.mTextProportionVal = Utils.findRequiredViewAsType(source, R.id.text_proportion_val, "field 'mTextProportionVal'", TextView.class);
        target.mTextMoneyVal = Utils.findRequiredViewAsType(source, R.id.text_money_val, "field 'mTextMoneyVal'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextTitle = null;
        target.mTextTargerVal = null;
        target.mTextRealVal = null;
        target.mTextProportionVal = null;
        target.mTextMoneyVal = null;

        this.target = null;
    }
}
