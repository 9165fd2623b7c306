/*
 * Screen for writing a post with text and up to nine photos. loadData builds the injection
 * component, which sets presenter, then sets up a three-column image grid whose clicks reach the
 * presenter through ImageClickConsumer and DeleteClickConsumer. Button clicks, the publish menu
 * item, activity results and permission results are all forwarded to the presenter. The presenter
 * owns the photo list and calls showPhotos to refresh the grid.
 */
package com.teltefen.crm.business.workcircle.post;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.PickImageAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.entity.PrivateContent;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 发布工作圈
 */
@Route(path = "/business/workcircle/post")
public class PostdynamicActivity extends BaseActivity implements PostContract.View2 {

    @BindView(R.id.edit_content)            EditText        mEditContent;
    @BindView(R.id.recycler_features)       RecyclerView    mRecyclerFeatures;
    @BindView(R.id.btn_notify)              TextView        mBtnNotify;

    /**
     * Set by PostdynamicActivity_MembersInjector when loadData calls inject; it is null until
     * then, so no presenter call may come before loadData.
     */
    @Inject
    PostdynamicPresenter presenter;

    private PickImageAdapter adapter;

    /**
     * Only non-blank text is published, but the untrimmed text is what gets sent; submitPost adds
     * the photos and the scope.
     */
    private void publish() {
        if (!TextUtils.isEmpty(mEditContent.getText().toString().trim())) {
            PrivateContent content = new PrivateContent();
            content.setContent(mEditContent.getText().toString());
            presenter.submitPost(content);
        } else {
            showToast("请输入完整");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_dynamic;
    }

    @Override
    public void loadData() {
        // Injection runs before the grid is wired, so presenter is set by the time any grid click
        // arrives.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setWorkcirclePost(this))
                .build()
                .inject(this);
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built with a limit of 9, the same nine-photo cap the presenter checks.
        adapter = new PickImageAdapter(9);
        mRecyclerFeatures.setAdapter(adapter);
        adapter.observePositionClick(ImageClickConsumer.create(this));
        adapter.observePairClick(DeleteClickConsumer.create(this));
    }

    @Override
    public Presenter getPresenter() {
        return getContractPresenter();
    }

    public PostContract.Presenter getContractPresenter() {
        return presenter;
    }

    @Override
    public void showPhotos(List<ImageItem> photos) {
        adapter.setImages(photos);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code the presenter passes to the image picker and 123 the one it
        // passes to the camera; a cancelled result, or a null or empty path list, does nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> images_path = (List<String>) data.getSerializableExtra("PHOTOS");
            if (images_path != null && !images_path.isEmpty()) {
                presenter.uploadPhotos(images_path);
            }
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            presenter.onPhotoTaken();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_publish,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_publish:
                publish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called for a tapped grid cell; the presenter chooses between preview and picker by whether
     * that cell holds a photo.
     */
    void onPreviewClick(Integer position) throws Exception {
        presenter.onPhotoClick(position);
    }

    /**
     * Only clicks on the delete button view reach the presenter; clicks on any other view in the
     * pair are ignored.
     */
    void onDeleteClick(Pair<View, Integer> pair) throws Exception {
        switch (pair.first.getId()) {
            case R.id.btn_del:
                presenter.deletePhoto(pair.second);
                break;
        }
    }

    @OnClick({R.id.btn_notify, R.id.btn_img, R.id.btn_take})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notify:
                presenter.pickScope(mBtnNotify);
                break;
            case R.id.btn_img:
                presenter.pickImages();
                break;
            case R.id.btn_take:
                // The camera opens only after the permission check passes, through
                // onCameraPermissionGranted.
                CameraPermissionHelper.requestCameraPermission(this);
                break;
        }

    }

    void onCameraPermissionGranted() {
        presenter.takePhoto();
    }

    void onCameraPermissionDenied() {
        showToast("打开相机失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is passed on; the helper ignores request codes other than 4.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
