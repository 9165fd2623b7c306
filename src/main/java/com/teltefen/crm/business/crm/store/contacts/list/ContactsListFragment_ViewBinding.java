/*
 * Connects the contacts fragment's fields to its layout. The constructor looks up the list,
 * refresh layout, scroll view and add button by id, and attaches a click listener that calls the
 * fragment's onClick. unbind undoes all of it. The button view is kept in its own field so that
 * unbind can still detach the listener after the fragment's field is cleared.
 */
package com.teltefen.crm.business.crm.store.contacts.list;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContactsListFragment_ViewBinding<T extends ContactsListFragment> implements Unbinder {
  protected T target;

  private View viewBtnAddcontacts;

  public ContactsListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerContacts = Utils.findRequiredViewAsType(source, R.id.recycler_contacts, "field 'mRecyclerContacts'", RecyclerView.class);
    target.mRefreshContacts = Utils.findRequiredViewAsType(source, R.id.refresh_contacts, "field 'mRefreshContacts'", SwipeRefreshLayout.class);
    target.mScrollViewContacts = Utils.findRequiredViewAsType(source, R.id.scrollView_contacts, "field 'mScrollViewContacts'", NestedScrollView.class);
    // Looked up untyped first because the same view serves both the field and the click listener;
    // castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.btn_addcontacts, "field 'mBtnAddcontacts' and method 'onClick'");
    target.mBtnAddcontacts = Utils.castView(view, R.id.btn_addcontacts, "field 'mBtnAddcontacts'", TextView.class);
    viewBtnAddcontacts = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap calls onClick once.
    viewBtnAddcontacts.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mRecyclerContacts = null;
    target.mRefreshContacts = null;
    target.mScrollViewContacts = null;
    target.mBtnAddcontacts = null;
    // Detaching the listener keeps a later tap from calling onClick on a fragment whose views are
    // gone.
    viewBtnAddcontacts.setOnClickListener(null);
    viewBtnAddcontacts = null;
    this.target = null;
  }
}
