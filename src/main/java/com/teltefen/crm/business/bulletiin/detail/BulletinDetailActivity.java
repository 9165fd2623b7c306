/*
 * Shows one bulletin: its title, content, formatted creation time and images in a vertical list.
 * loadData injects the presenter with this activity as its view, prepares the image list, then
 * asks the presenter to load. The presenter answers synchronously by calling showBulletin, so the
 * adapter must already exist when loadBulletin runs.
 */
package com.teltefen.crm.business.bulletiin.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.VerticalImgAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 公告详情
 */
@Route(path = "/business/bulletiin/detail")
public class BulletinDetailActivity extends BaseActivity implements BulletinDetailContract.View2 {

    private VerticalImgAdapter imgAdapter;
    /**
     * Stays null when the bulletin has no image string, and the adapter then receives null.
     */
    private List<ImageItem> imgs;
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_content)
    TextView mTextContent;
    @BindView(R.id.recycler_img)
    RecyclerView mRecyclerImg;

    @Inject
    BulletinDetailPresenter presenter;

    @Override
    public void showBulletin(Bulletin bulletin) {
        // images arrive as a comma-separated list
        if (!TextUtils.isEmpty(bulletin.getImages())) {
            if (imgs == null) {
                imgs = new ArrayList<>();
            }
            // String.split drops trailing empty pieces, so "a,b," gives two items, while "a,,b"
            // gives three with an empty middle url.
            List<String> stringList = Arrays.asList(bulletin.getImages().split(","));
            for (String img : stringList) {
                ImageItem imageItem = new ImageItem();
                imageItem.setUrl(img);
                imgs.add(imageItem);
            }
        }
        mTextTitle.setText(bulletin.getTitle());
        mTextContent.setText(bulletin.getContent());
        mTextTime.setText(UiHelper.formatDateTime(bulletin.getCreateTime()));
        imgAdapter.setImages(imgs);
        // Without this call the RecyclerView keeps showing its previous rows.
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    public BulletinDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Injection comes first, because presenter stays null until inject runs; the presenter
        // gets this activity as its view through ComponentModule.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setBulletinDetail(this))
                .build()
                .inject(this);
        mRecyclerImg.setNestedScrollingEnabled(false);
        mRecyclerImg.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned here, before loadBulletin, because showBulletin uses it
        // directly.
        mRecyclerImg.setAdapter(imgAdapter = new VerticalImgAdapter());
        presenter.loadBulletin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bullutin_detail;
    }
}
