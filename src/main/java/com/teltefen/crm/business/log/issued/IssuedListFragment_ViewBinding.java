/*
 * Butter Knife binding for IssuedListFragment. The constructor finds each required view by id,
 * assigns it to the fragment's fields and sends the unread button's clicks to onClick. unbind
 * nulls those fields, detaches the listener and marks the binding as spent, so a second unbind
 * throws.
 */
package com.teltefen.crm.business.log.issued;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class IssuedListFragment_ViewBinding<T extends IssuedListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mBtnUnread so the listener can still be removed after that field has
   * been nulled.
   */
  private View viewBtnUnread;

  public IssuedListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerLog = Utils.findRequiredViewAsType(source, R.id.recycler_issuedlog, "field 'mRecyclerLog'", RecyclerView.class);
    target.mRefreshIssuedlog = Utils.findRequiredViewAsType(source, R.id.refresh_issuedlog, "field 'mRefreshIssuedlog'", SwipeRefreshLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'mBtnUnread' and method 'onClick'");
    target.mBtnUnread = Utils.castView(view, R.id.btn_unread, "field 'mBtnUnread'", TextView.class);
    viewBtnUnread = view;
    // Debounced: a tap that arrives before the main thread has reset the listener after the
    // previous tap is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLayUnread = Utils.findRequiredViewAsType(source, R.id.lay_unread, "field 'mLayUnread'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLog = null;
    target.mRefreshIssuedlog = null;
    target.mImgEmpty = null;
    target.mBtnUnread = null;
    target.mLayUnread = null;

    // Drops the listener's captured reference to the fragment.
    viewBtnUnread.setOnClickListener(null);
    viewBtnUnread = null;

    this.target = null;
  }
}
