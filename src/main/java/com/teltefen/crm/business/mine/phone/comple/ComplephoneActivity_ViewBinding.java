/*
 * Connects the phone-binding layout to the activity. The phone and code inputs are bound as
 * fields. The code button is both a field and a click target, while the submit button has only a
 * click listener. Both listeners are debouncing and call the same onClick with the tapped view.
 * unbind clears the three fields, detaches both listeners and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.teltefen.crm.business.mine.phone.comple;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ComplephoneActivity_ViewBinding<T extends ComplephoneActivity> implements Unbinder {

  protected T target;

  private View viewBtnCode;

  private View viewBtnSubmit;

  public ComplephoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", TextInputEditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", TextInputEditText.class);

    View view;
    // The code button is looked up once and used twice: it is cast to TextView for mBtnCode and
    // also given the listener. The cast fails if the layout's view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", TextView.class);
    viewBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button has no activity field. The view is kept only in viewBtnSubmit so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mEditPhone = null;
    target.mEditCode = null;
    target.mBtnCode = null;


    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }

}
