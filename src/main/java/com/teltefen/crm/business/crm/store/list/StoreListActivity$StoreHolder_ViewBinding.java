/*
 * Binds a plain store row holder: the constructor finds the name, tag, principal and last-contact
 * text views in the row and assigns them to the holder, failing if any of those ids is missing
 * from the layout.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreListActivity$StoreHolder_ViewBinding<T extends StoreListActivity.StoreHolder> implements Unbinder {
  protected T target;

  public StoreListActivity$StoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'mTextTag'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextLast = Utils.findRequiredViewAsType(source, R.id.text_last, "field 'mTextLast'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls all four views and then the target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextName = null;
    target.mTextTag = null;
    target.mTextPrincipal = null;
    target.mTextLast = null;
    this.target = null;
  }

}
