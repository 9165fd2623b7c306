/*
 * Loads the cached user for the profile screen and runs the avatar change. The change compresses
 * the picked image, uploads the file, saves the returned URL as the employee's avatar, then caches
 * and shows the updated user. start must run before uploadAvatar, because the update step reads
 * userInfo's id. pickAvatar and goBindPhone only start other screens; the picked image comes back
 * through MaterialActivity.onActivityResult. Subscriptions are registered with addDisposable so
 * BasePresenter can dispose of them.
 */
package com.teltefen.crm.business.mine.material;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.entity.AvatarInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.ImageCompressor;
import com.teltefen.crm.util.UiHelper;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialPresenter extends BasePresenter implements MaterialContract.Presenter {

    private MaterialContract.View view;
    private DataRepository repository;
    /**
     * Set by start from UserPreferences and replaced by the server's user after an upload. The
     * update request reads its user id.
     */
    private UserInfo userInfo;

    @Inject
    MaterialPresenter(MaterialContract.View view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        super.start();
        // The cache is read each time start runs, so a user saved to UserPreferences since then
        // shows on the next start.
        userInfo = UserPreferences.getInstance(view.getHostActivity()).getUser();
        view.showUserInfo(userInfo);
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String path) {
        // Three chained steps: compression emits a pair whose first element is a file path, that
        // file is posted as a multipart part, and the returned image URL becomes the new avatar
        // path sent to repository.employees. A failure at any step ends the chain, and no later
        // step runs.
        ImageCompressor.compressImage(path, view.getHostActivity())
                .flatMap(new Function<Pair<String, Bitmap>, Observable<ImageItem>>() {
                    @Override
                    public Observable<ImageItem> apply(Pair<String, Bitmap> stringBitmapPair) throws Exception {
                        File file = new File(stringBitmapPair.first);
                        // The file is sent with the form media type under the part name "file",
                        // keeping its on-disk name.
                        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        return repository.upload(body);
                    }
                })
                .flatMap(new Function<ImageItem, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(ImageItem imageItem) throws Exception {
                        AvatarInfo avatarInfo = new AvatarInfo();
                        avatarInfo.setAvatarPath(imageItem.getUrl());
                        // userInfo is read when this step runs, not when uploadAvatar was called;
                        // if start has not run, it is null here.
                        return repository.employees(avatarInfo, userInfo.getUserId());
                    }
                })
                .subscribe(new ResponseObserver<UserInfo>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserInfo user) {
                        super.onNext(user);
                        MaterialPresenter.this.userInfo = user;
                        // RESULT_OK is set on the host activity for whichever screen opened it.
                        // The updated user is saved before the avatar is shown.
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        UserPreferences.getInstance(view.getHostActivity()).saveUser(userInfo);
                        view.showAvatar(userInfo.getAvatarPath());
                    }
                });
    }

    public void pickAvatar() {
        // 100 is the request code that MaterialActivity.onActivityResult checks before sending the
        // chosen photo to cropping.
        UiHelper.openImagePicker(view.getHostActivity(), 100);
    }

    /**
     * 跳转到绑定手机号码
     */
    public void goBindPhone() {
        // Opens the phone unbind route with the host activity as context.
        ARouter.getInstance().build("/business/mine/phone/unbind")
                .navigation(view.getHostActivity());
    }

}
