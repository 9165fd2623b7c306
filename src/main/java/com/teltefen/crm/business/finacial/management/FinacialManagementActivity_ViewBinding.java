/*
 * Binds the activity's views and click handlers from a source view, and clears them again on
 * unbind. The constructor looks up each required view by id and casts it into its target field.
 * For the five clickable views it installs a debouncing listener that forwards to target.onClick.
 * Each clickable view is also kept in its own field, so unbind can detach the listener. unbind
 * nulls the target fields and then the target itself, so a second call fails.
 */
package com.teltefen.crm.business.finacial.management;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class FinacialManagementActivity_ViewBinding<T extends FinacialManagementActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign it has already run.
   */
  protected T target;

  private View viewTimefilter;

  private View viewTypefilter;

  private View viewFilterRecharge;

  private View viewFilterExpenditure;

  private View viewRecharge;

  public FinacialManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type, and the description string names the field
    // in that error.
    target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'mTextBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_timefilter, "field 'mBtnTimefilter' and method 'onClick'");
    target.mBtnTimefilter = Utils.castView(view, R.id.btn_timefilter, "field 'mBtnTimefilter'", FrameLayout.class);
    viewTimefilter = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_typefilter, "field 'mBtnTypefilter' and method 'onClick'");
    target.mBtnTypefilter = Utils.castView(view, R.id.btn_typefilter, "field 'mBtnTypefilter'", FrameLayout.class);
    viewTypefilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewpagerFinacial = Utils.findRequiredViewAsType(source, R.id.viewpager_finacial, "field 'mViewpagerFinacial'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter_recharge, "field 'mBtnFilterRecharge' and method 'onClick'");
    target.mBtnFilterRecharge = Utils.castView(view, R.id.btn_filter_recharge, "field 'mBtnFilterRecharge'", TextView.class);
    viewFilterRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_expenditure, "field 'mBtnFilterExpenditure' and method 'onClick'");
    target.mBtnFilterExpenditure = Utils.castView(view, R.id.btn_filter_expenditure, "field 'mBtnFilterExpenditure'", TextView.class);
    viewFilterExpenditure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextTimeFilter = Utils.findRequiredViewAsType(source, R.id.text_timefilter, "field 'mTextTimeFilter'", TextView.class);
    target.mTextTypeFilter = Utils.findRequiredViewAsType(source, R.id.text_typefilter, "field 'mTextTypeFilter'", TextView.class);
    // btn_recharge has a click handler but no field, so it is looked up without a cast and kept
    // only so it can be unbound.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    viewRecharge = view;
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
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextBalance = null;
    target.mBtnTimefilter = null;
    target.mBtnTypefilter = null;
    target.mViewpagerFinacial = null;
    target.mAppBarLayout = null;
    target.mBtnFilterRecharge = null;
    target.mBtnFilterExpenditure = null;
    target.mTextTimeFilter = null;
    target.mTextTypeFilter = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture target.
    viewTimefilter.setOnClickListener(null);
    viewTimefilter = null;
    viewTypefilter.setOnClickListener(null);
    viewTypefilter = null;
    viewFilterRecharge.setOnClickListener(null);
    viewFilterRecharge = null;
    viewFilterExpenditure.setOnClickListener(null);
    viewFilterExpenditure = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;

    this.target = null;
  }
}
