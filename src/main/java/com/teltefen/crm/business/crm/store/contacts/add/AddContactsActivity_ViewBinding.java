/*
 * Wires AddContactsActivity's annotated fields to views in the inflated layout. The constructor
 * looks up each id, casts it to TextInputEditText, and attaches a click listener on the shop field
 * that calls the activity's onClick. Each lookup is required, so a missing id or wrong view type
 * fails here. unbind clears those fields and the listener so the binding no longer holds the
 * activity; it may run only once.
 */
package com.teltefen.crm.business.crm.store.contacts.add;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class AddContactsActivity_ViewBinding<T extends AddContactsActivity> implements Unbinder {

  protected T target;

  private View shopNameView;

  public AddContactsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_shopname, "field 'mBtnShopName' and method 'onClick'");

    target.mBtnShopName = Utils.castView(
            view,
            R.id.btn_shopname,
            "field 'mBtnShopName'",
            TextInputEditText.class);
    shopNameView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onClick once.
    shopNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mEditUser =
        Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'mEditUser'", TextInputEditText.class);
    target.mEditPhone =
        Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", TextInputEditText.class);
    target.mEditDuties =
        Utils.findRequiredViewAsType(source, R.id.edit_duties, "field 'mEditDuties'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mBtnShopName = null;
    target.mEditUser = null;
    target.mEditPhone = null;
    target.mEditDuties = null;

    // The listener is removed so the view stops referencing this anonymous class, which captures
    // target.
    shopNameView.setOnClickListener(null);
    shopNameView = null;

    this.target = null;
  }
}
