/*
 * Connects the activity's layout to its fields and filter button with ButterKnife. The constructor
 * looks up the list, the refresh layout and two text views by id, and it routes filter button
 * clicks to onClick. unbind reverses all of this and may run only once.
 */
package com.teltefen.crm.business.crm.forgotten;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ForgottenListActivity_ViewBinding<T extends ForgottenListActivity> implements Unbinder {
  private View filterButton;

  protected T target;

  public ForgottenListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerForgotten = Utils.findRequiredViewAsType(source, R.id.recycler_forgotten, "field 'mRecyclerForgotten'", RecyclerView.class);
    target.mRefreshForgotten = Utils.findRequiredViewAsType(source, R.id.refresh_forgotten, "field 'mRefreshForgotten'", SwipeRefreshLayout.class);
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextCount'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    // The button is kept in a field so unbind can remove its listener.
    filterButton = Utils.findRequiredView(source, R.id.btn_firter, "method 'onClick'");
    // Debounced listener, so a rapid repeat click is ignored rather than toggling the popup twice.
    filterButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerForgotten = null;
    target.mRefreshForgotten = null;
    target.mTextCount = null;
    target.mTextType = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    filterButton.setOnClickListener(null);
    filterButton = null;

    this.target = null;
  }
}
