/*
 * Screen for entering or editing a business lead's shop: name, owner, phone, shop type, region,
 * detailed address, map coordinates and up to three shop photos. loadData builds the Dagger
 * component that injects AddBusinessPresenter with this activity as its view, then wires the photo
 * grid's click streams to that presenter. The presenter pushes state back through the View2 show*
 * methods and opens pickers with request codes 111 (photos), 123 (region), 222 (map) and 333 (shop
 * type). onActivityResult routes each result back into the presenter, and saving goes through
 * submit, which checks required fields before handing the text values to saveBusiness.
 */
package com.teltefen.crm.business.crm.business.add;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.PickImageAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.RegionEntity;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/business/add")
public class AddBusinessActivity extends BaseActivity implements AddBusinessContract.View2 {
    @Inject
    AddBusinessPresenter mPresenter;

    @BindView(R.id.edit_name)
    TextInputEditText mEditName;
    @BindView(R.id.edit_user)
    TextInputEditText mEditUser;
    @BindView(R.id.edit_phone)
    TextInputEditText mEditPhone;
    @BindView(R.id.edit_adress)
    TextInputEditText mEditAdress;
    @BindView(R.id.text_shoptype)
    TextInputEditText mEditType;
    @BindView(R.id.edit_location)
    TextInputEditText mEditLocation;
    @BindView(R.id.recycler_shop)
    RecyclerView mRecyclerShop;
    @BindView(R.id.text_shop)
    TextView mTextShop;
    @BindView(R.id.btn_location)
    ImageView mBtnLocation;
    private PickImageAdapter mShopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_business;
    }

    @Override
    public void loadData() {
        // Injection must come first: mPresenter stays null until inject runs, and the click
        // consumers and the text watcher set up below all call into it.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
            .setComponentModule(new ComponentModule().setBusinessAdd(this)).build().inject(this);

        // 初始化商户照片适配器
        mRecyclerShop.setNestedScrollingEnabled(false);
        // Three columns, so the up to three photo cells fit in one row; PickImageAdapter is given
        // the same limit of 3.
        mRecyclerShop.setLayoutManager(new GridLayoutManager(this, 3));
        mShopAdapter = new PickImageAdapter(3);
        mRecyclerShop.setAdapter(mShopAdapter);
        // A tap on a cell arrives as its position, which PhotoClickConsumer forwards to
        // onPhotoClick.
        mShopAdapter.observePositionClick(PhotoClickConsumer.create(this));
        // Taps on a cell's child views arrive as (view, position) pairs, which DeletePhotoConsumer
        // forwards to onDeleteClick.
        mShopAdapter.observePairClick(DeletePhotoConsumer.create(this));

        // 监听地址输入框
        mEditLocation.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any change to the text, including setText from showShop and the clear after a
                // region pick, drops the stored coordinates, so the shop has to be located again
                // before saving.
                mPresenter.clearLocation();
            }
        });
    }

    void onPhotoClick(Integer integer) throws Exception {
        mPresenter.onPhotoClick(integer);
    }

    void onDeleteClick(Pair<View, Integer> pair) throws Exception {
        // Only the delete button's id is handled; clicks on other child views of a cell are
        // ignored.
        switch (pair.first.getId()) {
            case R.id.btn_del:
                // 删除索引为position的图片
                mPresenter.removePhoto(pair.second);
                break;
        }
    }

    @Override
    public void showShop(Shop.ShopBase shop) {
        mEditName.setText(shop.getName());
        mEditUser.setText(shop.getOwner());
        mEditPhone.setText(shop.getOwnerPhoneNo());
        // Once the address watcher is attached, this setText also clears the presenter's location;
        // AddBusinessPresenter.start sets the location and the located state only after calling
        // showShop.
        mEditLocation.setText(shop.getAddress());
    }

    @Override
    public void showLocationState(Boolean state) {
        if (state) {
            mBtnLocation.setImageResource(R.mipmap.icon_locationed);
        } else {
            mBtnLocation.setImageResource(R.mipmap.icon_location);
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showPhotos(List<ImageItem> photos) {
        // Counts only items with a URL, so the trailing empty placeholder cell is left out: two
        // photos plus a placeholder shows 2/3.
        int count = 0;
        for (ImageItem imageItem : photos) {
            if (!TextUtils.isEmpty(imageItem.getUrl())) count++;
        }
        mTextShop.setText(String.format("%d/%d", count, 3));
        mShopAdapter.setImages(photos);
        mShopAdapter.notifyDataSetChanged();
    }

    @Override
    public com.teltefen.crm.base.Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    public void showShopType(String text) {
        mEditType.setText(text);
    }

    @Override
    public void showAddress(String address) {
        mEditAdress.setText(address);
    }

    public AddBusinessContract.Presenter getScreenPresenter() {
        return mPresenter;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored for all four
        // request codes.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // Code 111 is the image picker opened by the presenter's onPhotoClick; each picked
            // path is uploaded and shows up in the grid as its upload completes.
            List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
            if (photos != null && !photos.isEmpty()) {
                mPresenter.uploadPhotos(photos);
            }
        } else if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // 接收返回记录
            ArrayList<RegionEntity> sites = data.getParcelableArrayListExtra("external_entity");
            // A new region makes the old detailed address obsolete, so the text is cleared, and
            // the watcher then clears the stored coordinates too.
            mPresenter.setSites(sites);
            // 清空定位文本框
            mEditLocation.getText().clear();
        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            // 接收地址坐标
            LatLng latLng = data.getParcelableExtra("external_entity");
            // Code 222 is the map screen; setLocation stores the chosen point and switches the
            // button to the located icon.
            mPresenter.setLocation(latLng);
        } else if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            // Code 333 is the shop-type picker; the presenter reads the extra itself and ignores
            // null data.
            mPresenter.handleShopTypeResult(data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            case R.id.action_save:
                submit();
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    // 检查是否必填
    private boolean isFilled(TextView... texts) {
        boolean isFill = false;
        for (TextView v : texts) {
            if (TextUtils.isEmpty(v.getText().toString())) {
                showToast("请将*号内容填写完整");
                return isFill;
            }
        }
        isFill = true;
        return isFill;
    }

    private void submit() {
        // Shop name, type, region and detailed address are required here, while owner and phone
        // may be empty; saveBusiness then checks photos, coordinates and the type selection.
        if (!isFilled(mEditName, mEditType, mEditAdress, mEditLocation)) {
            // 必填未填警告
        } else {
            // 可以保存
            mPresenter.saveBusiness(mEditName.getText().toString(), mEditUser.getText().toString(),
                mEditPhone.getText().toString(), mEditLocation.getText().toString()
            );
        }
    }
    @OnClick({R.id.edit_adress, R.id.text_shoptype, R.id.btn_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_adress:
                mPresenter.openRegionPicker();
                break;
            case R.id.text_shoptype:
                mPresenter.openTypePicker();
                break;
            case R.id.btn_location:
                // isFilled has already shown the general toast when it fails, so the more specific
                // hint below follows it.
                if (!isFilled(mEditName)) {
                    showToast("请先填写店铺名称");
                } else if (!isFilled(mEditAdress)) {
                    showToast("请先选择店铺地址");
                } else if (!isFilled(mEditLocation)) {
                    showToast("请先填写详细地址");
                } else {
                    // Passes the detailed address text first and the shop name second; when no
                    // coordinates are stored yet, the presenter centres the map on the city of the
                    // chosen region.
                    mPresenter.locateAndNavigate(mEditLocation.getText().toString(),mEditName.getText().toString());
                }
                break;
        }
    }
}
