/*
 * Finds the title view of a help list row by id and stores it in the holder. unbind clears the
 * field and the target.
 */
package com.teltefen.crm.business.mine.help.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class HelpListActivity$HelpHolder_ViewBinding<T extends HelpListActivity.HelpHolder> implements Unbinder {
  protected T target;

  public HelpListActivity$HelpHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row layout must contain a TextView with this id, or binding fails.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextTitle = null;
    target = null;
  }
}
