/*
 * Hosts the screen for writing a follow-up note about an agent, with up to nine attached photos.
 * loadData injects the presenter through the component and sets up the photo grid. Taps on the
 * grid reach onPhotoClick and removePhoto through the two consumer classes. Button clicks, the
 * submit menu action, activity results and permission results are each routed to the presenter,
 * which owns the photo list and pushes it back through showItems. The injection in loadData must
 * run before any method that touches presenter.
 */
package com.teltefen.crm.business.agents.follow.add;

import android.app.Activity;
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
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/agents/follow/add")
public class AddFollowAgentsActivity extends BaseActivity implements AddFollowContract.View2 {

    /**
     * Set by the injection in loadData and stays null until then.
     */
    @Inject
    AddFollowAgentsPresenter presenter;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    /**
     * Created in loadData, so showItems must not be reached before loadData has run.
     */
    private PickImageAdapter adapter4;
    @BindView(R.id.edit_content)
    EditText mEditContent;

    @Override
    public void showItems(List<ImageItem> items) {
        adapter4.setImages(items);
        adapter4.notifyDataSetChanged();
    }

    @Override
    public Presenter getPresenter() {
        return getPresenterImpl();
    }

    @Override
    public void loadData() {
        // Passes this activity to the module and injects it, which sets presenter.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setAgentsFollowAdd(this))
                .build().inject(this);

        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new GridLayoutManager(this, 3));
        adapter4 = new PickImageAdapter(3);
        mRecyclerFeatures.setAdapter(adapter4);

        // The adapter's callbacks are subscribed here, so a tap on a cell reaches onPhotoClick and
        // a tap on a delete button reaches removePhoto.
        adapter4.observePositionClick(PhotoClickConsumer.create(this));
        adapter4.observePairClick(DeleteClickConsumer.create(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow;
    }

    public AddFollowContract.Presenter getPresenterImpl() {
        return presenter;
    }

    void onCameraPermissionGranted() {
        presenter.openCamera();
    }

    void onCameraPermissionDenied() {
        showToast("打开相机失败");
    }

    void onPhotoClick(Integer position) throws Exception {
        presenter.onPhotoClick(position);
    }

    /**
     * item.first is the tapped view and item.second is its position as an Integer; only clicks on
     * the delete button remove a photo.
     */
    void removePhoto(Pair item) throws Exception {
        // 对事件进行过滤
        if (((View) item.first).getId() == R.id.btn_del) {
            presenter.removeItem((Integer) item.second);
        }
    }

    /**
     * Each code must match the one the presenter passed when it launched the picker or camera. An
     * empty or missing PHOTOS list uploads nothing, and a result that is not OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: images picked from the gallery, 123: photo taken with the camera
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            List<String> list = (List<String>) data.getSerializableExtra("PHOTOS");
            if (list != null && !list.isEmpty()) {
                presenter.uploadImages(list);
            }
        } else if (123 == requestCode
                && resultCode == Activity.RESULT_OK) {
            presenter.onCameraResult();
        }
    }

    /**
     * The gallery button goes straight to the presenter. The camera button first goes through
     * CameraPermissionHelper, which calls back onCameraPermissionGranted or
     * onCameraPermissionDenied.
     */
    @OnClick({R.id.btn_img, R.id.btn_take})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_img: {
                presenter.openImagePicker();
                break;
            }
            case R.id.btn_take: {
                CameraPermissionHelper.requestCameraPermission(this);
                break;
            }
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
            case R.id.action_submit: {
                submitContent();
                handled = true;
                break;
            }
            default: {
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    /**
     * The check uses the trimmed text, so input made only of whitespace shows a toast, but the
     * untrimmed text is what gets submitted.
     */
    private void submitContent() {
        if (!TextUtils.isEmpty(mEditContent.getText().toString().trim()))
            presenter.submit(mEditContent.getText().toString());
        else
            showToast("请输入内容");
    }

    /**
     * Forwards the result so the helper can match request code 0 and call the granted or denied
     * method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}
