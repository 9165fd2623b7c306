/*
 * Looks up the name and money text views of one contract row by id and stores them in the holder.
 * unbind clears those fields and releases the holder. Each lookup throws if the id is missing or
 * the view is not a TextView.
 */
package com.teltefen.crm.business.crm.store.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContractListFragment$ContractHolder_ViewBinding<T extends ContractListFragment.ContractHolder> implements Unbinder {
    protected T target;

    public ContractListFragment$ContractHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextName = null;
        target.mTextMoney = null;
        this.target = null;
    }
}
