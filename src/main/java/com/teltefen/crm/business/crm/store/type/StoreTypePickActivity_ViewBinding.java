/*
 * Butter Knife binding for the picker activity. The constructor finds the expandable list by id in
 * the source view and assigns it to the target; unbind clears that field and the stored target.
 */
package com.teltefen.crm.business.crm.store.type;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreTypePickActivity_ViewBinding<T extends StoreTypePickActivity> implements Unbinder {
    protected T target;

    public StoreTypePickActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mExpandStoretype = Utils.findRequiredViewAsType(source, R.id.expand_storetype, "field 'mExpandStoretype'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws IllegalStateException, because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mExpandStoretype = null;

        this.target = null;
    }
}
