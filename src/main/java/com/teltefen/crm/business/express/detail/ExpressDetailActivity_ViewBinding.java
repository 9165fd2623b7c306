/*
 * View binding for the detail activity. The constructor looks up five text views by id in the
 * source view and assigns them to the activity's fields. unbind clears those fields and the target
 * reference.
 */
package com.teltefen.crm.business.express.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ExpressDetailActivity_ViewBinding<T extends ExpressDetailActivity> implements Unbinder {
  protected T target;

  public ExpressDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, and it puts the quoted field name into that error message.
    target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
    target.mTextShoptype = Utils.findRequiredViewAsType(source, R.id.text_shoptype, "field 'mTextShoptype'", TextView.class);
    target.mTextAdressValue = Utils.findRequiredViewAsType(source, R.id.text_adress_value, "field 'mTextAdressValue'", TextView.class);
    target.mTextTimeValue = Utils.findRequiredViewAsType(source, R.id.text_time_value, "field 'mTextTimeValue'", TextView.class);
    target.mTextLeaderValue = Utils.findRequiredViewAsType(source, R.id.text_leader_value, "field 'mTextLeaderValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextShopname = null;
    target.mTextShoptype = null;
    target.mTextAdressValue = null;
    target.mTextTimeValue = null;
    target.mTextLeaderValue = null;

    this.target = null;
  }
}
