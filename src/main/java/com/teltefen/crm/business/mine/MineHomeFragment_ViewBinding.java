/*
 * Binds MineHomeFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view by id, casts it into the fragment's field where one exists, and attaches a
 * debounced click listener that forwards to the fragment's onClick. References to every clickable
 * view are kept so unbind can detach the listeners. unbind nulls the fragment fields and the
 * target, and a second call throws.
 */
package com.teltefen.crm.business.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineHomeFragment_ViewBinding<T extends MineHomeFragment> implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that the bindings are cleared.
   */
  protected T target;

  /**
   * These seven views are kept only so unbind can remove their click listeners; pwd, clear and
   * logout have no fragment field, so this is their only reference.
   */
  private View avatarView;

  private View helpView;

  private View subordinateView;

  private View financialView;

  private View pwdView;

  private View clearView;

  private View logoutView;

  public MineHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that findRequiredView throws when the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_avatar, "field 'mBtnAvatar' and method 'onClick'");
    target.mBtnAvatar = Utils.castView(view, R.id.btn_avatar, "field 'mBtnAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; doClick forwards the view so the
    // fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'mTextPosition'", TextView.class);
    target.mTextCache = Utils.findRequiredViewAsType(source, R.id.text_cache, "field 'mTextCache'", TextView.class);
    target.mImgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'mImgSex'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'mBtnHelp' and method 'onClick'");
    target.mBtnHelp = Utils.castView(view, R.id.btn_help, "field 'mBtnHelp'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_subordinate, "field 'mBtnSubordinate' and method 'onClick'");
    target.mBtnSubordinate = Utils.castView(view, R.id.btn_subordinate, "field 'mBtnSubordinate'", TextView.class);
    subordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'mTextBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finacial, "field 'mBtnFinalcial' and method 'onClick'");
    target.mBtnFinalcial = Utils.castView(view, R.id.btn_finacial, "field 'mBtnFinalcial'", LinearLayout.class);
    financialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Click-only views are looked up but not cast or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_pwd, "method 'onClick'");
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise dereference the already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBtnAvatar = null;
    target.mTextName = null;
    target.mTextPosition = null;
    target.mTextCache = null;
    target.mImgSex = null;
    target.mToolbar = null;
    target.mBtnHelp = null;
    target.mBtnSubordinate = null;
    target.mTextBalance = null;
    target.mBtnFinalcial = null;
    // Clearing the listeners releases the anonymous listeners that capture target, so no late
    // click can reach the detached fragment.
    avatarView.setOnClickListener(null);
    helpView.setOnClickListener(null);
    subordinateView.setOnClickListener(null);
    financialView.setOnClickListener(null);
    pwdView.setOnClickListener(null);
    clearView.setOnClickListener(null);
    logoutView.setOnClickListener(null);
    avatarView = helpView = subordinateView = financialView = pwdView = clearView = logoutView = null;
    target = null;
  }
}
