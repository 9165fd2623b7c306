/*
 * Wires the home fragment's views and clicks. The constructor looks up each required view by
 * resource ID and assigns it to the fragment's field. For clickable IDs it also installs a
 * debouncing listener that forwards to the fragment's single onClick. The views that got listeners
 * are kept in fields so unbind can detach them, after which unbind nulls every view field on the
 * fragment and marks itself cleared.
 */
package com.teltefen.crm.business.crm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class CrmHomeFragment_ViewBinding<T extends CrmHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Views holding listeners, kept only so unbind can remove those listeners later.
   */
  private View removeView;

  private View avatarView;

  private View subordinateView;

  private View visitmoreView;

  private View forgottenView;

  private View shopView;

  private View visitView;

  private View businessView;

  private View openseaView;

  private View contractView;

  public CrmHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused temporary for each clickable view: the view is looked up once, cast into the field
    // and then given its listener.
    View view;
    // Each required lookup throws if the ID is absent or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.mCircleSales = Utils.findRequiredViewAsType(source, R.id.circle_sales, "field 'mCircleSales'", CircleProgressView.class);
    target.mTextAims = Utils.findRequiredViewAsType(source, R.id.text_aims, "field 'mTextAims'", TextView.class);
    target.mTextCarry = Utils.findRequiredViewAsType(source, R.id.text_carry, "field 'mTextCarry'", TextView.class);
    target.mTextPercentage = Utils.findRequiredViewAsType(source, R.id.text_percentage, "field 'mTextPercentage'", TextView.class);
    target.mRecyclerWaitvisit = Utils.findRequiredViewAsType(source, R.id.recycler_waitvisit, "field 'mRecyclerWaitvisit'", RecyclerView.class);
    target.mRecyclerNotify = Utils.findRequiredViewAsType(source, R.id.recycler_notify, "field 'mRecyclerNotify'", RecyclerView.class);
    target.mRadioSales = Utils.findRequiredViewAsType(source, R.id.radio_sales, "field 'mRadioSales'", RadioGroup.class);
    target.mBtnMonth = Utils.findRequiredViewAsType(source, R.id.btn_month, "field 'mBtnMonth'", RadioButton.class);
    target.mBtnLastmonth = Utils.findRequiredViewAsType(source, R.id.btn_lastmonth, "field 'mBtnLastmonth'", RadioButton.class);
    target.mRefreshcrm = Utils.findRequiredViewAsType(source, R.id.refresh_crm, "field 'mRefreshcrm'", SwipeRefreshLayout.class);
    // For views bound to both a field and onClick, findRequiredView fetches the plain View and
    // castView then checks its type, so the same view is both assigned and wired.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mBtnRemove' and method 'onClick'");
    target.mBtnRemove = Utils.castView(view, R.id.btn_remove, "field 'mBtnRemove'", ImageView.class);
    removeView = view;
    // A DebouncingOnClickListener passes on a click only while its shared enabled flag is set and
    // re-enables the flag from a posted callback, so rapid taps across any of these views collapse
    // to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, which then switches on the view ID.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'onClick'");
    target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextSchedule = Utils.findRequiredViewAsType(source, R.id.text_schedule, "field 'mTextSchedule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_subordinate, "field 'mTextSubordinate' and method 'onClick'");
    target.mTextSubordinate = Utils.castView(view, R.id.text_subordinate, "field 'mTextSubordinate'", TextView.class);
    subordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayText = Utils.findRequiredViewAsType(source, R.id.lay_text, "field 'mLayText'", LinearLayout.class);
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_visitmore, "field 'mBtnVisitmore' and method 'onClick'");
    target.mBtnVisitmore = Utils.castView(view, R.id.btn_visitmore, "field 'mBtnVisitmore'", RelativeLayout.class);
    visitmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgotten, "field 'mBtnForgotten' and method 'onClick'");
    target.mBtnForgotten = Utils.castView(view, R.id.btn_forgotten, "field 'mBtnForgotten'", RelativeLayout.class);
    forgottenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTextTarger = Utils.findRequiredViewAsType(source, R.id.text_targer, "field 'mTextTarger'", TextView.class);
    // These buttons have no field on the fragment, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visit, "method 'onClick'");
    visitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business, "method 'onClick'");
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_opensea, "method 'onClick'");
    openseaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contract, "method 'onClick'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target's view fields, removes the listeners and drops the stored views.
    T target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleSales = null;
    target.mTextAims = null;
    target.mTextCarry = null;
    target.mTextPercentage = null;
    target.mRecyclerWaitvisit = null;
    target.mRecyclerNotify = null;
    target.mRadioSales = null;
    target.mBtnMonth = null;
    target.mBtnLastmonth = null;
    target.mRefreshcrm = null;
    target.mBtnRemove = null;
    target.mImgAvatar = null;
    target.mTextSchedule = null;
    target.mTextSubordinate = null;
    target.mLayText = null;
    target.mImgEmpty = null;
    target.mBtnVisitmore = null;
    target.mBtnForgotten = null;
    target.mToolbarTitle = null;
    target.mTextTarger = null;

    // Each listener holds the fragment through the captured target, so removing the listeners
    // stops a retained view from keeping the fragment reachable.
    removeView.setOnClickListener(null);
    removeView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    subordinateView.setOnClickListener(null);
    subordinateView = null;
    visitmoreView.setOnClickListener(null);
    visitmoreView = null;
    forgottenView.setOnClickListener(null);
    forgottenView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    visitView.setOnClickListener(null);
    visitView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    openseaView.setOnClickListener(null);
    openseaView = null;
    contractView.setOnClickListener(null);
    contractView = null;

    // Clearing target is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
