/*
 * Looks up the title, tag and time text views of a list row holder by id in the row view and
 * stores them in the holder's fields; unbind sets those fields back to null.
 */
package com.teltefen.crm.business.crm.opensea;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class OpenseaListActivity$OpenseaHolder_ViewBinding<T extends OpenseaListActivity.OpenseaHolder> implements Unbinder {
  protected T target;

  public OpenseaListActivity$OpenseaHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is of another class, and the
    // message names the field being bound.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextTag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'mTextTag'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextTag = null;
    target.mTextTime = null;

    this.target = null;
  }
}
