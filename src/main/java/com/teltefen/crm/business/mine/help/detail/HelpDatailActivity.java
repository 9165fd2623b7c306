/*
 * Shows one help entry. loadData builds the component, which injects the presenter, then sets up
 * the image list and asks the presenter to load the entry. The presenter reads the entry from the
 * launching intent and calls back showDetail, which fills the title and content views and turns
 * the image string into list items. loadData must run before showDetail, because showDetail fills
 * the adapter that loadData creates.
 */
package com.teltefen.crm.business.mine.help.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.VerticalImgAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Help;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/mine/help/detail")
public class HelpDatailActivity extends BaseActivity implements HelpDatailContract.View2 {

    /**
     * Null until the component's inject call in loadData sets it.
     */
    @Inject
    HelpDatailPresenter presenter;

    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.text_content)
    TextView mTextContent;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;

    private VerticalImgAdapter adapter;

    @Override
    public void showDetail(Help entity) {
        mTextTitle.setText(entity.getTitle());
        mTextContent.setText(entity.getContent());
        // The entry title is also used as the window title.
        setTitle(entity.getTitle());
        // A null or empty image string leaves the adapter untouched, so no image rows appear.
        if (!TextUtils.isEmpty(entity.getImages())) {
            // The images come as one comma-separated string
            String[] images = entity.getImages().split(",");
            List<ImageItem> imageItems = new ArrayList<>();
            // For example "a.png,b.png" yields two items with those URLs, in that order.
            for (String url : images) {
                ImageItem item = new ImageItem();
                item.setUrl(url);
                imageItems.add(item);
            }
            // The items are handed over only after the whole list is built, and then every row is
            // redrawn.
            adapter.setImages(imageItems);
            adapter.notifyDataSetChanged();
        }
    }

    public Presenter getScreenPresenter() {
        return getPresenter();
    }

    public HelpDatailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setHelpDetail(this))
                .build()
                .inject(this);

        // With nested scrolling off, the list does not scroll on its own inside its parent.
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFeatures.setAdapter(adapter = new VerticalImgAdapter());

        // This comes last because showDetail needs both the injected presenter and the adapter set
        // up above.
        presenter.loadHelpDetail();
    }
}
