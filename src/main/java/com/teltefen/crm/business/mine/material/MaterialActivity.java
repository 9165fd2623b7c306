/*
 * Profile screen that shows the signed-in user's name, role, hire date, phone and avatar, with
 * actions to change the avatar and to go to phone binding. loadData injects MaterialPresenter with
 * this activity as its view, and the presenter then calls showUserInfo and showAvatar. Changing
 * the avatar is a two-step activity-result chain. The image picker returns with request code 100
 * and the first chosen path is sent to cropping; the crop result comes back with
 * UCrop.REQUEST_CROP and is passed to the presenter for upload.
 */
package com.teltefen.crm.business.mine.material;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yalantis.ucrop.UCrop;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/mine/material")
public class MaterialActivity extends BaseActivity implements MaterialContract.View {

    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_position)
    TextView mTextPosition;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;

    @Inject
    MaterialPresenter presenter;

    @Override
    public void showUserInfo(UserInfo user) {
        // The role is shown through CrmUtils.translateRole, and the hire date is formatted with
        // the pattern yyyy-MM-dd.
        UiHelper.loadAvatar(user.getAvatarPath(), mImgAvatar);
        mTextPosition.setText(CrmUtils.translateRole(user.getRole()));
        mTextPhone.setText(user.getPhoneNo());
        mTextName.setText(user.getShowName());
        mTextTime.setText(UiHelper.formatDate(user.getHireDate(), "yyyy-MM-dd"));
    }

    @Override
    public Presenter getPresenter() {
        return getContractPresenter();
    }

    @Override
    public void showAvatar(String path) {
        // Called after a successful upload with the server's avatar path. It replaces only the
        // image; the text fields keep their earlier values.
        UiHelper.loadAvatar(path, mImgAvatar);
    }

    @Override
    public void loadData() {
        // Same wiring as the login screen: setMaterial(this) supplies this activity as the
        // MaterialContract.View. The presenter field is null until this runs.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setMaterial(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    public MaterialContract.Presenter getContractPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // 100 matches the request code that MaterialPresenter.pickAvatar passes to the image
        // picker. Only the first entry of the PHOTOS list is cropped.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> photos = (List<String>) result.getSerializableExtra("PHOTOS");
            UiHelper.cropImage(this, photos.get(0));
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput gives the Uri of the cropped file. uploadAvatar compresses and sends
            // the file at that Uri's local path.
            final Uri resultUri = UCrop.getOutput(result);
            presenter.uploadAvatar(resultUri.getPath());
        }
    }

    /**
     * Clicks reach here through MaterialActivity_ViewBinding, which binds btn_avatar and
     * btn_bindphone.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_avatar:
                presenter.pickAvatar();
                break;
            case R.id.btn_bindphone:
                presenter.goBindPhone();
                break;
        }
    }

}
