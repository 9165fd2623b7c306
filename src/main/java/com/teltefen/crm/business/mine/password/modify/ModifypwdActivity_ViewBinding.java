/*
 * Connects the password screen's layout to the activity. The constructor finds the three password
 * inputs by id and routes taps on the modify button to onClick through a debouncing listener.
 * unbind undoes this by clearing the fields, detaching the listener and dropping the target. It
 * can run only once, and a second call throws IllegalStateException.
 */
package com.teltefen.crm.business.mine.password.modify;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ModifypwdActivity_ViewBinding<T extends ModifypwdActivity> implements Unbinder {

  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same button view it was set on.
   */
  private View viewBtnModify;

  public ModifypwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookup fails if the id is missing from the layout or the view isn't a
    // TextInputEditText, so these ids and types must stay in step with the layout.
    target.mEditOldpwd = Utils.findRequiredViewAsType(source, R.id.edit_oldpwd, "field 'mEditOldpwd'", TextInputEditText.class);
    target.mEditNewpwd = Utils.findRequiredViewAsType(source, R.id.edit_newpwd, "field 'mEditNewpwd'", TextInputEditText.class);
    target.mEditComfirm = Utils.findRequiredViewAsType(source, R.id.edit_comfirm, "field 'mEditComfirm'", TextInputEditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
    viewBtnModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mEditOldpwd = null;
    target.mEditNewpwd = null;
    target.mEditComfirm = null;


    viewBtnModify.setOnClickListener(null);
    viewBtnModify = null;

    this.target = null;
  }

}
