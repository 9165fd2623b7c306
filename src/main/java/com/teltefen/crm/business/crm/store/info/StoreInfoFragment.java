/*
 * Shows a shop's details inside StoredetailActivity. loadData asks the activity's screen presenter
 * to showShopInfo, and bindStoreDetail fills eight text views and two image grids from the shop's
 * base record. The image and license path strings are split into ImageItem lists, and each list
 * goes into a three-column grid with its own SizedImageAdapter. Clicking a cell emits its position
 * through ImageRemoveConsumer or LicenseRemoveConsumer into deleteImage or deleteLicense. Both
 * open the presenter's image viewer at that position.
 */
package com.teltefen.crm.business.crm.store.info;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoFragment extends BaseFragment<StoredetailActivity> {
    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;
    @BindView(R.id.recycler_license)
    RecyclerView mRecyclerLicense;
    @BindView(R.id.text_adress)
    TextView mTextAdress;
    @BindView(R.id.text_card)
    TextView mTextCard;
    @BindView(R.id.text_email)
    TextView mTextEmail;
    @BindView(R.id.text_maturity)
    TextView mTextMaturity;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.text_shopname)
    TextView mTextShopname;
    @BindView(R.id.text_shoptype)
    TextView mTextShoptype;
    @BindView(R.id.text_user)
    TextView mTextUser;

    /**
     * Opens the image viewer at the clicked index over the license adapter's list. num is unboxed
     * here, so a null position throws.
     */
    void deleteLicense(SizedImageAdapter sizedImageAdapter, Integer num) throws Exception {
        this.activity.getScreenPresenter().openImages(num.intValue(), sizedImageAdapter.getImages());
    }

    /**
     * shop and getShopBase() must be non-null, because each field is read through getShopBase()
     * with no check.
     */
    @SuppressLint({"SetTextI18n"})
    public void bindStoreDetail(Shop shop) {
        this.mTextShopname.setText(shop.getShopBase().getName());
        this.mTextAdress.setText(shop.getShopBase().getAddress());
        this.mTextCard.setText(shop.getShopBase().getIdentityCardNo());
        this.mTextPhone.setText(shop.getShopBase().getOwnerPhoneNo());
        this.mTextUser.setText(shop.getShopBase().getOwner());
        this.mTextShoptype.setText(shop.getShopBase().getShopTypeName());
        this.mTextEmail.setText(shop.getShopBase().getEmail());
        // The suffix is appended by string concatenation, so a null object returned by
        // getMaturity() would show as the word null followed by the suffix.
        this.mTextMaturity.setText(shop.getShopBase().getMaturity() + "类");
        // Image and license URLs are stored as comma-separated lists
        if (!TextUtils.isEmpty(shop.getShopBase().getImgPath())) {
            // A fresh adapter is built on each bind, so a repeat call replaces the grid's adapter
            // rather than adding to it. If the path is empty or null this block is skipped and the
            // grid keeps whatever adapter it had.
            SizedImageAdapter sizedImageAdapter = new SizedImageAdapter();
            this.mRecyclerImg.setNestedScrollingEnabled(false);
            this.mRecyclerImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // The consumer keeps this exact adapter, so a click reads the images of the grid that
            // was clicked.
            sizedImageAdapter.observePositionClick(ImageRemoveConsumer.create(this, sizedImageAdapter));
            this.mRecyclerImg.setAdapter(sizedImageAdapter);
            List<ImageItem> arrayList = new ArrayList<>();
            // split drops trailing empty strings but keeps inner ones. For example, "a,,b" gives
            // three items, one with an empty URL, while "a,b," gives two.
            for (String str : shop.getShopBase().getImgPath().split(",")) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(str);
                arrayList.add(imageItem);
            }
            sizedImageAdapter.setImages(arrayList);
            // The adapter is already attached, so this redraw is what shows the list set just
            // above.
            sizedImageAdapter.notifyDataSetChanged();
        }
        // Mirrors the image block for license paths, but clicks go to deleteLicense through
        // LicenseRemoveConsumer.
        if (!TextUtils.isEmpty(shop.getShopBase().getLicenceImgPath())) {
            SizedImageAdapter sizedImageAdapter = new SizedImageAdapter();
            this.mRecyclerLicense.setNestedScrollingEnabled(false);
            this.mRecyclerLicense.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            sizedImageAdapter.observePositionClick(LicenseRemoveConsumer.create(this, sizedImageAdapter));
            this.mRecyclerLicense.setAdapter(sizedImageAdapter);
            List<ImageItem> arrayList = new ArrayList<>();
            for (String str2 : shop.getShopBase().getLicenceImgPath().split(",")) {
                ImageItem imageItem2 = new ImageItem();
                imageItem2.setUrl(str2);
                arrayList.add(imageItem2);
            }
            sizedImageAdapter.setImages(arrayList);
            sizedImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same viewer call as deleteLicense, using the photo grid's adapter list.
     */
    void deleteImage(SizedImageAdapter sizedImageAdapter, Integer num) throws Exception {
        this.activity.getScreenPresenter().openImages(num.intValue(), sizedImageAdapter.getImages());
    }

    @Override
    public void loadData() {
        // The fragment fetches nothing itself; the presenter does the loading.
        this.activity.getScreenPresenter().showShopInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail_info;
    }
}
