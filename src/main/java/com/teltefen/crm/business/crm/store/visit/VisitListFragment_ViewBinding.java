/*
 * Attaches a VisitListFragment's layout views to its fields and routes taps on the add-visit
 * button to the fragment's onClick. Each view is looked up by id in the fragment's root view, and
 * a missing one fails at bind time. unbind nulls the fields, removes the click listener and drops
 * the target, so calling it a second time throws.
 */
package com.teltefen.crm.business.crm.store.visit;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class VisitListFragment_ViewBinding<T extends VisitListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set in the constructor.
   */
  private View addVisitView;

  public VisitListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerVisit = Utils.findRequiredViewAsType(source, R.id.recycler_visit, "field 'mRecyclerVisit'", RecyclerView.class);
    target.mRefreshVisit = Utils.findRequiredViewAsType(source, R.id.refresh_visit, "field 'mRefreshVisit'", SwipeRefreshLayout.class);
    target.mScrollViewVisit = Utils.findRequiredViewAsType(source, R.id.scrollView_visit, "field 'mScrollViewVisit'", NestedScrollView.class);
    View view = Utils.findRequiredView(source, R.id.btn_addvisit, "field 'mBtnAddvisit' and method 'onClick'");
    target.mBtnAddvisit = Utils.castView(view, R.id.btn_addvisit, "field 'mBtnAddvisit'", TextView.class);
    addVisitView = view;
    // The debouncing listener ignores a tap that comes too soon after another one, so a quick
    // double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick();
      }
    });}

  @Override
  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mRecyclerVisit = null;
    target.mRefreshVisit = null;
    target.mScrollViewVisit = null;
    target.mBtnAddvisit = null;

    this.addVisitView.setOnClickListener(null);

    this.target = null;
  }
}
