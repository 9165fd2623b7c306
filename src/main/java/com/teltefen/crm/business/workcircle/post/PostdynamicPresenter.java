/*
 * Holds the post screen's photo list and turns user actions into navigation, uploads and the final
 * submission. While fewer than nine photos are held, the list ends with an empty ImageItem that
 * acts as the add-cell; start adds it, and addOrReplacePhoto and deletePhoto keep it at the end.
 * Picker and camera results return through the activity to uploadPhotos, and its results refresh
 * the view via showPhotos. submitPost joins the photo paths with the scope chosen in pickScope and
 * sends the post.
 */
package com.teltefen.crm.business.workcircle.post;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.entity.PrivateContent;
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

public class PostdynamicPresenter extends BasePresenter implements PostContract.Presenter {

    private DataRepository repository;

    private PostContract.View2 view;

    private List<ImageItem> photos;

    private PopupWindow popupWindow;
    private int count = 0;
    /**
     * Index into options set by pickScope; it stays 0 until the user picks, and it is sent as the
     * post's private status.
     */
    private Integer scope = 0;
    private final static String[] options = {"所有人", "大区总", "主管"};
    /**
     * Set by takePhoto and read by onPhotoTaken when the camera result arrives.
     */
    private File cameraFile;

    @Inject
    PostdynamicPresenter(DataRepository repository, PostContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void start() {
        super.start();
        // The list is created only on the first start, but every call appends one empty
        // placeholder that serves as the add-cell.
        if (photos == null) {
            photos = new ArrayList<>(9);
        }
        ImageItem imageItem = new ImageItem();
        photos.add(imageItem);
        view.showPhotos(photos);
    }


    /**
     * 点击图片
     *
     * @param position 图片位置
     */
    public void onPhotoClick(int position) {
        // Only items with a path go to the preview; their count also sets the picker's limit, e.g.
        // 3 photos leave 9 - 3 = 6.
        List<ImageItem> list = new ArrayList<>();
        for (ImageItem bean : photos) {
            if (!TextUtils.isEmpty(bean.getPath())) {
                list.add(bean);
            }
        }
        if (!TextUtils.isEmpty(photos.get(position).getPath())) {
            ARouter.getInstance()
                    .build("/business/workcircle/big")
                    .withParcelableArrayList("external_entity", (ArrayList<? extends Parcelable>) list)
                    .withInt("external_id", position)
                    .navigation(view.getHostActivity());
        } else {
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - list.size());
        }
    }

    /**
     * 提交发布
     */
    public void submitPost(PrivateContent content) {
        // A single item is treated as the placeholder alone, so no image path is set; otherwise
        // the paths are joined, e.g. "a,b," becomes "a,b".
        if (photos.size() > 1) {
            final StringBuilder builder = new StringBuilder();
            for (ImageItem items : photos) {
                if (!TextUtils.isEmpty(items.getPath())) {
                    builder.append(items.getPath()).append(",");
                }
            }
            content.setContentImgPath(UiHelper.removeTrailingComma(builder.toString()));
        }
        content.setContentType("1");
        content.setPrivateStatus(String.valueOf(scope));
        repository.moments(content)
                .subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        PostdynamicPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // RESULT_OK tells this screen's caller that a post was made; the screen
                        // itself is not closed here.
                        PostdynamicPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);
                        DialogUtils.showDialog(PostdynamicPresenter.this.view.getHostActivity(), "发布工作圈成功");
                    }
                });
    }

    /**
     * One upload is started per path. Each value delivered to onNext is taken as one uploaded
     * ImageItem and placed in the grid.
     */
    public void uploadPhotos(final List<String> image_path) {
        // Each path yields one upload observable; merge subscribes to all of them at once, so
        // uploaded photos can arrive in any order.
        List items = new ArrayList<>();
        for (String item : image_path) {
            items.add(UiHelper.uploadImage(item, repository, view.getHostActivity()));
        }
        Observable.merge(items)
                .subscribe(new ResponseObserver(view) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        PostdynamicPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        addOrReplacePhoto((ImageItem) o);
                        PostdynamicPresenter.this.view.showPhotos(PostdynamicPresenter.this.photos);
                    }
                });
    }

    /**
     * Puts the new photo where the last item was, then appends a fresh placeholder while under
     * nine items: [p1, empty] becomes [p1, p2, empty], while [p1..p8, empty] becomes nine photos
     * with no placeholder.
     */
    private void addOrReplacePhoto(ImageItem bean) {
        if (photos.size() <= 9) {
            photos.remove(photos.size() - 1);
            photos.add(bean);
        }
        if (photos.size() < 9) {
            ImageItem imageItem = new ImageItem();
            photos.add(imageItem);
        }
    }

    @Override
    public void release() {
        super.release();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * The visibility button opens the popup of options; a pick sets the scope and the button's text.
     */
    public void pickScope(final TextView button) {
        if (popupWindow == null) {
            List<TaggedValue> items = new ArrayList<>();
            for (String option : options) {
                TaggedValue item = new TaggedValue();
                item.setLabel(option);
                items.add(item);
            }
            // The popup is built once and reused; the callback index is the position in options,
            // so index 1 stores scope 1 and shows options[1] on the button.
            popupWindow = UiHelper.createPopup(button, items, index -> {
                scope = index;
                button.setText(options[index] + "可见");
                popupWindow.dismiss();
            });
        }
        popupWindow.showAsDropDown(button);
    }

    /**
     * 删除图片
     */
    public void deletePhoto(int position) {
        // A placeholder is appended only if the last item now holds a path; deleting from nine
        // photos leaves eight and brings the add-cell back.
        photos.remove(position);
        if (!TextUtils.isEmpty(photos.get(photos.size() - 1).getPath())) {
            ImageItem imageItem = new ImageItem();
            photos.add(imageItem);
        }
        view.showPhotos(photos);
    }

    /**
     * 选择图片
     */
    public void pickImages() {
        int photoCount = 0;
        for (ImageItem bean : photos) {
            if (!TextUtils.isEmpty(bean.getPath())) {
                photoCount++;
            }
        }
        if (photoCount < 9) {
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 100, 9 - photoCount);
        } else {
            view.showToast("最多只能上传9张图片");
        }
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // Nine items with an empty last one means eight photos plus the placeholder, so one more
        // photo still fits.
        if (photos.size() < 9 || (photos.size() == 9 && TextUtils.isEmpty(photos.get(photos.size() - 1).getPath()))) {
            cameraFile = UiHelper.takePhoto(view.getHostActivity(), 123);
        } else {
            view.showToast("最多只能上传9张图片");
        }
    }

    public void onPhotoTaken() {
        // A missing file, such as when no capture was started, is reported as a failure; otherwise
        // the single path goes through the same upload as picked images.
        if (cameraFile == null || !cameraFile.exists()) {
            view.showToast("照片获取失败");
        } else {
            uploadPhotos(Arrays.asList(cameraFile.getAbsolutePath()));
        }
    }
}
