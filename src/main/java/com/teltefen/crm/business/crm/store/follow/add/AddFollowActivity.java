/*
 * Screen for writing a follow-up note with up to nine attached pictures. loadData builds the
 * injection component with this activity as the view and sets up a three-column picture grid. Grid
 * taps and delete taps go through the consumer classes to the presenter. The buttons open the
 * picker or, after a camera permission check in CameraPermissionHelper, the camera. Picker and
 * camera results come back through onActivityResult, and the submit menu action sends the text.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.PickImageAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.ImageItem;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/follow/add")
public class AddFollowActivity extends BaseActivity implements AddFollowContract.AddFollowView {
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @Inject
    AddFollowPresenterImpl presenter;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    private PickImageAdapter adapter;

    /**
     * Emptiness is tested on the trimmed text, but the untrimmed text is what gets submitted;
     * whitespace-only input just shows a toast.
     */
    private void submitContent() {
        if (!TextUtils.isEmpty(mEditContent.getText().toString().trim())) {
            presenter.submitComment(mEditContent.getText().toString());
        } else {
            showToast("请输入内容");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow;
    }

    @Override
    public void loadData() {
        // Must run before anything touches presenter, since that field stays null until this
        // inject call fills it; the module receives this activity as the presenter's view.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent()).setComponentModule(new ComponentModule().setStoreFollowAdd(this)).build().inject(this);
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PickImageAdapter(3);
        mRecyclerFeatures.setAdapter(adapter);
        adapter.observePositionClick(ImageClickConsumer.create(this));
        adapter.observePairClick(ImageDeleteConsumer.create(this));
    }

    /**
     * Only taps on the delete button react; event.second is the grid position removed from the
     * presenter's list.
     */
    void onImageItemDeleteClick(Pair<View, Integer> event) throws Exception {
        switch (event.first.getId()) {
            case R.id.btn_del:
                presenter.removeItem(event.second);
                break;
        }
    }

    void onImageItemClick(Integer position) throws Exception {
        presenter.onItemClick(position);
    }

    @Override
    public AddFollowContract.AddFollowPresenter getPresenter() {
        return getAddFollowPresenter();
    }

    @Override
    public void showItems(List<ImageItem> items) {
        adapter.setImages(items);
        adapter.notifyDataSetChanged();
    }

    public AddFollowContract.AddFollowPresenter getAddFollowPresenter() {
        return presenter;
    }

    void onCameraReady() {
        presenter.openCamera();
    }

    void onCameraFailed() {
        showToast("打开相机失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one the presenter passes to the picker, and 123 the one it
        // passes to takePhoto; any other code or a non-OK result is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> result = (List<String>) data.getSerializableExtra("PHOTOS");
            // A null or empty selection uploads nothing.
            if (result != null && !result.isEmpty()) {
                presenter.uploadImages(result);
            }
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            presenter.onPhotoTaken();
        }
    }

    @OnClick({R.id.btn_img, R.id.btn_take})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take:
                // The helper calls onCameraReady right away if the permission is held; otherwise
                // it requests it, and the answer returns through onRequestPermissionsResult.
                CameraPermissionHelper.checkPermissionAndOpenCamera(this);
                break;
            case R.id.btn_img:
                presenter.openImagePicker();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Submit is reported as handled even when the text is empty and only a toast appears.
            case R.id.action_submit:
                handled = true;
                submitContent();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper picks onCameraReady or onCameraFailed from the grant results.
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
