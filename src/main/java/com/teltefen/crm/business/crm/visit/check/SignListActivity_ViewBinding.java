/*
 * Butter Knife binding for SignListActivity. The constructor finds the four arrival and leave
 * TextViews in the given root view and stores them in the activity's fields, and unbind clears
 * them again. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.teltefen.crm.business.crm.visit.check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltefen.crm.R;

public class SignListActivity_ViewBinding<T extends SignListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  public SignListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextSigninTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_signin_time, "field 'mTextSigninTime'", TextView.class);
    target.mTextSigninAdress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_signin_adress, "field 'mTextSigninAdress'", TextView.class);
    target.mTextSignbackTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_signback_time, "field 'mTextSignbackTime'", TextView.class);
    target.mTextSignbackAdress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_signback_adress, "field 'mTextSignbackAdress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextSigninTime = null;
    target.mTextSigninAdress = null;
    target.mTextSignbackTime = null;
    target.mTextSignbackAdress = null;

    this.target = null;
  }
}
