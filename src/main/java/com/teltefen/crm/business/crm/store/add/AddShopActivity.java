/*
 * Screen for entering a shop: name, owner, ID card, email and phone fields, a region, a detailed
 * address with a map location, a shop type, a maturity level and three photo sections. loadData
 * injects StoreAddPresenter and sets up three PickImageAdapter grids. Clicks on the grids reach
 * the activity through the small Consumer classes, which either open the image picker or hand the
 * position to the presenter. Picker and map results come back through onActivityResult by request
 * code, and the presenter pushes state back through the AddShopView methods. pendingListType ties
 * each picker launch to the photo section its result is uploaded into.
 */
package com.teltefen.crm.business.crm.store.add;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.PickImageAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.SimpleTextWatcher;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ARouter resolves this path to the activity, so navigation by path only works while the string
 * matches exactly.
 */
@Route(path = "/business/crm/store/add")
public class AddShopActivity extends BaseActivity implements AddShopContract.AddShopView {
    @BindView(R.id.edit_name)
    TextInputEditText mEditName;
    @BindView(R.id.edit_user)
    TextInputEditText mEditUser;
    @BindView(R.id.edit_card)
    TextInputEditText mEditCard;
    @BindView(R.id.edit_email)
    TextInputEditText mEditEmail;
    @BindView(R.id.edit_phone)
    TextInputEditText mEditPhone;
    /**
     * Region field, filled only through showAddress; clicking it opens the presenter's region
     * picker.
     */
    @BindView(R.id.edit_adress)
    TextInputEditText mEditAdress;
    /**
     * Detailed address. Any change to its text, including setText or clear from code, makes the
     * watcher added in loadData call presenter.clearLocation.
     */
    @BindView(R.id.edit_location)
    TextInputEditText mEditLocation;
    /**
     * Its icon switches between located and not located in showLocated; clicking it runs the field
     * checks in onClick.
     */
    @BindView(R.id.btn_location)
    ImageView mBtnLocation;

    @BindView(R.id.text_license)
    TextView mTextLicense;
    @BindView(R.id.recycler_license)
    RecyclerView mRecyclerLicense;

    @BindView(R.id.text_shop)
    TextView mTextShop;
    @BindView(R.id.recycler_shop)
    RecyclerView mRecyclerShop;

    @BindView(R.id.text_other)
    TextView mTextOther;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;


    /**
     * Stays null until loadData runs the component's inject, so no presenter call may happen
     * before that.
     */
    @Inject
    StoreAddPresenter presenter;

    /**
     * The three adapters are created in loadData; section type 0 is the licence grid, 1 is the
     * shop grid and 2 is the other grid, both in showPhotos and in presenter calls.
     */
    private PickImageAdapter licenseAdapter;
    private PickImageAdapter otherAdapter;
    private PickImageAdapter shopAdapter;

    @BindView(R.id.lay_pay)
    LinearLayout mLayPay;

    @BindView(R.id.text_shoptype)
    TextView mTextShoptype;

    @BindView(R.id.text_maturity)
    TextView mTextMaturity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_store;
    }

    public AddShopContract.AddShopPresenter getScreenPresenter() {
        return presenter;
    }

    /**
     * Section (0, 1 or 2) whose empty cell opened the image picker last. The item-click handlers
     * set it before launching the picker, and onActivityResult reads it for request 100, so a
     * result is uploaded into the section that asked for it.
     */
    private int pendingListType = 0;

    @Override
    public void showShopType(final String text) {
        this.mTextShoptype.setText(text);
    }

    /**
     * Fills name, owner, ID card, phone and email. The shop's address goes into the
     * detailed-address field, not the region field, so the text watcher also clears the
     * presenter's location.
     */
    @Override
    public void showShopDetail(final Shop shop) {
        this.mEditName.setText(shop.getShopBase().getName());
        this.mEditUser.setText(shop.getShopBase().getOwner());
        this.mEditCard.setText(shop.getShopBase().getIdentityCardNo());
        this.mEditPhone.setText(shop.getShopBase().getOwnerPhoneNo());
        this.mEditLocation.setText(shop.getShopBase().getAddress());
        this.mEditEmail.setText(shop.getShopBase().getEmail());
    }

    /**
     * Same as showShopDetail but leaves ID card and email as they are; setting the detailed
     * address also triggers clearLocation.
     */
    @Override
    public void showShopSummary(final ShopVisit2 shop) {
        this.mEditName.setText(shop.getShopBase().getName());
        this.mEditUser.setText(shop.getShopBase().getOwner());
        this.mEditPhone.setText(shop.getShopBase().getOwnerPhoneNo());
        this.mEditLocation.setText(shop.getShopBase().getAddress());
    }

    @Override
    public void showAddress(final String adress) {
        this.mEditAdress.setText(adress);
    }

    @Override
    public void showMaturity(final String maturity) {
        this.mTextMaturity.setText(maturity);
    }


    @Override
    public void loadData() {
        // Builds the component with this activity as the view and injects the presenter. This must
        // come first because the consumers and the watcher below call into the presenter.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent()).setComponentModule(new ComponentModule().setStoreAdd(this)).build().inject(this);


        //营业执照
        mRecyclerLicense.setNestedScrollingEnabled(false);
        // Three columns per row. The three sections are set up the same way and differ only in
        // their consumers, which fix section type 0, 1 or 2.
        mRecyclerLicense.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerLicense.setAdapter(licenseAdapter = new PickImageAdapter(3));
        // A tap on a cell sends its position to onLicenseItemClick; a tap on a child view sends a
        // (view, position) Pair to deleteLicenseItem.
        licenseAdapter.observePositionClick(LicenseItemConsumer.create(this));
        licenseAdapter.observePairClick(LicenseDeleteConsumer.create(this));

        //店面
        mRecyclerShop.setNestedScrollingEnabled(false);
        mRecyclerShop.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerShop.setAdapter(shopAdapter = new PickImageAdapter(3));
        shopAdapter.observePositionClick(ShopItemConsumer.create(this));
        shopAdapter.observePairClick(ShopDeleteConsumer.create(this));

        //其他
        mRecyclerOther.setNestedScrollingEnabled(false);
        mRecyclerOther.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerOther.setAdapter(otherAdapter = new PickImageAdapter(3));
        otherAdapter.observePositionClick(OtherItemConsumer.create(this));
        otherAdapter.observePairClick(OtherDeleteConsumer.create(this));

        // The watcher fires for typed edits and for programmatic changes alike, so any change to
        // the detailed address drops the previously located point.
        this.mEditLocation.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                super.afterTextChanged(s);
                AddShopActivity.this.presenter.clearLocation();
            }
        });
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showPhotos(final List<ImageItem> datas, final int type) {
        // Counts only items with a non-empty path. For example, three items with one empty path
        // show "2/3".
        int total = 0;
        for (ImageItem item : datas) {
            total = TextUtils.isEmpty(item.getPath()) ? total : total + 1;
        }
        // Selects the grid by section type; a type other than 0, 1 or 2 updates nothing.
        switch (type) {
            case 0:
                this.licenseAdapter.setImages(datas);
                this.licenseAdapter.notifyDataSetChanged();
                this.mTextLicense.setText(String.format("%d/%d", total, 3));
                break;
            case 1:
                this.shopAdapter.setImages(datas);
                this.shopAdapter.notifyDataSetChanged();
                this.mTextShop.setText(String.format("%d/%d", total, 3));
                break;
            case 2:
                this.otherAdapter.setImages(datas);
                this.otherAdapter.notifyDataSetChanged();
                this.mTextOther.setText(String.format("%d/%d", total, 3));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLocated(final Boolean isLocated) {
        // The Boolean is unboxed here, so callers must pass a non-null value.
        if (isLocated) {
            this.mBtnLocation.setImageResource(R.mipmap.icon_locationed);
        } else {
            this.mBtnLocation.setImageResource(R.mipmap.icon_location);
        }
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker result: the chosen photos go to the section recorded in pendingListType. A
        // missing or empty list uploads nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            final List photos = (List) data.getSerializableExtra("PHOTOS");
            if (photos != null && !photos.isEmpty()) {
                this.presenter.uploadPhotos(photos, pendingListType);
            }
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            // Address search result. Clearing the text afterwards fires the watcher, so
            // clearLocation runs after setAddressList.
            final ArrayList poiList = data.getParcelableArrayListExtra("external_entity");
            this.presenter.setAddressList(poiList);
            this.mEditLocation.getText().clear();
        } else if (requestCode == 222 && resultCode == RESULT_OK) {
            // Map result: the picked point becomes the shop location.
            final LatLng queryPoint = (LatLng) data.getParcelableExtra("external_entity");
            this.presenter.setLocation(queryPoint);
        } else if (requestCode == 333) {
            finish();
        } else if (requestCode == 444) {
            this.presenter.onIntentResult(data);
        }
    }

    @OnClick({R.id.text_shoptype, R.id.edit_adress, R.id.btn_location, R.id.text_maturity})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.text_shoptype:
                this.presenter.openTypePicker();
                break;
            case R.id.edit_adress:
                this.presenter.openRegionPicker();
                break;
            case R.id.btn_location:
                // Checks name, region and detailed address in that order and stops at the first
                // empty one. The presenter only receives the detailed address and name when all
                // three are filled.
                if (!validateFields(this.mEditName)) {
                    this.showToast("请先填写店铺名称");
                } else if (!validateFields(this.mEditAdress)) {
                    this.showToast("请先选择店铺地址");
                } else if (!validateFields(this.mEditLocation)) {
                    this.showToast("请先填写详细地址");
                } else {
                    this.presenter.onLocationPicked(this.mEditLocation.getText().toString(),this.mEditName.getText().toString());
                }
                break;
            case R.id.text_maturity:
                this.presenter.showLevelPicker();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Shop type, owner, phone, region and maturity are required along with name and detailed
        // address. ID card and email are passed without being checked, so they may be empty
        // strings.
        if (validateFields(this.mEditName, this.mTextShoptype, this.mEditUser, this.mEditPhone, this.mEditAdress, this.mEditLocation, this.mTextMaturity)) {
            presenter.submitShop(this.mEditName.getText().toString(), this.mEditUser.getText().toString(), this.mEditCard.getText().toString(), this.mEditPhone.getText().toString(), this.mEditEmail.getText().toString(), this.mEditLocation.getText().toString());

        }
    }

    /**
     * Returns false at the first field whose text is empty and shows the generic toast once. It
     * returns true when all fields are filled or when no fields are given.
     */
    private boolean validateFields(TextView... fields) {
        for (final TextView field : fields) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                this.showToast("请将*号内容填写完整");
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_store_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                // submit validates the required fields and submits.
                this.submit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * An empty path marks the add slot, which opens the picker; a filled cell opens the gallery at
     * that position. For example, paths [a, b, empty] with index 2 tapped give total 2, so the
     * picker allows 3 - 2 = 1 image.
     */
    void onLicenseItemClick(final Integer integer) throws Exception {
        if (TextUtils.isEmpty((CharSequence) ((ImageItem) this.licenseAdapter.getImages().get((int) integer)).getPath())) {
            this.pendingListType = 0;
            int total = 0;
            for (final ImageItem item : this.licenseAdapter.getImages()) {
                total = (TextUtils.isEmpty((CharSequence) item.getPath()) ? total : (total + 1));
            }
            UiHelper.openImagePickerWithLimit(this, 100, 3 - total);
        } else {
            this.presenter.openPhotoGallery(integer, 0);
        }
    }

    /**
     * Acts only when the clicked child is the delete button; pair.second is unboxed as the cell
     * position to remove from section 0.
     */
    void deleteLicenseItem(final Pair pair) throws Exception {
        if (((View) pair.first).getId() == R.id.btn_del) {
            this.presenter.removePhoto((int) pair.second, 0);
        }
    }

    /**
     * Same logic as onLicenseItemClick for the shop section (type 1).
     */
    void onShopItemClick(final Integer integer) throws Exception {
        if (TextUtils.isEmpty((CharSequence) ((ImageItem) this.shopAdapter.getImages().get((int) integer)).getPath())) {
            this.pendingListType = 1;
            int total = 0;
            for (final ImageItem item : this.shopAdapter.getImages()) {
                total = (TextUtils.isEmpty(item.getPath()) ? total : (total + 1));
            }
            UiHelper.openImagePickerWithLimit(this, 100, 3 - total);
        } else {
            this.presenter.openPhotoGallery(integer, 1);
        }
    }

    /**
     * Removes from section 1 only when the delete button was the clicked child.
     */
    void deleteShopItem(final Pair pair) throws Exception {
        if (((View) pair.first).getId() == R.id.btn_del) {
            this.presenter.removePhoto((int) pair.second, 1);
        }
    }

    /**
     * Same logic as onLicenseItemClick for the other section (type 2).
     */
    void onOtherItemClick(final Integer integer) throws Exception {
        if (TextUtils.isEmpty((CharSequence) ((ImageItem) this.otherAdapter.getImages().get((int) integer)).getPath())) {
            this.pendingListType = 2;
            int total = 0;
            for (final ImageItem item : this.otherAdapter.getImages()) {
                total = (TextUtils.isEmpty(item.getPath()) ? total : (total + 1));
            }
            UiHelper.openImagePickerWithLimit(this, 100, 3 - total);
        } else {
            this.presenter.openPhotoGallery(integer, 2);
        }
    }

    /**
     * Removes from section 2 only when the delete button was the clicked child.
     */
    void deleteOtherItem(final Pair pair) throws Exception {
        if (((View) pair.first).getId() == R.id.btn_del) {
            this.presenter.removePhoto((int) pair.second, 2);
        }
    }
}
