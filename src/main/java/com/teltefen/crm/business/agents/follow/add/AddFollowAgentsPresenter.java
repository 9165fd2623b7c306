/*
 * Holds the photo list and performs the actions of the follow-up screen. start reads the agent
 * passed in the intent and seeds the list with one empty ImageItem, the placeholder cell that
 * opens the picker. Uploads replace that placeholder and add a new one while there are fewer than
 * nine entries, and removals restore it. Gallery and camera results both end in uploadImages,
 * which uploads the files one after another and refreshes the view after each one. submit sends
 * the text, the agent id and the joined image paths to the repository, and on completion marks the
 * activity result OK.
 */
package com.teltefen.crm.business.agents.follow.add;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.entity.AgentContent;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AddFollowAgentsPresenter extends BasePresenter implements AddFollowContract.Presenter {

    private DataRepository repository;

    private AddFollowContract.View2 view;
    /**
     * Read from the intent in start; submit reads its agent id, so start must run before submit.
     */
    private AgentOverview entity;
    private java.util.List<ImageItem> photos;
    /**
     * The camera target file from openCamera, read back by onCameraResult.
     */
    private File imageFile;

    @Inject
    AddFollowAgentsPresenter(DataRepository dataRepository, AddFollowContract.View2 view) {
        this.repository = dataRepository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        entity = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        // An existing list is kept, so a second start appends another placeholder to it.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        photos.add(new ImageItem());
        view.showItems(photos);
    }

    /**
     * After a removal, a placeholder is added only when the last entry has a path. Example: with
     * nine images, removing position 2 leaves eight whose last has a path, so a placeholder is
     * added and there are nine entries again.
     */
    public void removeItem(int position) {
        photos.remove(position);
        if (!TextUtils.isEmpty(photos.get(photos.size() - 1).getImagePath())) {
            photos.add(new ImageItem());
        }
        view.showItems(photos);
    }

    public void onPhotoClick(Integer position) {
        // An empty path marks the placeholder cell, which opens the picker for the remaining
        // slots: with three images the limit is 9 - 3 = 6.
        if (TextUtils.isEmpty(photos.get(position).getImagePath())) {
            int exists = 0;
            for (ImageItem item : photos) {
                if (!TextUtils.isEmpty(item.getImagePath())) {
                    exists++;
                }
            }
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - exists);
        } else {
            // Only entries with paths go to the viewer, and position is passed as the index to
            // show first.
            ArrayList<ImageItem> items = new ArrayList<>();
            for (ImageItem item : photos) {
                if (!TextUtils.isEmpty(item.getImagePath())) {
                    items.add(item);
                }
            }
            ARouter.getInstance().build("/business/workcircle/big")
                    .withParcelableArrayList("external_entity", items)
                    .withInt("external_id", position)
                    .navigation(view.getHostActivity());
        }
    }

    public void submit(String content) {
        AgentContent agentContent = new AgentContent();
        agentContent.setContent(content);
        agentContent.setAgentID(entity.getAgent().getAgentId());
        // More than one entry means at least one item beyond a single placeholder. Paths are
        // joined with commas, so a and b give "a,b," before removeTrailingComma is applied.
        if (photos.size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (ImageItem item : photos) {
                if (!TextUtils.isEmpty(item.getImagePath())) {
                    builder.append(item.getImagePath()).append(",");
                }
            }
            agentContent.setContentImgPath(UiHelper.removeTrailingComma(builder.toString()));
        }
        // The subscription is handed to addDisposable; on completion the activity's result is set
        // to OK and a dialog is shown.
        repository.agentComments(agentContent)
                .subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    protected String getSuccessMessage() {
                        return "提交成功";
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.getHostActivity().setResult(Activity.RESULT_OK);
                        DialogUtils.showDialog(view.getHostActivity(), "提交成功");
                    }
                });
    }

    public void uploadImages(List<String> paths) {
        List<Observable<ImageItem>> list = new ArrayList<>();
        for (String path : paths) {
            Observable<ImageItem> item = UiHelper.uploadImage(path, repository, view.getHostActivity());
            list.add(item);
        }
        // concat subscribes to each upload only after the previous one completes, so images arrive
        // in the same order as the paths.
        Observable.concat(list)
                .subscribe(new ResponseObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    // replaces the trailing placeholder with the uploaded image
                    public void onUploaded(ImageItem item) {
                        super.onNext(item);
                        // Each result takes the place of the last entry. Example: with eight
                        // images plus a placeholder, the ninth image replaces the placeholder and
                        // the size reaches 9, so no new placeholder is added.
                        photos.remove(photos.size() - 1);
                        photos.add(item);
                        if (photos.size() < 9) {
                            photos.add(new ImageItem());
                        }
                        view.showItems(photos);
                    }

                    @Override
                    public void onNext(Object o) {
                        onUploaded((ImageItem) o);
                    }
                });
    }

    public void openImagePicker() {
        int exists = 0;
        for (ImageItem item : photos) {
            if (!TextUtils.isEmpty(item.getImagePath())) {
                exists++;
            }
        }
        // Counts entries with paths rather than the list size, so the placeholder is not counted.
        // Request code 100 is handled in the activity's onActivityResult.
        if (exists < 9) {
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - exists);
        } else {
            view.showToast("图片选择已超过9张");
        }
    }

    public void openCamera() {
        // Refuses when the list has more than nine entries, or exactly nine whose last one has a
        // path. Nine entries ending in a placeholder mean eight images and still allow a photo.
        // Request code 123 returns through onActivityResult to onCameraResult.
        if (photos.size() >= 9
                && (photos.size() != 9
                || !TextUtils.isEmpty(photos.get(photos.size() - 1).getImagePath()))) {
            view.showToast("图片选择已超过9张");
        } else {
            imageFile = UiHelper.takePhoto(view.getHostActivity(), 123);
        }
    }

    public void onCameraResult() {
        // A missing file, or no file recorded, shows a toast instead of uploading.
        if (imageFile != null && imageFile.exists()) {
            uploadImages(Arrays.asList(imageFile.getAbsolutePath()));
        } else {
            view.showToast("照片获取失败");
        }
    }
}
