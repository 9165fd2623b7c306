/*
 * Binds BusinessHolder's shop name and time text views from an item view and clears them again in
 * unbind. A binding can be unbound only once, because target is nulled at the end.
 */
package com.teltefen.crm.business.crm.business.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class BusinessListActivity$BusinessHolder_ViewBinding<T extends BusinessListActivity.BusinessHolder> implements Unbinder {

    protected T target;

    public BusinessListActivity$BusinessHolder_ViewBinding(T target, View source) {

        this.target = target;

        // Both ids must exist in the item layout as TextViews, or the lookup throws.
        target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
        target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextShopname = null;
    target.mTextTime = null;

    this.target = null;
  }
}
