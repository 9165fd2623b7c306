/*
 * Binds StoreReviewActivity's annotated view fields to views found in a source view, and later
 * removes those bindings. The constructor looks up each field by id and casts it, and wires both
 * edit buttons to the target's onClick through a debouncing listener. unbind nulls the same
 * fields, detaches the two listeners and clears target. Each binding serves one bind and unbind
 * pair, so calling unbind a second time throws IllegalStateException.
 */
package com.teltefen.crm.business.crm.store.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class StoreReviewActivity_ViewBinding<T extends StoreReviewActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  /**
   * The two buttons are kept here, not only in target, so unbind can still detach their listeners
   * after it has nulled the target fields.
   */
  private View editStoreView;

  private View editVipView;

  public StoreReviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two buttons, which each need a field and a click listener from one lookup.
    View view;
    // Each lookup throws if the id is absent from source or the view has a different type; the
    // quoted string names the field in that error message.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    target.mTextOpen = Utils.findRequiredViewAsType(source, R.id.text_open, "field 'mTextOpen'", TextView.class);
    target.mTextShopname = Utils.findRequiredViewAsType(source, R.id.text_shopname, "field 'mTextShopname'", TextView.class);
    target.mTextShoptype = Utils.findRequiredViewAsType(source, R.id.text_shoptype, "field 'mTextShoptype'", TextView.class);
    target.mTextOwner = Utils.findRequiredViewAsType(source, R.id.text_owner, "field 'mTextOwner'", TextView.class);
    target.mTextIdcard = Utils.findRequiredViewAsType(source, R.id.text_idcard, "field 'mTextIdcard'", TextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mTextAdress = Utils.findRequiredViewAsType(source, R.id.text_adress, "field 'mTextAdress'", TextView.class);
    target.mRecyclerImgs = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImgs'", RecyclerView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    // findRequiredView followed by castView splits the lookup from the cast, because the same View
    // object also receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_editStore, "field 'mBtnEditStore' and method 'onClick'");
    target.mBtnEditStore = Utils.castView(view, R.id.btn_editStore, "field 'mBtnEditStore'", TextView.class);
    editStoreView = view;
    // The debouncing listener drops further taps until its re-enable has been processed on the
    // main thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons route to the same target.onClick, which dispatches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editvip, "field 'mBtnEditVip' and method 'onClick'");
    target.mBtnEditVip = Utils.castView(view, R.id.btn_editvip, "field 'mBtnEditVip'", TextView.class);
    editVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields use the same required lookup. A missing view stops binding at that
    // point and leaves the later fields unset.
    target.mTextAudit = Utils.findRequiredViewAsType(source, R.id.text_audit, "field 'mTextAudit'", TextView.class);
    target.mTextFailTime = Utils.findRequiredViewAsType(source, R.id.text_fail_time, "field 'mTextFailTime'", TextView.class);
    target.mTextFailInfo = Utils.findRequiredViewAsType(source, R.id.text_fail_info, "field 'mTextFailInfo'", TextView.class);
    target.mLayFail = Utils.findRequiredViewAsType(source, R.id.lay_fail, "field 'mLayFail'", LinearLayout.class);
    target.mTextMaturity = Utils.findRequiredViewAsType(source, R.id.text_maturity, "field 'mTextMaturity'", TextView.class);
    target.mRecyclerLincence = Utils.findRequiredViewAsType(source, R.id.recycler_license, "field 'mRecyclerLincence'", RecyclerView.class);
    target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'mTextEmail'", TextView.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
    target.mTextContractname = Utils.findRequiredViewAsType(source, R.id.text_contractname, "field 'mTextContractname'", TextView.class);
    target.mTextStartdate = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'mTextStartdate'", TextView.class);
    target.mTextEnddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'mTextEnddate'", TextView.class);
    target.mTextContractmoney = Utils.findRequiredViewAsType(source, R.id.text_contractmoney, "field 'mTextContractmoney'", TextView.class);
    target.mRecyclerPay = Utils.findRequiredViewAsType(source, R.id.recycler_pay, "field 'mRecyclerPay'", RecyclerView.class);
    target.mRecyclerAnnex = Utils.findRequiredViewAsType(source, R.id.recycler_annex, "field 'mRecyclerAnnex'", RecyclerView.class);
    target.mLayContract = Utils.findRequiredViewAsType(source, R.id.lay_contract, "field 'mLayContract'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the check and the clearing work on one reference.
    T target = this.target;
    // A second unbind lands here, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references into the view tree.
    target.mTextName = null;
    target.mTextTime = null;
    target.mTextOpen = null;
    target.mTextShopname = null;
    target.mTextShoptype = null;
    target.mTextOwner = null;
    target.mTextIdcard = null;
    target.mTextPhone = null;
    target.mTextAdress = null;
    target.mRecyclerImgs = null;
    target.mImgStatus = null;
    target.mBtnEditStore = null;
    target.mBtnEditVip = null;
    target.mTextAudit = null;
    target.mTextFailTime = null;
    target.mTextFailInfo = null;
    target.mLayFail = null;
    target.mTextMaturity = null;
    target.mRecyclerLincence = null;
    target.mTextEmail = null;
    target.mRecyclerOther = null;
    target.mTextContractname = null;
    target.mTextStartdate = null;
    target.mTextEnddate = null;
    target.mTextContractmoney = null;
    target.mRecyclerPay = null;
    target.mRecyclerAnnex = null;
    target.mLayContract = null;

    // Listeners are removed through the saved views, because the target's button fields were
    // already nulled above.
    editStoreView.setOnClickListener(null);
    editStoreView = null;

    editVipView.setOnClickListener(null);
    editVipView = null;

    // Marks this binding as used up.
    this.target = null;
  }
}
