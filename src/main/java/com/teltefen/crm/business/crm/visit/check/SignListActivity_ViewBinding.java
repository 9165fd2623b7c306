package com.teltefen.crm.business.crm.visit.check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltefen.crm.R;

/**
 * Assigns the four sign-in and sign-back TextViews on target from source by their ids. The text
 * argument names each field.
 */
public class SignListActivity_ViewBinding<T extends SignListActivity> implements Unbinder {
  protected T target;

  public SignListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextSigninTime = butterknife.a.b_2.a(source, R.id.text_signin_time, "field 'mTextSigninTime'", TextView.class);
    target.mTextSigninAdress = butterknife.a.b_2.a(source, R.id.text_signin_adress, "field 'mTextSigninAdress'", TextView.class);
    target.mTextSignbackTime = butterknife.a.b_2.a(source, R.id.text_signback_time, "field 'mTextSignbackTime'", TextView.class);
    target.mTextSignbackAdress = butterknife.a.b_2.a(source, R.id.text_signback_adress, "field 'mTextSignbackAdress'", TextView.class);
  }

}
