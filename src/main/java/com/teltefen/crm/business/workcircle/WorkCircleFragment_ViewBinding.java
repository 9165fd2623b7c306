/*
 * ButterKnife binding for the work-circle fragment. The constructor looks up each required view in
 * the source layout and stores it in the matching fragment field. It also attaches a debouncing
 * click listener to four buttons that calls the fragment's onClick. Those four views are also kept
 * in this object, so unbind can detach their listeners. After unbind clears every field, the
 * binding cannot be reused.
 */
package com.teltefen.crm.business.workcircle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.teltefen.crm.R;
import com.teltefen.crm.widget.AutoSrollTextView;

public class WorkCircleFragment_ViewBinding<T extends WorkCircleFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; it is null afterwards, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * This and the next three fields keep the raw button views so unbind can remove their click
   * listeners even after the fragment fields are nulled.
   */
  private View btnPostdynamicView;

  private View btnBulletionView;

  private View btnUnreadView;

  private View btnExpressMoreView;

  public WorkCircleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout, so
    // a layout without any of these ids fails at bind time.
    target.mSliderBulletiin = Utils.findRequiredViewAsType(source, R.id.slider_bulletiin, "field 'mSliderBulletiin'", SliderLayout.class);
    target.mIndicatorBulletiin = Utils.findRequiredViewAsType(source, R.id.indicator_bulletiin, "field 'mIndicatorBulletiin'", PagerIndicator.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mRecyclerWorkcircle = Utils.findRequiredViewAsType(source, R.id.recycler_workcircle, "field 'mRecyclerWorkcircle'", RecyclerView.class);
    target.mRefreshworkcircle = Utils.findRequiredViewAsType(source, R.id.refresh_workcircle, "field 'mRefreshworkcircle'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // For clickable views, the view is looked up once and then cast separately, so the uncast
    // reference can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_postdynamic, "field 'mBtnPostdynamic' and method 'onClick'");
    target.mBtnPostdynamic = Utils.castView(view, R.id.btn_postdynamic, "field 'mBtnPostdynamic'", RelativeLayout.class);
    btnPostdynamicView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once; all four buttons route to the same onClick, which
    // must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mScrollViewWorkcircle = Utils.findRequiredViewAsType(source, R.id.scrollview_workcircle, "field 'mScrollViewWorkcircle'", NestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The bulletin button follows the same find, cast, store and listen steps as the post-dynamic
    // button.
    view = Utils.findRequiredView(source, R.id.btn_bulletion, "field 'mBtnBulletion' and method 'onClick'");
    target.mBtnBulletion = Utils.castView(view, R.id.btn_bulletion, "field 'mBtnBulletion'", RelativeLayout.class);
    btnBulletionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", AppCompatEditText.class);
    target.mBtnReplay = Utils.findRequiredViewAsType(source, R.id.btn_replay, "field 'mBtnReplay'", TextView.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
    // The img_empty id is bound as a TextView here, so the layout element must be a TextView or a
    // subclass for the cast to succeed.
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", TextView.class);
    // The unread button is bound as a TextView and wired to onClick in the same way.
    view = Utils.findRequiredView(source, R.id.btn_unread, "field 'mBtnUnread' and method 'onClick'");
    target.mBtnUnread = Utils.castView(view, R.id.btn_unread, "field 'mBtnUnread'", TextView.class);
    btnUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayUnread = Utils.findRequiredViewAsType(source, R.id.lay_unread, "field 'mLayUnread'", FrameLayout.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    // The express ticker is bound as the app's AutoSrollTextView widget.
    target.mBtnExprss = Utils.findRequiredViewAsType(source, R.id.btn_exprss, "field 'mBtnExprss'", AutoSrollTextView.class);
    // The express-more button is the fourth and last view wired to onClick.
    view = Utils.findRequiredView(source, R.id.btn_express_more, "field 'mBtnExpressMore' and method 'onClick'");
    target.mBtnExpressMore = Utils.castView(view, R.id.btn_express_more, "field 'mBtnExpressMore'", TextView.class);
    btnExpressMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayExpress = Utils.findRequiredViewAsType(source, R.id.lay_express, "field 'mLayExpress'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target was already cleared by the first.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes, so any later unbind call fails the check
    // above.
    this.target = null;

    // Every bound field is nulled so the fragment keeps no references to the destroyed view
    // hierarchy.
    target.mSliderBulletiin = null;
    target.mIndicatorBulletiin = null;
    target.mImgAvatar = null;
    target.mRecyclerWorkcircle = null;
    target.mRefreshworkcircle = null;
    target.mToolbar = null;
    target.mBtnPostdynamic = null;
    target.mToolbarTitle = null;
    target.mScrollViewWorkcircle = null;
    target.mAppBarLayout = null;
    target.mBtnBulletion = null;
    target.mEditComment = null;
    target.mBtnReplay = null;
    target.mLayoutComment = null;
    target.mImgEmpty = null;
    target.mBtnUnread = null;
    target.mLayUnread = null;
    target.mBtnMore = null;
    target.mBtnExprss = null;
    target.mBtnExpressMore = null;
    target.mLayExpress = null;

    // Each listener is removed before the stored view is dropped, so a late click cannot reach a
    // fragment that is already unbound.
    btnPostdynamicView.setOnClickListener(null);
    btnPostdynamicView = null;
    btnBulletionView.setOnClickListener(null);
    btnBulletionView = null;
    btnUnreadView.setOnClickListener(null);
    btnUnreadView = null;
    btnExpressMoreView.setOnClickListener(null);
    btnExpressMoreView = null;
  }
}
