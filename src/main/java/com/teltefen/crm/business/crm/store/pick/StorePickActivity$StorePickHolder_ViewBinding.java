/*
 * Fills a shop row holder's name and tag text views from the row view, and later clears both
 * fields so the holder no longer points at those views.
 */
package com.teltefen.crm.business.crm.store.pick;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StorePickActivity$StorePickHolder_ViewBinding<T extends StorePickActivity.StorePickHolder>
        implements Unbinder {
    protected T target;

    public StorePickActivity$StorePickHolder_ViewBinding(T target, View source) {
        this.target = target;
        // ButterKnife throws here if the row layout lacks this id or the view is not a TextView.
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
        target.mTextTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'mTextTag'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextName = null;
        target.mTextTag = null;
        this.target = null;
    }
}
