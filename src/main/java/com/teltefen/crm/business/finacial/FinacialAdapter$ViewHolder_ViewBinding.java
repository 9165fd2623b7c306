/*
 * Assigns the five view fields of one FinacialAdapter row from that row's root view and nulls them
 * on unbind. Each lookup requires the id to exist with the stated view type, so the item layout
 * must contain text_day, text_time, lay_time, text_money and text_type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.teltefen.crm.business.finacial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FinacialAdapter$ViewHolder_ViewBinding<T extends FinacialAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FinacialAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextDay = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'mTextDay'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mLayTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'mLayTime'", LinearLayout.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field first makes any later unbind fail fast instead of
    // silently rebinding nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDay = null;
    target.mTextTime = null;
    target.mLayTime = null;
    target.mTextMoney = null;
    target.mTextType = null;
  }
}
