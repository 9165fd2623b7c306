/*
 * Holds the state of the add/edit business form and turns it into a save request. start reads an
 * optional existing record from the launching intent and seeds the text fields, photo list, shop
 * type, three-level region list and coordinates. The activity then passes picker results in
 * through uploadPhotos, setSites, setLocation and handleShopTypeResult, and clearLocation resets
 * the coordinates whenever the address text changes. The photo list holds at most three items and
 * ends with an empty placeholder while there is room. saveBusiness checks photos, coordinates and
 * type, fills a Shop.ShopBase, and then either updates the existing record or creates a new one.
 */
package com.teltefen.crm.business.crm.business.add;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.RegionEntity;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.RegionRepository;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddBusinessPresenter extends BasePresenter implements AddBusinessContract.Presenter {
    private DataRepository repository;
    private AddBusinessContract.View2 view;
    /**
     * Photo cells in display order; an ImageItem with an empty URL is the add-photo placeholder,
     * kept last while fewer than three photos exist.
     */
    private List<ImageItem> photos;
    private ShopType shopType;
    private LatLng location;
    /**
     * Province, city and district at indices 0, 1 and 2; the city entry also caches the
     * coordinates used to centre the map.
     */
    private List<RegionEntity> sites;
    private RegionRepository geocoder;
    private HideableBottomSheetDialog loadingDialog;
    /**
     * Record passed in by the caller when editing; null means a new business is being added.
     */
    private ShopVisit2 business;

    @Inject
    AddBusinessPresenter(DataRepository repository, AddBusinessContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    public void uploadPhotos(List<String> path) {
        List observables = new ArrayList<>();
        for (String p : path) {
            observables.add(UiHelper.uploadImage(p, repository, view.getHostActivity()));
        }

        // concat subscribes to the uploads one after another, so results arrive in the order the
        // paths were picked.
        Observable.concat(observables).subscribe(new ResponseObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            public void onPhotoUploaded(ImageItem result) {
                super.onNext(result);
                // Replaces the trailing placeholder with the uploaded item, then appends a new
                // placeholder if there is still room: [p1, placeholder] becomes [p1, new] and then
                // [p1, new, placeholder], while a list that reaches three items gets no
                // placeholder.
                if (photos.size() <= 3) {
                    photos.remove(photos.size() - 1);
                    photos.add(result);
                }
                if (photos.size() < 3) {
                    photos.add(new ImageItem());
                }
                view.showPhotos(photos);
            }

            @Override
            public void onNext(Object o) {
                // ResponseObserver delivers untyped items, and each upload emits an ImageItem.
                onPhotoUploaded((ImageItem) o);
            }
        });
    }

    @Override
    public void start() {
        super.start();
        // shopType, sites and location below are only seeded while they are still null.
        business = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        if (business != null) {
            view.showShop(business.getShop());
            if (!TextUtils.isEmpty(business.getShop().getImgPath())) {
                if (photos == null) {
                    photos = new ArrayList<>();
                }
                // imgPath is a comma-separated URL list, the same format that saveBusiness writes.
                for (String url : business.getShop().getImgPath().split(",")) {
                    ImageItem item = new ImageItem();
                    item.setUrl(url);
                    photos.add(item);
                }
            }
            if (shopType == null) {
                shopType = new ShopType();
                shopType.setId(business.getShop().getShopTypeId());
                shopType.setTypeName(business.getShop().getShopTypeName());
                view.showShopType(shopType.getTypeName());
            }
            if (sites == null) {
                sites = new ArrayList<>(3);
                RegionEntity entity = new RegionEntity();
                // Region ids are stored on the shop as strings and parsed here; a non-numeric id
                // throws NumberFormatException.
                entity.id = Integer.parseInt(business.getShop().getProvinceId());
                entity.name = business.getShop().getProvinceName();
                sites.add(entity);
                entity = new RegionEntity();
                entity.id = Integer.parseInt(business.getShop().getCityId());
                entity.name = business.getShop().getCityName();
                sites.add(entity);
                entity = new RegionEntity();
                entity.id = Integer.parseInt(business.getShop().getAreaId());
                entity.name = business.getShop().getAreaName();
                sites.add(entity);

                // The display text is the names, each followed by a space: provinces A, B, C show
                // as "A B C ".
                StringBuilder builder = new StringBuilder();
                for (RegionEntity s : sites) {
                    builder.append(s.name).append(" ");
                }
                view.showAddress(builder.toString());
            }
            if (location == null) {
                location = new LatLng(Double.parseDouble(business.getShop().getLat()),
                    Double.parseDouble(business.getShop().getLng()));
            }
            // The coordinates came from the record, so the location button shows the located
            // state.
            view.showLocationState(true);
        }
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // A placeholder is added only when there is room: a shop with two photos gets [p1, p2,
        // placeholder], and one with three gets none.
        if (photos.size() < 3) {
            photos.add(new ImageItem());
        }
        view.showPhotos(photos);

    }

    public void removePhoto(int position) {
        // After the removal, a placeholder is appended only if the new last item has a URL,
        // meaning the list was full: [p1, p2, p3] minus p2 gives [p1, p3, placeholder], while [p1,
        // p2, placeholder] minus p1 stays [p2, placeholder].
        photos.remove(position);
        if (!TextUtils.isEmpty(photos.get(photos.size() - 1).getUrl())) {
            photos.add(new ImageItem());
        }
        view.showPhotos(photos);
    }

    public void handleShopTypeResult(Intent data) {
        if (data != null) {
            shopType = (ShopType) data.getParcelableExtra("external_entity");
            // The picker returns a ShopType parcelable under the same extra key the other screens
            // use.
            view.showShopType(shopType.getTypeName());
        }
    }

    public void setSites(List<RegionEntity> sites) {
        this.sites = sites;

        StringBuilder builder = new StringBuilder();
        // Same space-joined format as in start.
        for (RegionEntity s : this.sites) {
            builder.append(s.name).append(" ");
        }
        view.showAddress(builder.toString());
    }

    public void setLocation(LatLng location) {
        this.location = location;
        view.showLocationState(true);
    }

    public void onPhotoClick(Integer integer) {
        // A tap on the placeholder opens the picker limited to the free slots, so one stored photo
        // allows 2 more; a tap on a real photo opens the viewer with all URLs, and the tapped
        // index lines up because the placeholder is always last.
        if (TextUtils.isEmpty(photos.get(integer).getUrl())) {
            int count = 0;
            for (ImageItem imageItem : photos) {
                if (!TextUtils.isEmpty(imageItem.getUrl())) count++;
            }
            UiHelper.openImagePickerWithLimit(view.getHostActivity(), 111, 3 - count);
        } else {
            StringBuilder builder = new StringBuilder();
            for (ImageItem item : photos) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    builder.append(item.getUrl()).append(",");
                }
            }
            ARouter.getInstance().build("/business/workcircle/big")
                .withString("external_other", UiHelper.removeTrailingComma(builder.toString()))
                .withInt("external_id", integer).navigation(view.getHostActivity());
        }
    }

    private void navigateToMap(String address, String user, RegionEntity site) {
        if (location == null) {
            // Without stored coordinates the map starts at the city centre and also gets the city
            // name as a third string; otherwise it starts at the stored point.
            LatLng latLng = new LatLng(Double.parseDouble(site.latitude), Double.parseDouble(site.longitude));
            String[] usds=new String[]{address,user,site.name};
            // Request code 222 brings the chosen point back through the activity's
            // onActivityResult to setLocation.
            ARouter.getInstance().build("/business/map").withParcelable("external_entity", latLng)
                .withStringArray("external_other", usds).withBoolean("external_type", true)
                .navigation(view.getHostActivity(), 222);
        } else {
            String[] usds=new String[]{address,user};
            ARouter.getInstance().build("/business/map").withParcelable("external_entity", location)
                .withStringArray("external_other", usds).withBoolean("external_type", true)
                .navigation(view.getHostActivity(), 222);
        }
    }

    public void locateAndNavigate(final String name, final String user) {
        // Needs at least the province and city entries in sites. City coordinates are fetched
        // through RegionRepository only when missing and then cached on the entry, so later calls
        // go straight to the map.
        if (!TextUtils.isEmpty(sites.get(1).latitude) && !TextUtils.isEmpty(sites.get(1).longitude)) {
            // 已获取市级区域坐标
            navigateToMap(name, user, sites.get(1));
        } else {
            if (geocoder == null) {
                geocoder = new RegionRepository(view.getHostActivity());
            }
            // Results are observed on the main thread because the callback starts another screen.
            geocoder.observeRegion(sites.get(1).id).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(view) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }

                public void onSiteLoaded(RegionEntity result) {
                    super.onNext(result);
                    sites.get(1).latitude = result.latitude;
                    sites.get(1).longitude = result.longitude;
                    navigateToMap(name, user, sites.get(1));
                }

                @Override
                public void onNext(Object o) {
                    onSiteLoaded((RegionEntity) o);
                }
            });
        }
    }

    public void saveBusiness(String name, String user, String phone, String location) {
        // With the placeholder rule, a single item means only the placeholder is present, so no
        // photo has been uploaded.
        if (photos.size() == 1) {
            view.showToast("请上传店铺门头照");
            return;
        }

        // Coordinates are cleared on every address edit, so a changed address has to be located
        // again before saving.
        if (this.location == null) {
            view.showToast("请先定位");
            return;
        }

        if (shopType == null) {
            view.showToast("请选择店铺类型");
            return;
        }
        Shop.ShopBase shopBase;
        if (business != null) {
            // Editing reuses the record's own ShopBase, so any fields not set below keep their
            // loaded values.
            shopBase = business.getShop();
        } else {
            shopBase = new Shop.ShopBase();
        }
        shopBase.setName(name);
        shopBase.setOwner(user);
        shopBase.setOwnerPhoneNo(phone);
        shopBase.setAddress(location);

        // 照片
        StringBuilder shopBuilder = new StringBuilder();
        // Placeholders are skipped, URLs are joined with commas and the trailing comma is removed,
        // which matches the split in start.
        for (ImageItem item : photos) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                shopBuilder.append(item.getUrl()).append(",");
            }
        }
        shopBase.setImgPath(UiHelper.removeTrailingComma(shopBuilder.toString()));
        // 商铺类型
        shopBase.setShopTypeId(shopType.getId());
        shopBase.setShopTypeName(shopType.getTypeName());
        // 区域信息
        shopBase.setProvinceId(String.valueOf(sites.get(0).id));// 省
        shopBase.setProvinceName(sites.get(0).name);
        shopBase.setCityId(String.valueOf(sites.get(1).id));// 市
        shopBase.setCityName(sites.get(1).name);
        shopBase.setAreaId(String.valueOf(sites.get(2).id));// 区
        shopBase.setAreaName(sites.get(2).name);
        // 坐标
        shopBase.setLat(String.valueOf(this.location.latitude));
        shopBase.setLng(String.valueOf(this.location.longitude));

        // On success the host's result becomes RESULT_OK, so the caller can refresh, and a dialog
        // reports whether the business was added or updated.
        RequestObserver observer = new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.getHostActivity().setResult(Activity.RESULT_OK);
                if (business == null) {
                    DialogUtils.showDialog(view.getHostActivity(), "添加商机成功");
                } else {
                    DialogUtils.showDialog(view.getHostActivity(), "修改商机成功");
                }
            }
        };
        if (business != null) {
            // The record id selects the update call; without a record a new opportunity is
            // created.
            repository.opportunity(business.getId(), shopBase).subscribe(observer);
        } else {
            repository.opportunity(shopBase).subscribe(observer);
        }
    }

    @Override
    public void release() {
        super.release();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void openTypePicker() {
        // 333 matches the shop-type branch in the activity's onActivityResult.
        ARouter.getInstance().build("/business/crm/store/type").navigation(view.getHostActivity(), 333);
    }


    public void openRegionPicker() {
        // 123 returns the chosen region list to setSites through onActivityResult.
        ARouter.getInstance().build("/business/crm/store/region").navigation(view.getHostActivity(), 123);
    }

    public void clearLocation() {
        // Called by the activity's text watcher on every address edit.
        location = null;
        view.showLocationState(false);
    }
}
