/*
 * Binds ContactsDetailActivity's six TextView fields to their ids in the layout. Each lookup is
 * required, so a missing view or a wrong type fails in the constructor. unbind nulls all six
 * fields and drops the target, and a second call throws IllegalStateException.
 */
package com.teltefen.crm.business.crm.store.contacts.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContactsDetailActivity_ViewBinding<T extends ContactsDetailActivity> implements Unbinder {

  protected T target;

  public ContactsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextUser =
        Utils.findRequiredViewAsType(source, R.id.text_user, "field 'mTextUser'", TextView.class);
    target.mTextTime =
        Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextShopname =
        Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
    target.mTextName =
        Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhone =
        Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTextRole =
        Utils.findRequiredViewAsType(source, R.id.text_role, "field 'mTextRole'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets a single null check guard every write that follows.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mTextUser = null;
    target.mTextTime = null;
    target.mTextShopname = null;
    target.mTextName = null;
    target.mTextPhone = null;
    target.mTextRole = null;

    // Clearing target is what makes a second unbind detectable.
    this.target = null;
  }
}
