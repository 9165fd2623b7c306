/*
 * Drives the add-or-edit shop form: start() reads the host activity's intent, pre-fills the view
 * from an existing shop record or a visit record, and seeds three photo lists with trailing empty
 * placeholders. The view then calls back into the pickers, the upload, remove and gallery methods,
 * setAddressList, setLocation and onLocationPicked, which update the shared fields (photo lists,
 * selected type, level text, three-entry region list, location). submitShop reads those fields,
 * validates them and sends either an update or a new registration through DataRepository. Pickers
 * and the map are opened through ARouter, and each subscription's Disposable is handed to the base
 * presenter via addDisposable.
 */
package com.teltefen.crm.business.crm.store.add;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.LatLng;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.data.entity.ShopInfo;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.RegionEntity;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.RegionRepository;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.util.ValidationUtils;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreAddPresenter extends BasePresenter implements AddShopContract.AddShopPresenter {

    /**
     * The first character of each label is the level letter: convertLevel maps a letter to its
     * label, and submitShop recovers the letter with substring(0, 1).
     */
    private static final String[] LEVEL_LABELS = new String[]{
            "A(条件好，意愿高)",
            "B(条件好，意愿低)",
            "C(条件差，意愿还行)",
            "D(条件差，意愿差)"};
    private final AddShopContract.AddShopView view;
    private final DataRepository dataRepository;
    private final UserPreferences userDataSource;
    private RegionRepository geoService;
    /**
     * Built lazily by showLevelPicker, one TaggedValue per LEVEL_LABELS entry in the same order,
     * so a picked index maps straight back to a label.
     */
    private List<TaggedValue> featureList;
    /**
     * Holds the full label text, not the letter; it stays null when no level was set, and
     * submitShop then leaves maturity unset.
     */
    private String levelText;
    /**
     * Holds at most three items while there are fewer than three real photos, the last item is an
     * empty ImageItem with no path that the view shows as the add slot; doorPhotos and otherPhotos
     * keep the same rule.
     */
    private List<ImageItem> licensePhotos;
    private List<ImageItem> doorPhotos;
    private List<ImageItem> otherPhotos;
    private List<ShopType> typeList;
    private ShopType selectedType;
    /**
     * Read from the intent in start(); after a successful new registration a true value skips the
     * confirm dialog and goes straight to the contract screen.
     */
    private Boolean fromMap = false;
    private boolean isEditing = false;
    /**
     * Expected in province, city, area order: submitShop requires exactly three entries and reads
     * them by index 0, 1 and 2, and onLocationPicked reads the city at index 1.
     */
    private List<RegionEntity> addressList;
    /**
     * Null means not yet located; submitShop refuses to save while it is null, and navigateToMap
     * falls back to the city's coordinates.
     */
    private LatLng location;
    private Shop shopDetail;
    private ShopRecord shopEntity;
    private AddType editMode = AddType.NORMAL;
    /**
     * Set only when a visit record arrives in the intent, and passed with a new registration so
     * the server can link the two.
     */
    private String reviewId = null;
    private HideableBottomSheetDialog pickerDialog;
    private TextSelectAdapter featureAdapter;
    /**
     * Tells onTypeSelected which field a picked index belongs to: 0 is shop type, 1 is level.
     */
    private int pickerType = 0;

    @Inject
    StoreAddPresenter(DataRepository dataRepository, UserPreferences userPreferences, AddShopContract.AddShopView view) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.userDataSource = userPreferences;
    }

    /**
     * Maps a single level letter to its label, for example "B" gives LEVEL_LABELS[1]; any other
     * value falls through the switch and yields an empty string.
     */
    private String convertLevel(String level) {
        String rank = "";
        switch (level) {
            case "A":
                rank = LEVEL_LABELS[0];
                break;
            case "B":
                rank = LEVEL_LABELS[1];
                break;
            case "C":
                rank = LEVEL_LABELS[2];
                break;
            case "D":
                rank = LEVEL_LABELS[3];
                break;
        }
        return rank;
    }

    /**
     * Swaps the trailing placeholder of the chosen list (0 license, 1 door, 2 other) for the
     * uploaded item, then adds a new placeholder if there is still room. Example: [p1, empty]
     * becomes [p1, data] and then [p1, data, empty]; [p1, p2, empty] becomes [p1, p2, data] with
     * no placeholder because the list is full.
     */
    private void updatePhotoList(int type, ImageItem data) {
        switch (type) {
            case 0:
                // Removing the last element assumes it is the placeholder, which start() and
                // removePhoto keep at the end while fewer than three real photos exist.
                if (licensePhotos.size() <= 3) {
                    licensePhotos.remove(licensePhotos.size() - 1);
                    licensePhotos.add(data);
                }

                if (licensePhotos.size() < 3) {
                    licensePhotos.add(new ImageItem());
                }
                break;
            case 1:
                if (doorPhotos.size() <= 3) {
                    doorPhotos.remove(doorPhotos.size() - 1);
                    doorPhotos.add(data);
                }

                if (doorPhotos.size() < 3) {
                    doorPhotos.add(new ImageItem());
                }
                break;
            case 2:
                if (otherPhotos.size() <= 3) {
                    otherPhotos.remove(otherPhotos.size() - 1);
                    otherPhotos.add(data);
                }

                if (otherPhotos.size() < 3) {
                    otherPhotos.add(new ImageItem());
                }
                break;
        }

    }

    /**
     * Opens the contract screen for the saved shop with request code 333, so the host activity
     * gets the result back.
     */
    private void navigateToContract(Shop shop) {
        ARouter
                .getInstance()
                .build("/business/crm/contract/add")
                .withParcelable("external_other", shop)
                .navigation(view.getHostActivity(), 333);
    }

    /**
     * Opens the map picker with request code 222, passing the photo and location strings together
     * with a starting point.
     */
    private void navigateToMap(String photoLicense, String locationUrl, RegionEntity selectedCity) {
        // Without a prior fix the map centres on the city; its latitude and longitude strings must
        // already be filled, which onLocationPicked ensures, or parseDouble throws.
        if (location == null) {
            LatLng city = new LatLng(
                    Double.parseDouble(selectedCity.latitude),
                    Double.parseDouble(selectedCity.longitude));
            String[] data = new String[]{
                    photoLicense,
                    locationUrl,
                    selectedCity.name
            };
            ARouter.getInstance()
                    .build("/business/map")
                    .withParcelable("external_entity", city)
                    .withStringArray("external_other", data)
                    .withBoolean("external_type", true)
                    .navigation(view.getHostActivity(), 222);
        } else {
            // When a location exists it is reused as the centre and the city name is left out of
            // the string array.
            String[] data = new String[]{photoLicense, locationUrl};
            ARouter.getInstance()
                    .build("/business/map")
                    .withParcelable("external_entity", this.location)
                    .withStringArray("external_other", data)
                    .withBoolean("external_type", true)
                    .navigation(view.getHostActivity(), 222);
        }
    }

    @SuppressLint("InflateParams")
    private void showFeaturePicker(List<TaggedValue> items, io.reactivex.functions.Consumer<Integer> itemClickListener) {
        pickerDialog = new HideableBottomSheetDialog(view.getHostActivity());
        pickerDialog.setHideable(false);

        View view = LayoutInflater.from(this.view.getHostActivity()).inflate(R.layout.lay_recyclerview, null);
        pickerDialog.setContentView(view);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_features);
        featureAdapter = new TextSelectAdapter(items);
        recyclerView.setMinimumHeight(UiHelper.spToPx(this.view.getHostActivity(), 300));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.view.getHostActivity()));
        recyclerView.setAdapter(featureAdapter);

        featureAdapter.observePositionClick(itemClickListener);
    }

    /**
     * Creates the sheet on first use with onTypeSelected as the click handler, and afterwards
     * reuses it, only swapping the adapter's items when a different list object is passed.
     */
    private HideableBottomSheetDialog getFeaturePicker(List<TaggedValue> requirements) {
        if (pickerDialog == null) {
            showFeaturePicker(requirements, (v) -> onTypeSelected(v));
        } else {
            // The comparison is by reference, so passing the same featureList again skips the
            // redundant refresh.
            if (featureAdapter.getItems() != requirements) {
                featureAdapter.setItems(requirements);
                featureAdapter.notifyDataSetChanged();
            }
        }

        return pickerDialog;
    }

    /**
     * Reads the launch extras and pre-fills the form; must run before any other method, since it
     * creates the photo lists and, when editing, the address list and location that the others
     * read.
     */
    @Override
    public void start() {
        super.start();
        // The shop record, map flag, edit mode and visit record all come from the same intent;
        // editMode replaces its NORMAL default with whatever the intent carries.
        shopEntity = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        fromMap = view.getHostActivity().getIntent().getBooleanExtra("external_type", Boolean.FALSE);
        editMode = (AddType) view.getHostActivity().getIntent().getSerializableExtra("external_id");
        ShopVisit2 shopReview = view.getHostActivity().getIntent().getParcelableExtra("external_other");

        if (this.shopEntity != null) {
            this.shopDetail = this.shopEntity.getShop();
        }

        // Editing is decided only by whether the shop record carried a shop, and it chooses both
        // the title and, in submitShop, update versus create.
        isEditing = this.shopDetail != null;
        view.getHostActivity().setTitle(isEditing ? "编辑店铺" : "添加店铺");

        // Lists are created only when still null, so a list that already exists keeps its items
        // and new photos are appended after them.
        if (licensePhotos == null) {
            licensePhotos = new ArrayList<>(3);
        }

        if (doorPhotos == null) {
            doorPhotos = new ArrayList<>(3);
        }

        if (otherPhotos == null) {
            otherPhotos = new ArrayList<>(3);
        }

        if (isEditing) {
            this.view.showShopDetail(this.shopDetail);

            // Stored photo paths are one comma-separated string; each piece becomes an ImageItem
            // with that path, for example "a.jpg,b.jpg" gives two items.
            if (!TextUtils.isEmpty(this.shopDetail.getShopBase().getLicenceImgPath())) {
                String[] photoStrings = this.shopDetail.getShopBase().getLicenceImgPath().split(",");
                for (String photo : photoStrings) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(photo);
                    licensePhotos.add(imageItem);
                }
            }

            if (!TextUtils.isEmpty(this.shopDetail.getShopBase().getImgPath())) {
                String[] photoStrings = this.shopDetail.getShopBase().getImgPath().split(",");
                for (String photo : photoStrings) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(photo);
                    doorPhotos.add(imageItem);
                }
            }

            if (!TextUtils.isEmpty(this.shopDetail.getShopBase().getOtherImgPath())) {
                String[] photoStrings = this.shopDetail.getShopBase().getOtherImgPath().split(",");
                for (String photo : photoStrings) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(photo);
                    otherPhotos.add(imageItem);
                }
            }

            selectedType = new ShopType();
            selectedType.setId(this.shopDetail.getShopBase().getShopTypeId());
            selectedType.setTypeName(this.shopDetail.getShopBase().getShopTypeName());
            view.showShopType(selectedType.getTypeName());

            // Rebuilds the three-entry region list from the stored ids and names; the ids are
            // strings and parseInt throws if one is empty or not numeric.
            addressList = new ArrayList<>();
            RegionEntity selectedProvince = new RegionEntity();
            selectedProvince.id = Integer.parseInt(this.shopDetail.getShopBase().getProvinceId());
            selectedProvince.name = this.shopDetail.getShopBase().getProvinceName();
            addressList.add(selectedProvince);

            RegionEntity selectedCity = new RegionEntity();
            selectedCity.id = Integer.parseInt(this.shopDetail.getShopBase().getCityId());
            selectedCity.name = this.shopDetail.getShopBase().getCityName();
            addressList.add(selectedCity);

            RegionEntity selectedCounty = new RegionEntity();
            selectedCounty.id = Integer.parseInt(this.shopDetail.getShopBase().getAreaId());
            selectedCounty.name = this.shopDetail.getShopBase().getAreaName();
            addressList.add(selectedCounty);

            StringBuilder sb = new StringBuilder();
            for (RegionEntity regionEntity : addressList) {
                sb.append(regionEntity.name).append(" ");
            }

            view.showAddress(sb.toString());

            // The stored maturity is a single letter, turned back into its full label for display
            // and for levelText.
            if (!TextUtils.isEmpty(this.shopDetail.getShopBase().getMaturity())) {
                levelText = convertLevel(this.shopDetail.getShopBase().getMaturity());
                view.showMaturity(levelText);
            }

            // Only fills the location when none is set yet, so an earlier fix is not overwritten
            // by the stored coordinates.
            if (location == null) {
                location = new LatLng(Double.parseDouble(this.shopDetail.getShopBase().getLat()), Double.parseDouble(this.shopDetail.getShopBase().getLng()));
            }

            view.showLocated(Boolean.TRUE);
        }

        // A visit record pre-fills door photos, type, region and location the same way; when both
        // records are present, this block runs second, so its type and region replace the shop's
        // and its door photos are appended.
        if (shopReview != null) {
            this.reviewId = shopReview.getId();

            this.view.showShopSummary(shopReview);

            if (!TextUtils.isEmpty(shopReview.getShopBase().getImgPath())) {
                String[] photoStrings = shopReview.getShopBase().getImgPath().split(",");
                for (String photo : photoStrings) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setPath(photo);
                    doorPhotos.add(imageItem);
                }
            }

            selectedType = new ShopType();
            selectedType.setId(shopReview.getShopBase().getShopTypeId());
            selectedType.setTypeName(shopReview.getShopBase().getShopTypeName());
            view.showShopType(selectedType.getTypeName());

            addressList = new ArrayList<>();
            RegionEntity selectedProvince = new RegionEntity();
            selectedProvince.id = Integer.parseInt(shopReview.getShopBase().getProvinceId());
            selectedProvince.name = shopReview.getShopBase().getProvinceName();
            addressList.add(selectedProvince);

            RegionEntity selectedCity = new RegionEntity();
            selectedCity.id = Integer.parseInt(shopReview.getShopBase().getCityId());
            selectedCity.name = shopReview.getShopBase().getCityName();
            addressList.add(selectedCity);

            RegionEntity selectedCounty = new RegionEntity();
            selectedCounty.id = Integer.parseInt(shopReview.getShopBase().getAreaId());
            selectedCounty.name = shopReview.getShopBase().getAreaName();
            addressList.add(selectedCounty);

            StringBuilder sb = new StringBuilder();
            for (RegionEntity regionEntity : addressList) {
                sb.append(regionEntity.name).append(" ");
            }

            view.showAddress(sb.toString());

            if (location == null) {
                this.location = new LatLng(Double.parseDouble(shopReview.getShopBase().getLat()), Double.parseDouble(shopReview.getShopBase().getLng()));
            }

            view.showLocated(Boolean.TRUE);
        }

        // Adds the trailing placeholder only after all stored photos are loaded, so each list ends
        // with one empty slot unless it already holds three photos.
        if (licensePhotos.size() < 3) {
            licensePhotos.add(new ImageItem());
        }

        if (doorPhotos.size() < 3) {
            doorPhotos.add(new ImageItem());
        }

        if (otherPhotos.size() < 3) {
            otherPhotos.add(new ImageItem());
        }

        view.showPhotos(licensePhotos, 0);
        view.showPhotos(doorPhotos, 1);
        view.showPhotos(otherPhotos, 2);
    }

    /**
     * Removes a real photo at the given index from the list chosen by type; tapping the empty
     * placeholder does nothing because its path is empty.
     */
    public void removePhoto(int position, int type) {
        switch (type) {
            case 0:
                if (!TextUtils.isEmpty(licensePhotos.get(position).getPath())) {
                    licensePhotos.remove(position);
                    // After a removal the list has room again, so a placeholder is added if the
                    // last item is real. Example: [a, b, c] minus b gives [a, c], then [a, c,
                    // empty]; [a, b, empty] minus a gives [b, empty] with no addition.
                    if (!TextUtils.isEmpty(licensePhotos.get(licensePhotos.size() - 1).getPath())) {
                        licensePhotos.add(new ImageItem());
                    }
                    view.showPhotos(licensePhotos, type);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(doorPhotos.get(position).getPath())) {
                    doorPhotos.remove(position);
                    if (!TextUtils.isEmpty(doorPhotos.get(doorPhotos.size() - 1).getPath())) {
                        doorPhotos.add(new ImageItem());
                    }
                    view.showPhotos(doorPhotos, type);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(otherPhotos.get(position).getPath())) {
                    otherPhotos.remove(position);
                    if (!TextUtils.isEmpty(otherPhotos.get(otherPhotos.size() - 1).getPath())) {
                        otherPhotos.add(new ImageItem());
                    }
                    view.showPhotos(otherPhotos, type);
                }
                break;
        }
    }

    /**
     * Handles the result of the type screen opened by openTypePicker; a null intent, as from a
     * cancelled screen, leaves the current type unchanged.
     */
    public void onIntentResult(Intent intent) {
        if (intent != null) {
            selectedType = intent.getParcelableExtra("external_entity");
            view.showShopType(selectedType.getTypeName());
        }
    }

    /**
     * Called with the position chosen on the map; marks the form as located so submitShop will
     * accept it.
     */
    public void setLocation(LatLng location) {
        this.location = location;
        this.view.showLocated(Boolean.TRUE);
    }

    /**
     * Click handler for the bottom sheet; pickerType, set by whichever method opened the sheet,
     * decides whether the index selects a type or a level.
     */
    void onTypeSelected(Integer index) throws Exception {
        // The sheet is hidden rather than dismissed so getFeaturePicker can show the same instance
        // again.
        pickerDialog.hide();

        switch (pickerType) {
            case 0:
                selectedType = typeList.get(index);
                view.showShopType(selectedType.getTypeName());
                break;
            case 1:
                levelText = featureList.get(index).getLabel();
                view.showMaturity(levelText);
                break;
        }

    }

    /**
     * Opens the map centred either on the current location or on the city; the city entry at index
     * 1 must exist, so a region has to be chosen first.
     */
    public void onLocationPicked(String photoLicense, String locationUrl) {
        if (TextUtils.isEmpty(addressList.get(1).latitude) || TextUtils.isEmpty(addressList.get(1).longitude)) {
            // The region helper is created lazily and then kept, so later lookups reuse it.
            if (geoService == null) {
                geoService = new RegionRepository(this.view.getHostActivity());
            }

            geoService.observeRegion(addressList.get(1).id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver(this.view) {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            StoreAddPresenter.this.addDisposable(d);
                        }

                        @Override
                        public void onNext(Object data) {
                            onRegionLoaded((RegionEntity) data);
                        }

                        public void onRegionLoaded(RegionEntity data) {
                            super.onNext(data);
                            // The fetched coordinates are written into the city entry itself, so
                            // the next call finds them filled and goes straight to navigateToMap.
                            addressList.get(1).latitude = data.latitude;
                            addressList.get(1).longitude = data.longitude;

                            navigateToMap(photoLicense, locationUrl, addressList.get(1));
                        }
                    });
        } else {
            navigateToMap(photoLicense, locationUrl, addressList.get(1));
        }
    }

    /**
     * Validates the form in order (ID card, license photo, door photo, region, location), shows a
     * toast and stops at the first failure, then either updates the existing shop or registers a
     * new one.
     */
    public void submitShop(String shopName, String representative, String identityCard, String phoneAgent, String description, String detailAddress) {
        // The ID card is optional; when given, validateIdCard returns a non-empty message on
        // failure and that message is shown.
        if (!TextUtils.isEmpty(identityCard)) {
            String re = ValidationUtils.validateIdCard(identityCard);
            if (!TextUtils.isEmpty(re)) {
                view.showToast(re);
                return;
            }
        }

        // A size of one means the list holds only the placeholder, that is, no photo was uploaded;
        // the other list needs no photo.
        if (licensePhotos.size() == 1) {
            view.showToast("请上传营业执照");
        } else if (doorPhotos.size() == 1) {
            view.showToast("请上传店铺门头照");
        } else if (addressList != null && addressList.size() == 3) {
            if (location == null) {
                view.showToast("请先定位");
            } else {
                // Update path: starts from the existing shop's base info and detail, writes the
                // form values over it, and sends it by the shop's id.
                if (isEditing) {
                    ShopInfo shopInfo = new ShopInfo();
                    shopInfo.setShopBaseInfo(this.shopDetail.getShopBase());
                    shopInfo.setShopDetail(this.shopEntity.getShopDetail());
                    shopInfo.setShopid(this.shopEntity.getShop().getId());
                    shopInfo.getShopBaseInfo().setName(shopName);
                    shopInfo.getShopBaseInfo().setOwner(representative);
                    shopInfo.getShopBaseInfo().setOwnerPhoneNo(phoneAgent);
                    shopInfo.getShopBaseInfo().setIdentityCardNo(identityCard);
                    shopInfo.getShopBaseInfo().setAddress(detailAddress);
                    shopInfo.getShopBaseInfo().setEmail(description);
                    shopInfo.getShopBaseInfo().setShopTypeName(selectedType.getTypeName());
                    shopInfo.getShopBaseInfo().setShopTypeId(selectedType.getId());

                    if (!TextUtils.isEmpty(levelText)) {
                        // Only the leading letter of the label is stored, for example "C(...)"
                        // becomes "C".
                        shopInfo.getShopBaseInfo().setMaturity(levelText.substring(0, 1));
                    }

                    // Joins the real photo paths with commas, skipping placeholders, and removes
                    // the trailing comma, so [a, b, empty] becomes "a,b".
                    StringBuilder sb = new StringBuilder();
                    for (ImageItem photo : licensePhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.getShopBaseInfo().setLicenceImgPath(UiHelper.removeTrailingComma(sb.toString()));
                    // StringBuilder.delete clamps the end to the current length, so this empties
                    // the builder before the next list is joined.
                    sb.delete(0, Integer.MAX_VALUE);

                    for (ImageItem photo : doorPhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.getShopBaseInfo().setImgPath(UiHelper.removeTrailingComma(sb.toString()));
                    sb.delete(0, Integer.MAX_VALUE);

                    for (ImageItem photo : otherPhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.getShopBaseInfo().setOtherImgPath(UiHelper.removeTrailingComma(sb.toString()));

                    shopInfo.getShopBaseInfo().setProvinceId(String.valueOf(addressList.get(0).id));
                    shopInfo.getShopBaseInfo().setProvinceName(addressList.get(0).name);

                    shopInfo.getShopBaseInfo().setCityId(String.valueOf(addressList.get(1).id));
                    shopInfo.getShopBaseInfo().setCityName(addressList.get(1).name);

                    shopInfo.getShopBaseInfo().setAreaId(String.valueOf(addressList.get(2).id));
                    shopInfo.getShopBaseInfo().setAreaName(addressList.get(2).name);

                    shopInfo.getShopBaseInfo().setLat(String.valueOf(location.latitude));
                    shopInfo.getShopBaseInfo().setLng(String.valueOf(location.longitude));

                    // Both save paths register their Disposable with the presenter so release()
                    // can dispose a request still in flight.
                    dataRepository.shop(this.shopDetail.getId(), shopInfo)
                            .subscribe(new RequestObserver(view) {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    StoreAddPresenter.this.addDisposable(d);
                                }

                                @Override
                                protected String getSuccessMessage() {
                                    // The success text and the later dialog both depend on
                                    // editMode, so a non-NORMAL mode reports a submission for
                                    // review instead of an edit.
                                    return editMode == AddType.NORMAL ? "修改店铺成功" : "提交审核成功";
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    StoreAddPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);

                                    if (editMode == AddType.NORMAL) {
                                        DialogUtils.showDialog(StoreAddPresenter.this.view.getHostActivity(), "修改店铺成功");
                                    } else {
                                        DialogUtils.showDialog(StoreAddPresenter.this.view.getHostActivity(), "提交审核成功");
                                    }
                                }
                            });
                } else {
                    // Create path: builds a fresh registration from the same form values, photo
                    // strings, region and location as the update path.
                    ShopRegistration shopInfo = new ShopRegistration();
                    shopInfo.setName(shopName);
                    shopInfo.setOwner(representative);
                    shopInfo.setOwnerPhoneNO(phoneAgent);
                    shopInfo.setIdentityCardNO(identityCard);
                    shopInfo.setAddress(detailAddress);
                    shopInfo.setEmail(description);
                    shopInfo.setShopTypeName(selectedType.getTypeName());
                    shopInfo.setShopTypeID(selectedType.getId());

                    if (!TextUtils.isEmpty(levelText)) {
                        shopInfo.setMaturity(levelText.substring(0, 1));
                    }

                    StringBuilder sb = new StringBuilder();
                    for (ImageItem photo : licensePhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.setLicenceImgPath(UiHelper.removeTrailingComma(sb.toString()));
                    sb.delete(0, Integer.MAX_VALUE);

                    for (ImageItem photo : doorPhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.setImgPath(UiHelper.removeTrailingComma(sb.toString()));
                    sb.delete(0, Integer.MAX_VALUE);

                    for (ImageItem photo : otherPhotos) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            sb.append(photo.getPath()).append(",");
                        }
                    }
                    shopInfo.setOtherImgPath(UiHelper.removeTrailingComma(sb.toString()));

                    shopInfo.setProvinceID(String.valueOf(addressList.get(0).id));
                    shopInfo.setProvinceName(addressList.get(0).name);

                    shopInfo.setCityID(String.valueOf(addressList.get(1).id));
                    shopInfo.setCityName(addressList.get(1).name);

                    shopInfo.setAreaID(String.valueOf(addressList.get(2).id));
                    shopInfo.setAreaName(addressList.get(2).name);

                    shopInfo.setLat(String.valueOf(location.latitude));
                    shopInfo.setLng(String.valueOf(location.longitude));

                    // The review id links the new shop to the visit record when start() received
                    // one; otherwise it is null.
                    dataRepository.shops(shopInfo, reviewId)
                            .subscribe(new ResponseObserver(view) {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    StoreAddPresenter.this.addDisposable(d);
                                }

                                @Override
                                public void onNext(Object data) {
                                    onSaved((ShopRecord) data);
                                }

                                public void onSaved(ShopRecord data) {
                                    super.onNext(data);
                                    StoreAddPresenter.this.view.getHostActivity().setResult(Activity.RESULT_OK);

                                    // Users with the agent_admin role just close the screen; all
                                    // others are offered the contract step.
                                    if (userDataSource.getRole().equals("agent_admin")) {
                                        UiHelper.finishCompat(StoreAddPresenter.this.view.getHostActivity());
                                    } else {
                                        if (fromMap) {
                                            navigateToContract(data.getShop());
                                        } else {
                                            // One button of the confirm dialog closes the screen
                                            // and the other opens the contract screen for the
                                            // saved shop.
                                            DialogUtils.showConfirmDialog(StoreAddPresenter.this.view.getHostActivity(),
                                                    "保存成功\n该店铺要开通宝店通吗?",
                                                    "开通",
                                                    "不开通",
                                                    (dialog, which) -> finishActivity(dialog, which),
                                                    (dialog, which) -> openContract(data, dialog, which));
                                        }
                                    }
                                }

                                void finishActivity(DialogInterface dialog, int which) {
                                    UiHelper.finishCompat(StoreAddPresenter.this.view.getHostActivity());
                                }

                                void openContract(ShopRecord data, DialogInterface dialog, int which) {
                                    navigateToContract(data.getShop());
                                }
                            });
                }
            }
        } else {
            view.showToast("请将*号内容填写完整");
        }
    }

    /**
     * Receives the region chosen on the picker opened by openRegionPicker and shows the names
     * joined with spaces, for example "P C A " with a trailing space.
     */
    public void setAddressList(List<RegionEntity> addressList) {
        this.addressList = addressList;

        StringBuilder sb = new StringBuilder();
        for (RegionEntity regionEntity : this.addressList) {
            sb.append(regionEntity.name).append(" ");
        }
        view.showAddress(sb.toString());
    }

    /**
     * Starts one upload per local path and merges them, so each result is applied as soon as its
     * own upload finishes, in completion order rather than path order.
     */
    public void uploadPhotos(List<String> paths, int type) {
        List<Observable<ImageItem>> observables = new ArrayList<>();
        for (String path : paths) {
            observables.add(UiHelper.uploadImage(path, dataRepository, view.getHostActivity()));
        }

        // All uploads share one observer, so each finished image goes through updatePhotoList and
        // then redraws only the list given by type.
        Observable.merge(observables)
                .subscribe(new ResponseObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        StoreAddPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        onPhotoUploaded((ImageItem) data);
                    }

                    public void onPhotoUploaded(ImageItem data) {
                        super.onNext(data);
                        // Each result fills the current placeholder; with two uploads into
                        // [empty], the list goes to [x, empty] and then [x, y, empty].
                        updatePhotoList(type, data);

                        switch (type) {
                            case 0:
                                StoreAddPresenter.this.view.showPhotos(licensePhotos, type);
                                break;
                            case 1:
                                StoreAddPresenter.this.view.showPhotos(doorPhotos, type);
                                break;
                            case 2:
                                StoreAddPresenter.this.view.showPhotos(otherPhotos, type);
                                break;
                        }
                    }
                });
    }

    /**
     * Dismisses and drops the bottom sheet so a later getFeaturePicker builds a new one for the
     * current activity.
     */
    @Override
    public void release() {
        super.release();

        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
    }

    /**
     * Opens the full-size viewer with only the real photos of the chosen list; because the
     * placeholder is always last, the tapped position still matches the filtered list.
     */
    public void openPhotoGallery(int position, int type) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();

        switch (type) {
            case 0:
                for (ImageItem imageItem : licensePhotos) {
                    if (!TextUtils.isEmpty(imageItem.getPath())) {
                        imageItems.add(imageItem);
                    }
                }
                break;
            case 1:
                for (ImageItem imageItem : doorPhotos) {
                    if (!TextUtils.isEmpty(imageItem.getPath())) {
                        imageItems.add(imageItem);
                    }
                }
                break;
            case 2:
                for (ImageItem imageItem : otherPhotos) {
                    if (!TextUtils.isEmpty(imageItem.getPath())) {
                        imageItems.add(imageItem);
                    }
                }
                break;
        }

        ARouter
                .getInstance()
                .build("/business/workcircle/big")
                .withParcelableArrayList("external_entity", imageItems)
                .withInt("external_id", position)
                .navigation(this.view.getHostActivity());
    }

    /**
     * Opens the type screen with request code 444; its result comes back through onIntentResult.
     */
    public void openTypePicker() {
        pickerType = 0;
        ARouter
                .getInstance()
                .build("/business/crm/store/type")
                .navigation(view.getHostActivity(), 444);
    }

    /**
     * Shows the level sheet, building the four level entries on first use and reusing them
     * afterwards.
     */
    public void showLevelPicker() {
        pickerType = 1;

        if (featureList == null) {
            featureList = new ArrayList<>();

            for (String levelLabel : LEVEL_LABELS) {
                TaggedValue taggedValue = new TaggedValue();
                taggedValue.setLabel(levelLabel);
                featureList.add(taggedValue);
            }
            getFeaturePicker(featureList).show();
        } else {
            getFeaturePicker(featureList).show();
        }
    }

    /**
     * Opens the region picker with request code 123; the chosen list is expected to come back
     * through setAddressList.
     */
    public void openRegionPicker() {
        ARouter
                .getInstance()
                .build("/business/crm/store/region")
                .navigation(this.view.getHostActivity(), 123);
    }

    /**
     * Clears the fix so submitShop blocks saving and the next map opening centres on the city
     * again.
     */
    public void clearLocation() {
        location = null;
        view.showLocated(Boolean.FALSE);
    }
}
