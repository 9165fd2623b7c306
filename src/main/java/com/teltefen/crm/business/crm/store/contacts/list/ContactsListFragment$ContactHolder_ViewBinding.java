/*
 * Looks up the three text views of one contact row by resource id and stores them in the holder's
 * fields, and unbind later clears those fields and releases the holder. Each lookup through
 * findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
 * TextView.
 */
package com.teltefen.crm.business.crm.store.contacts.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContactsListFragment$ContactHolder_ViewBinding<T extends ContactsListFragment.ContactHolder> implements Unbinder {
    protected T target;

    public ContactsListFragment$ContactHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'mTextPosition'", TextView.class);
        target.mBtnPhone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'mBtnPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextName = null;
        target.mTextPosition = null;
        target.mBtnPhone = null;
        this.target = null;
    }
}
