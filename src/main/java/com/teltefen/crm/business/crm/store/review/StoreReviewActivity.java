/*
 * Shows one store's review record: store details, the contract, images in four three-column grids
 * and a list of attachments, plus a failure block and edit buttons when the presenter asks for
 * them. loadData must run first. It injects the presenter through CrmComponent, then creates the
 * adapters and wires each adapter's position clicks to a ReviewConsumer, which calls one of the
 * remove methods that forward the position to the presenter. The presenter fills the screen
 * through the View2 show methods. The edit buttons, the delete menu item and a result with request
 * code 123 call back into it.
 */
package com.teltefen.crm.business.crm.store.review;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Approval;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/review")
public class StoreReviewActivity extends BaseActivity implements StoreReviewContract.View2 {

  /**
   * The adapters are created in loadData, and the show methods dereference them, so calling a show
   * method earlier throws NullPointerException.
   */
  private SizedImageAdapter imagesAdapter;
  private SizedImageAdapter licenseAdapter;
  private SizedImageAdapter otherAdapter;
  private SizedImageAdapter payAdapter;
  /**
   * Holds the attachment labels; its position clicks go to removeAnnex.
   */
  private TextSelectAdapter annexAdapter;

  @BindView(R.id.text_name) TextView mTextName;
  @BindView(R.id.text_time) TextView mTextTime;
  @BindView(R.id.text_open) TextView mTextOpen;
  @BindView(R.id.text_shopname) TextView mTextShopname;
  @BindView(R.id.text_shoptype) TextView mTextShoptype;
  @BindView(R.id.text_owner) TextView mTextOwner;
  @BindView(R.id.text_idcard) TextView mTextIdcard;
  @BindView(R.id.text_phone) TextView mTextPhone;
  @BindView(R.id.text_adress) TextView mTextAdress;
  @BindView(R.id.recycler_img) RecyclerView mRecyclerImgs;
  @BindView(R.id.img_status) ImageView mImgStatus;
  @BindView(R.id.btn_editStore) TextView mBtnEditStore;
  @BindView(R.id.btn_editvip) TextView mBtnEditVip;
  @BindView(R.id.text_audit) TextView mTextAudit;
  @BindView(R.id.text_fail_time) TextView mTextFailTime;
  @BindView(R.id.text_fail_info) TextView mTextFailInfo;
  @BindView(R.id.lay_fail) LinearLayout mLayFail;
  @BindView(R.id.text_maturity) TextView mTextMaturity;
  @BindView(R.id.recycler_license) RecyclerView mRecyclerLincence;
  @BindView(R.id.text_email) TextView mTextEmail;
  @BindView(R.id.recycler_other) RecyclerView mRecyclerOther;
  @BindView(R.id.text_contractname) TextView mTextContractname;
  @BindView(R.id.text_startdate) TextView mTextStartdate;
  @BindView(R.id.text_enddate) TextView mTextEnddate;
  @BindView(R.id.text_contractmoney) TextView mTextContractmoney;
  @BindView(R.id.recycler_pay) RecyclerView mRecyclerPay;
  @BindView(R.id.recycler_annex) RecyclerView mRecyclerAnnex;
  @BindView(R.id.lay_contract) LinearLayout mLayContract;

  /**
   * Set by the members injector during loadData and null before then.
   */
  @Inject StoreReviewPresenter presenter;

  @Override public void showContract(ShopContract contract) {
    // The contract section is made visible before it is filled. The price goes through formatMoney
    // and both dates use the yyyy-MM-dd pattern.
    mLayContract.setVisibility(View.VISIBLE);
    mTextContractname.setText(contract.getContractName());
    mTextContractmoney.setText(UiHelper.formatMoney(contract.getPrice()));
    mTextStartdate.setText(UiHelper.formatDate(contract.getStartTime(), "yyyy-MM-dd"));
    mTextEnddate.setText(UiHelper.formatDate(contract.getEndTime(), "yyyy-MM-dd"));
  }

  @Override public void showStoreInfo(ShopRecord record) {

    // Every value is read through record.getShop(), so a record missing its shop, status or base
    // throws NullPointerException.
    mTextName.setText(record.getShop().getShopStatus().getCreaterName());
    mTextTime.setText(
        UiHelper.formatDateTime(record.getShop().getShopStatus().getCreateTime()));
    // Chooses one of two fixed labels by the isVip flag.
    mTextOpen.setText(record.getShop().getShopBase().isVip()
        ? "开通"
        : "不开通");
    mTextShopname.setText(record.getShop().getShopBase().getName());
    mTextShoptype.setText(record.getShop().getShopBase().getShopTypeName());
    mTextOwner.setText(record.getShop().getShopBase().getOwner());

    // The ID card and maturity are written only when non-empty; otherwise the view keeps whatever
    // text it already had.
    if (!TextUtils.isEmpty(record.getShop().getShopBase().getIdentityCardNo())) {
      mTextIdcard.setText(record.getShop().getShopBase().getIdentityCardNo());
    }
    if (!TextUtils.isEmpty(record.getShop().getShopBase().getMaturity())) {
      // The maturity string is followed by a fixed suffix, so a maturity of A shows as A类.
      mTextMaturity.setText(String.format("%s类", record.getShop().getShopBase().getMaturity()));
    }
    mTextPhone.setText(record.getShop().getShopBase().getOwnerPhoneNo());

    mTextEmail.setText(record.getShop().getShopBase().getEmail());
    // The four parts are joined with no separator: province P, city C, area A and address X give
    // PCAX. Java string concatenation turns a null part into the text null.
    String adress =
        record.getShop().getShopBase().getProvinceName()
            + record.getShop().getShopBase().getCityName()
            + record.getShop().getShopBase().getAreaName()
            + record.getShop().getShopBase().getAddress();

    mTextAdress.setText(adress);
  }

  @Override
  public void showFailure(Shop.ShopStatus status, Approval approval) {

    // Switches the status image to the refused icon, then shows the failure block filled with the
    // auditor, reason and audit time from approval.
    mImgStatus.setImageResource(R.mipmap.ic_refused);
    mLayFail.setVisibility(View.VISIBLE);

    mTextAudit.setText(approval.getAuditor());
    mTextFailInfo.setText(approval.getReason());
    mTextFailTime.setText(UiHelper.formatDateTime(approval.getAuditTime()));
  }

  @Override public void showImages(List<ImageItem> list) {
    // setImages replaces the data and notifyDataSetChanged redraws the whole grid; the license,
    // other, pay and annex methods follow the same pattern.
    imagesAdapter.setImages(list);
    imagesAdapter.notifyDataSetChanged();
  }

  @Override
  public void showEditButtons(boolean editStore, boolean editVip) {
    // Each flag shows its button when true, and when false removes the button from the layout with
    // GONE.
    mBtnEditStore.setVisibility(editStore ? View.VISIBLE : View.GONE);
    mBtnEditVip.setVisibility(editVip ? View.VISIBLE : View.GONE);
  }

  /**
   * Returns the injected presenter through getScreenPresenter. It is null until loadData has run
   * injection.
   */
  @Override public Presenter getPresenter() {
    return getScreenPresenter();
  }

  @Override public void showLicense(List<ImageItem> list) {
    licenseAdapter.setImages(list);
    licenseAdapter.notifyDataSetChanged();
  }

  @Override public void showOther(List<ImageItem> list) {
    otherAdapter.setImages(list);
    otherAdapter.notifyDataSetChanged();
  }

  @Override public void showPay(List<ImageItem> list) {
    payAdapter.setImages(list);
    payAdapter.notifyDataSetChanged();
  }

  @Override public void showAnnex(List<TaggedValue> values) {
    annexAdapter.setItems(values);
    annexAdapter.notifyDataSetChanged();
  }

  @Override public void loadData() {
    // Injection must come first: the click consumers wired below call presenter methods, and
    // getPresenter returns the injected field.
    CrmComponent.builder()
        .setAppComponent2(((App) getApplication()).getAppComponent())
        .setComponentModule(new ComponentModule().setStoreReview(this))
        .build()
        .inject(this);


    // Disabling nested scrolling on each list stops it from taking part in nested scroll dispatch
    // with its parent.
    mRecyclerImgs.setNestedScrollingEnabled(false);
    // Three columns, so nine images fill three rows and ten need four.
    mRecyclerImgs.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
    mRecyclerImgs.setAdapter(imagesAdapter = new SizedImageAdapter());
    // Taps on this grid reach removeImage through ReviewConsumerE. The license, other, pay and
    // annex lists use D, C, B and A in the same way.
    imagesAdapter.observePositionClick(ReviewConsumerE.create(this));

    mRecyclerLincence.setNestedScrollingEnabled(false);
    mRecyclerLincence.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
    mRecyclerLincence.setAdapter(licenseAdapter = new SizedImageAdapter());
    licenseAdapter.observePositionClick(ReviewConsumerD.create(this));

    mRecyclerOther.setNestedScrollingEnabled(false);
    mRecyclerOther.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
    mRecyclerOther.setAdapter(otherAdapter = new SizedImageAdapter());
    otherAdapter.observePositionClick(ReviewConsumerC.create(this));

    mRecyclerPay.setNestedScrollingEnabled(false);
    mRecyclerPay.setLayoutManager(new GridLayoutManager(this, 3));
    mRecyclerPay.setAdapter(payAdapter = new SizedImageAdapter());
    payAdapter.observePositionClick(ReviewConsumerB.create(this));

    mRecyclerAnnex.setNestedScrollingEnabled(false);
    mRecyclerAnnex.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerAnnex.setAdapter(annexAdapter = new TextSelectAdapter());
    // The annex list is single-column text in main_green, start-aligned and without separators.
    annexAdapter.setTextColor(UiHelper.getColor(this, R.color.main_green));
    annexAdapter.setGravity(Gravity.START);
    annexAdapter.setSeparatorVisible(false);
    annexAdapter.observePositionClick(ReviewConsumerA.create(this));

  }

  @Override public int getLayoutId() {
    return R.layout.activity_store_review;
  }

  public StoreReviewContract.Presenter getScreenPresenter() {
    // A plain getter for the injected field, also used by getPresenter.
    return presenter;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 123 together with RESULT_OK makes the presenter finish with a result; any
    // other result is ignored after the super call.
    if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
      presenter.finishWithResult();
    }

  }

  @OnClick({ R.id.btn_editStore, R.id.btn_editvip })
  public void onClick(View view) {
    // Both edit buttons share this handler, which the view binding attaches; the view id picks
    // editShop or editContract.
    switch (view.getId()) {
      case R.id.btn_editStore:
        presenter.editShop();
        break;
      case R.id.btn_editvip:
        presenter.editContract();
        break;
      default:
        break;
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false means Android displays no options menu for this activity.
    return false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    // action_delete asks the presenter to confirm deletion; any other item goes to the superclass.
    switch (item.getItemId()) {
      case R.id.action_delete:
        presenter.confirmDelete();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }


  /**
   * 一般附件
   */
  void removeAnnex(Integer position) throws Exception {
    // Forwards the tapped attachment position to openAttachment.
    presenter.openAttachment(position);
  }

  void removePay(Integer position) throws Exception {
    // Forwards the tapped pay image position to openContractCircle.
    presenter.openContractCircle(position);
  }

  /**
   * Forwards the tapped image position to openImageCircle.
   */
  void removeImage(Integer position) throws Exception {
    presenter.openImageCircle(position);
  }

  /**
   * 执照
   */
  void removeLicense(Integer position) throws Exception {
    // Forwards the tapped license image position to openGroupCircle.
    presenter.openGroupCircle(position);
  }

  /**
   * 其他证件
   */
  void removeOther(Integer position) throws Exception {
    // Forwards the tapped position to openAttachmentCircle.
    presenter.openAttachmentCircle(position);

  }
}
