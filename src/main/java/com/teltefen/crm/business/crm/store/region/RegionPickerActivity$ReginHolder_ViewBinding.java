/*
 * Fills a region row holder's checked text view from the row view and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.teltefen.crm.business.crm.store.region;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class RegionPickerActivity$ReginHolder_ViewBinding<T extends RegionPickerActivity.ReginHolder>
        implements Unbinder {
    protected T target;

    public RegionPickerActivity$ReginHolder_ViewBinding(T target, View source) {
        this.target = target;
        // ButterKnife throws if the row lacks this id or the view is not an
        // AppCompatCheckedTextView.
        target.mCtv = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCtv'", AppCompatCheckedTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCtv = null;
        this.target = null;
    }
}
