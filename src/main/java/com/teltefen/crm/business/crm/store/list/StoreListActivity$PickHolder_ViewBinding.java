/*
 * Binds a filter-summary row holder: the constructor looks up the title and content text views in
 * the row and stores them in the holder, and unbind clears both along with the target.
 */
package com.teltefen.crm.business.crm.store.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreListActivity$PickHolder_ViewBinding<T extends StoreListActivity.PickHolder> implements Unbinder {
  protected T target;

  public StoreListActivity$PickHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextTitle = null;
    target.mTextContent = null;
    this.target = null;
  }
}
