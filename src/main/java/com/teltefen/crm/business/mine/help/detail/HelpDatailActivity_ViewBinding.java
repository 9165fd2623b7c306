/*
 * Looks up the detail screen's three views by id in the source view and stores them in the
 * activity's fields. unbind later clears those fields and drops the target.
 */
package com.teltefen.crm.business.mine.help.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class HelpDatailActivity_ViewBinding<T extends HelpDatailActivity> implements Unbinder {
  protected T target;

  public HelpDatailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has another type, so the layout
    // must contain all three views.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mRecyclerFeatures = null;
    target = null;
  }
}
