/*
 * Shows one shop's details inside the store detail activity. loadData sets up a three-column image
 * grid, routes its clicks back to loadImage, and then asks the activity's screen presenter for the
 * data. The data arrives through showBusinessInfo, which fills the text views and turns the
 * comma-separated image path into grid items. adapter8 exists only after loadData has run, so
 * showBusinessInfo must not be called before it.
 */
package com.teltefen.crm.business.crm.business.info;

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
import com.teltefen.crm.data.model.ShopVisit2;

import java.util.ArrayList;
import java.util.List;

public class BusinessInfoFragment extends BaseFragment<StoredetailActivity> {

    @BindView(R.id.text_shopname)
    TextView mTextShopname;

    @BindView(R.id.text_shoptype)
    TextView mTextShoptype;

    @BindView(R.id.text_user)
    TextView mTextUser;

    @BindView(R.id.text_card)
    TextView mTextCard;

    @BindView(R.id.text_phone)
    TextView mTextPhone;

    @BindView(R.id.text_adress)
    TextView mTextAdress;

    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;

    /**
     * Created in loadData and holds the images the grid currently shows.
     */
    private SizedImageAdapter adapter8;


    public void showBusinessInfo(ShopVisit2 shopVisit2) {
        Shop.ShopBase shopBase = shopVisit2.getShopBase();

        mTextShopname.setText(shopBase.getName());
        // The four parts are joined with no separator, and String.format prints a null part as
        // "null".
        mTextAdress.setText(String.format("%s%s%s%s", shopBase.getProvinceName(), shopBase.getCityName(), shopBase.getAreaName(), shopBase.getAddress()));
        mTextCard.setText(shopBase.getIdentityCardNo());
        mTextPhone.setText(shopBase.getOwnerPhoneNo());
        mTextUser.setText(shopBase.getOwner());
        mTextShoptype.setText(shopBase.getShopTypeName());

        // With no image path the method returns before touching adapter8, so any images already
        // shown stay in the grid.
        if (TextUtils.isEmpty(shopBase.getImgPath()))
            return;
        List<ImageItem> images = new ArrayList<>();
        // split drops trailing empty pieces, so "a.jpg,b.jpg," yields two items.
        String[] split = shopBase.getImgPath().split(",");

        for (String s : split) {
            ImageItem item = new ImageItem();
            item.setPath(s);
            images.add(item);
        }
        adapter8.setImages(images);
        adapter8.notifyDataSetChanged();

    }

    void loadImage(Integer position) throws Exception {
        activity.getScreenPresenter().openBusinessImage(position.intValue());
    }

    @Override
    public void loadData() {

        // 关闭嵌套滑动
        mRecyclerImg.setNestedScrollingEnabled(false);
        mRecyclerImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerImg.setAdapter(adapter8 = new SizedImageAdapter());
        adapter8.observePositionClick(BusinessInfoConsumer.create(this));
        // Data is requested last, after adapter8 is assigned, because showBusinessInfo writes into
        // adapter8.
        activity.getScreenPresenter().showBusinessInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_detail_info;
    }
}
