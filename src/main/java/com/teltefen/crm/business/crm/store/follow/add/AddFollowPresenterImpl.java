/*
 * Keeps the picture list for the follow-up screen and submits the note. The list holds uploaded
 * pictures, each with a path, followed by one empty-path slot while fewer than nine pictures are
 * present. The index and count logic below relies on that slot being last. Picked or shot pictures
 * are uploaded in turn and replace the slot as they arrive; submitComment sends the text and
 * comma-joined paths for the shop taken from the launching intent.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.ShopComment;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Shop;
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

public class AddFollowPresenterImpl extends BasePresenter implements AddFollowContract.AddFollowPresenter {
    private DataRepository dataRepository;
    private AddFollowContract.AddFollowView view;
    private List<ImageItem> items;
    private Shop externalEntity;
    /**
     * File returned by takePhoto, read again in onPhotoTaken once the camera comes back.
     */
    private File photoFile;

    @Inject
    AddFollowPresenterImpl(DataRepository dataRepository, AddFollowContract.AddFollowView view) {
        this.dataRepository = dataRepository;
        this.view = view;
    }

    /**
     * Each call appends one empty slot, so on first start the list is that single slot.
     */
    @Override
    public void start() {
        super.start();
        externalEntity = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new ImageItem());
        view.showItems(items);
    }

    /**
     * If the new last entry has a path, the list had been full with no empty slot, so one is added
     * back. Example: nine pictures, remove position 2, eight remain, so the result is eight plus a
     * slot. If the slot was already last, nothing is added. The list must not be empty after the
     * removal.
     */
    public void removeItem(int position) {
        items.remove(position);
        if (!TextUtils.isEmpty(items.get(items.size() - 1).getPath())) {
            ImageItem imageItem = new ImageItem();
            items.add(imageItem);
        }
        view.showItems(items);
    }

    /**
     * Tapping the empty slot opens the picker capped at nine minus the pictures held; for example,
     * 4 held gives a limit of 5. Tapping a picture opens the viewer with only the real pictures;
     * the tapped index still matches because the empty slot sits last.
     */
    public void onItemClick(Integer type) {
        if (TextUtils.isEmpty(items.get(type).getPath())) {
            int selectedCount = 0;
            for (ImageItem item : items) {
                if (!TextUtils.isEmpty(item.getPath())) {
                    ++selectedCount;
                }
            }
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - selectedCount);
        } else {
            ArrayList<ImageItem> items = new ArrayList<>();
            for (ImageItem item : this.items) {
                if (!TextUtils.isEmpty(item.getPath())) {
                    items.add(item);
                }
            }
            ARouter.getInstance()
                    .build("/business/workcircle/big")
                    .withParcelableArrayList("external_entity", items)
                    .withInt("external_id", type)
                    .navigation(view.getHostActivity());
        }
    }

    public void submitComment(String content) {
        ShopComment comment = new ShopComment();
        comment.setCommentContent(content);
        comment.setShopID(externalEntity.getId());
        // More than one entry means at least one real picture behind the trailing slot; paths a
        // and b build a,b, which then goes through removeTrailingComma.
        if (items.size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (ImageItem item : items) {
                if (!TextUtils.isEmpty(item.getPath())) {
                    builder.append(item.getPath())
                            .append(",");
                }
            }
            comment.setCommentContentImgPath(UiHelper.removeTrailingComma(builder.toString()));
        }
        dataRepository.shopcomments(comment)
                .subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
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

    public void uploadImages(final List<String> images) {
        List<Observable<ImageItem>> request = new ArrayList<>();
        for (String url : images) {
            request.add(UiHelper.uploadImage(url, dataRepository, view.getHostActivity()));
        }
        // concat runs the uploads one at a time in list order, so pictures join the list in the
        // order chosen; the subscription is tracked for disposal.
        Observable.concat(request).subscribe(new ResponseObserver(view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            // Drops the last entry (the empty slot), appends the picture, and adds a new slot
            // while under nine entries. Example: eight pictures plus a slot is size 9; after the
            // swap, size 9 is not under nine, so no slot remains.
            public void onImageUploaded(ImageItem item) {
                super.onNext(item);
                items.remove(items.size() - 1);
                items.add(item);
                if (items.size() < 9) {
                    items.add(new ImageItem());
                }
                view.showItems(items);
            }

            @Override
            public void onNext(Object value) {
                onImageUploaded((ImageItem) value);
            }
        });
    }

    public void openImagePicker() {
        // 统计已选择的图片数量
        int selectedCount = 0;
        for (ImageItem item : items) {
            if (!TextUtils.isEmpty(item.getPath())) {
                ++selectedCount;
            }
        }
        if (selectedCount < 9) {
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - selectedCount);
        } else {
            view.showToast("图片选择已超过9张");
        }
    }

    /**
     * Allowed under nine entries, or at exactly nine with an empty last slot (eight pictures plus
     * the slot); nine real pictures are refused. Code 123 is the one the activity watches for.
     */
    public void openCamera() {
        // 判断图片数量
        if (items.size() < 9 || items.size() == 9 && TextUtils.isEmpty(items.get(items.size() - 1).getPath())) {
            // 打开相机
            photoFile = UiHelper.takePhoto(view.getHostActivity(), 123);
        } else {
            view.showToast("图片选择已超过9张");
        }
    }

    /**
     * A missing file shows a toast; otherwise the single photo goes through the same sequential
     * upload as picked images.
     */
    public void onPhotoTaken() {
        if (photoFile != null && photoFile.exists()) {
            uploadImages(Arrays.asList(photoFile.getAbsolutePath()));
        } else {
            view.showToast("照片获取失败");
        }
    }
}
