/*
 * Fills ContractListActivity's four view fields from its layout and routes filter button clicks to
 * its onClick. unbind undoes all of this and may run only once.
 */
package com.teltefen.crm.business.crm.contract.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ContractListActivity_ViewBinding<T extends ContractListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener set on it.
   */
  private View filterButton;

  public ContractListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerConstract = Utils.findRequiredViewAsType(source, R.id.recycler_constract, "field 'mRecyclerConstract'", RecyclerView.class);
    target.mRefreshConstract = Utils.findRequiredViewAsType(source, R.id.refresh_constract, "field 'mRefreshConstract'", SwipeRefreshLayout.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'mTextCount'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    // Looked up as a plain View because only its click is used; a missing id throws.
    filterButton = Utils.findRequiredView(source, R.id.btn_firter, "method 'onClick'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a fast
    // double tap does not open the popup and close it again.
    filterButton.setOnClickListener(new DebouncingOnClickListener() {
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

    target.mRecyclerConstract = null;
    target.mRefreshConstract = null;
    target.mTextCount = null;
    target.mTextType = null;

    // Removing the listener stops clicks from reaching a target whose view fields are now null.
    filterButton.setOnClickListener(null);
    filterButton = null;

    this.target = null;
  }
}
