/*
 * Connects the fragment's annotated fields and click handler to views found by id in the inflated
 * layout, failing with an exception naming the field if a required view is missing. Four views,
 * two of which also fill fields, get debounced listeners that forward to the fragment's single
 * onClick, which switches on the view id. Each of these views is kept so unbind can detach its
 * listener. unbind nulls every field and listener and may run only once.
 */
package com.teltefen.crm.business.crm.opensea.business;

import android.support.annotation.CallSuper;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class OpenseaBusinessFragment_ViewBinding<T extends OpenseaBusinessFragment> implements Unbinder {
  /**
   * The bound fragment; null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  private View textTypeView;

  private View textAllView;

  private View imgTypeView;

  private View btnFilterView;

  /**
   * Runs once the layout has been inflated; each lookup throws if the id is absent or has the
   * wrong view type.
   */
  public OpenseaBusinessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_features, "field 'mRecyclerFeatures'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mTextEmpty'", TextView.class);
    target.mLayFilter = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'mLayFilter'", LinearLayout.class);
    // text_type is both stored in mTextCount and made clickable, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.text_type, "field 'mTextCount' and method 'onClick'");
    target.mTextCount = Utils.castView(view, R.id.text_type, "field 'mTextCount'", TextView.class);
    textTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_all, "field 'mTextAll' and method 'onClick'");
    target.mTextAll = Utils.castView(view, R.id.text_all, "field 'mTextAll'", TextView.class);
    textAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshFeatures = Utils.findRequiredViewAsType(source, R.id.refresh_features, "field 'mRefreshFeatures'", SwipeRefreshLayout.class);
    target.mScrollViewOpensea = Utils.findRequiredViewAsType(source, R.id.scrollView_opensea, "field 'mScrollViewOpensea'", NestedScrollView.class);
    target.mRecyclerFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'mRecyclerFilter'", RecyclerView.class);
    // img_type and btn_firter are looked up only for clicks and fill no field.
    view = Utils.findRequiredView(source, R.id.img_type, "method 'onClick'");
    imgTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_firter, "method 'onClick'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, because the target and kept views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerFeatures = null;
    target.mTextEmpty = null;
    target.mLayFilter = null;
    target.mTextCount = null;
    target.mRefreshFeatures = null;
    target.mTextAll = null;
    target.mScrollViewOpensea = null;
    target.mRecyclerFilter = null;

    // Removes each listener before dropping the view reference so the views stop calling the
    // fragment.
    textTypeView.setOnClickListener(null);
    textTypeView = null;
    textAllView.setOnClickListener(null);
    textAllView = null;
    imgTypeView.setOnClickListener(null);
    imgTypeView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;

    this.target = null;
  }
}
