/*
 * Shows one work-circle moment and lets the user comment on it, delete it or ignore it, with every
 * action passed to an injected WorkDetailPresenter. loadData builds the Dagger component with this
 * activity as the view and injects the presenter. It then wires the image grid, the comment list
 * and the three buttons. The presenter fills the screen through showDetail, once from the starting
 * intent and again after each sent comment reloads the moment. Comment text is checked for
 * emptiness here; the network work and the confirmation dialogs live in the presenter.
 */
package com.teltefen.crm.business.workcircle.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.workcircle.WorkCircleFragment;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作圈动态详情: the moment, its images and comments, a comment box, delete and ignore.
 */
@Route(path = "/business/workcircle/detail")
public class WorkDetailActivity extends BaseActivity implements WorkDetailContract.View {

    /**
     * Package-private rather than private so WorkDetailActivity_MembersInjector can assign it
     * directly; it is null until the injection at the start of loadData.
     */
    @Inject
    WorkDetailPresenter presenter;

    private EditText mEditComment;
    private SizedImageAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    @Override
    public void loadData() {
        // Injection runs before any listener is set, so every click lambda below finds presenter
        // assigned; setWorkcircleDetail(this) is what supplies this activity as the presenter's
        // view.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setWorkcircleDetail(this))
                .build().inject(this);
        mEditComment = (EditText) findViewById(R.id.edit_comment);
        RecyclerView recyclerImg = (RecyclerView) findViewById(R.id.recycler_img);
        // Nested scrolling is turned off on both lists, so neither runs its own nested scroll
        // within the page.
        recyclerImg.setNestedScrollingEnabled(false);
        // Three columns: for example, five images lay out as a row of three and a row of two.
        recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is kept in a field because showDetail hands it a new image list on every
        // refresh.
        recyclerImg.setAdapter(imageAdapter = new SizedImageAdapter());
        // The listener hands over the position as an Object, hence the cast; the presenter opens
        // the big-image screen at that index of the moment's comma-joined image paths.
        imageAdapter.observePositionClick(position -> presenter.previewImage((Integer) position));
        RecyclerView recyclerComment = (RecyclerView) findViewById(R.id.recycler_comment);
        recyclerComment.setNestedScrollingEnabled(false);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        // Delete passes ignore false and Ignore passes true; both go through a confirmation dialog
        // in remove before any request is made.
        findViewById(R.id.btn_del).setOnClickListener(v -> presenter.remove(false));
        findViewById(R.id.btn_ignore).setOnClickListener(v -> presenter.remove(true));
        findViewById(R.id.btn_replay).setOnClickListener(v -> {
            // Only the trimmed text is tested, so whitespace-only input shows the toast, but the
            // untrimmed text is what gets sent: "  ok " goes out with its spaces.
            if (TextUtils.isEmpty(mEditComment.getText().toString().trim())) {
                showToast("请输入评论内容");
            } else {
                presenter.sendComment(mEditComment.getText().toString());
            }
        });
    }

    @Override
    public WorkDetailContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDetail(FeedItem feed, boolean owner) {
        // Clearing here also empties the box after a successful comment, because the reload that
        // follows calls showDetail again.
        mEditComment.setText("");
        UiHelper.loadAvatar(feed.getCreateAvatar(), (ImageView) findViewById(R.id.img_avatar));
        ((TextView) findViewById(R.id.text_name)).setText(feed.getCreateName());
        ((TextView) findViewById(R.id.text_time)).setText(UiHelper.formatDateTime(feed.getCreateTime()));
        ((TextView) findViewById(R.id.text_content)).setText(feed.getContent());
        // Only the owner sees Delete; nothing here hides Ignore, so it stays visible for everyone.
        findViewById(R.id.btn_del).setVisibility(owner ? android.view.View.VISIBLE : android.view.View.GONE);

        List<ImageItem> images = new ArrayList<>();
        // A null or empty path string leaves the list empty, which clears any images shown before.
        if (!TextUtils.isEmpty(feed.getContentImgPath())) {
            // "a.jpg,b.jpg" gives two items; String.split drops trailing empty parts, so "a.jpg,"
            // gives one item, while ",a.jpg" gives an item with an empty url first.
            for (String path : feed.getContentImgPath().split(",")) {
                ImageItem item = new ImageItem();
                item.setUrl(path);
                images.add(item);
            }
        }
        // notifyDataSetChanged redraws the grid for the new list; the comment list below instead
        // gets a fresh CommentAdapter built from the moment's children each time.
        imageAdapter.setImages(images);
        imageAdapter.notifyDataSetChanged();
        ((RecyclerView) findViewById(R.id.recycler_comment))
                .setAdapter(new WorkCircleFragment.CommentAdapter(feed.getChildren()));
    }
}
