/*
 * Drives the visit detail screen: it reads the visit from the activity's intent, works out a state
 * from its sign-in record and tells the view to draw it. The state, 0 before arrival, 1 after
 * arrival and 2 once visited, decides whether a sign tap records arrival or leave data. Each save
 * or completion goes through the repository and then reloads the visit, and the reload stores the
 * latest copy as the activity result. Location comes from an AMap client built on first use and
 * destroyed in release. Edit, delete, sign and complete all check a permission flag from the
 * intent first.
 */
package com.teltefen.crm.business.crm.visit.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisitSignIn;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.listener.LocationCallback;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VisitDetailPresenterImpl extends BasePresenter implements VisitDetailContract.DetailPresenter {
    @Inject
    VisitDetailPresenterImpl(DataRepository repository, VisitDetailContract.VisitDetailPresenter view) {
        this.dataRepository = repository;
        this.view = view;
    }
    private DataRepository dataRepository;
    private VisitDetailContract.VisitDetailPresenter view;
    private ShopVisit shopVisit;
    private ShopRecord shopRecord;
    /**
     * Read from the intent in start, and true when the extra is absent; gates the write actions.
     */
    private boolean hasPermission = false;
    /**
     * The sign-in record of the current visit, replaced on each updateVisitState; saves change it
     * in place before sending it.
     */
    private ShopVisitSignIn signIn;
    /**
     * 0 before arrival, 1 after arrival, 2 visited; only updateVisitState changes it.
     */
    private int visitState=0;
    /**
     * Writes the position into the arrive fields in state 0 or the leave fields in state 1 and
     * stamps the current epoch milliseconds as a string, then sends the record; for example 31.2
     * and 121.5 become the strings "31.2" and "121.5".
     */
    private void saveVisitLocation(double latitude, double longitude, String address) {
        if (visitState==0){
            signIn.setArriveLat(String.valueOf(latitude));
            signIn.setArriveLng(String.valueOf(longitude));
            signIn.setArriveTime(String.valueOf(System.currentTimeMillis()));
            signIn.setArrivePosition(address);
        }
        else if(visitState==1){
            signIn.setLeaveLat(String.valueOf(latitude));
            signIn.setLeaveLng(String.valueOf(longitude));
            signIn.setLeaveTime(String.valueOf(System.currentTimeMillis()));
            signIn.setLeavePosition(address);
        }
        dataRepository.shopvisits(shopVisit.getId(),signIn).subscribe(new RequestObserver(view){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is handed to the base presenter's addDisposable, as every
                // request in this class does.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The reload comes only after the save completes, so the new state is taken from
                // the server's copy.
                loadVisitDetail();
            }
        });
    }
    /**
     * Fetches the visit by id, replaces the cached copy, sets it as the OK result under
     * external_entity so the opening screen gets the change, and works out the state again.
     */
    private void loadVisitDetail(){
        dataRepository.shopvisit(shopVisit.getId()).subscribe(new ResponseObserver<ShopVisit>(view){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
            @Override
            public void onNext(ShopVisit shopVisit) {
                super.onNext(shopVisit);
                VisitDetailPresenterImpl.this.shopVisit = shopVisit;
                Intent intent = new Intent();
                intent.putExtra("external_entity",shopVisit);
                view.getHostActivity().setResult(Activity.RESULT_OK,intent);
                updateVisitState();
            }
        });
    }
    /**
     * Order matters: visited comes first, then an empty arrival time gives 0, then an empty leave
     * time gives 1; for example an arrival time with an empty leave time gives 1. With both times
     * set but visited false, no branch matches and the previous state stays.
     */
    private void updateVisitState(){
        signIn= shopVisit.getVisitSignIn();
        if (signIn.isVisited()){
            visitState=2;
        }else if (TextUtils.isEmpty(signIn.getArriveTime())){
            visitState=0;
        }else if(TextUtils.isEmpty(signIn.getLeaveTime())){
            visitState=1;
        }
        view.showVisitInfo(shopVisit,visitState);
    }
    @Override
    public void start() {
        super.start();
        // Without this extra shopVisit is null and updateVisitState fails at once.
        shopVisit = view.getHostActivity().getIntent().getParcelableExtra("external_entity");
        hasPermission = view.getHostActivity().getIntent().getBooleanExtra("external_type",true);
        updateVisitState();
        loadShop();
    }
    /**
     * Caches the shop for openStore and openAddFollow; on failure only a dialog is shown and
     * shopRecord stays null.
     */
    private void loadShop(){
        dataRepository.shops(shopVisit.getVisitInfo().getShopId()).subscribe(new ResponseObserver<ShopRecord>(view){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
            @Override
            public void onNext(ShopRecord shop) {
                super.onNext(shop);
                shopRecord=shop;
            }

            @Override
            protected void onFinish(boolean success) {
                super.onFinish(success);
                if (!success){
                    DialogUtils.showDialog(view.getHostActivity(),"获取数据失败");
                }
            }
        });
    }

    private AMapLocationClient locationClient;
    /**
     * The continue-anyway branch of postSign's dialog: saves zero coordinates with a failure text
     * as the address.
     */
    void onLocationFailConfirmed(DialogInterface dialog, int which) {
        saveVisitLocation(0, 0, "定位失败");
    }
    private AMapLocation currentLocation;
    /**
     * Keeps the last result, even null, for postSign to use; a null result shows a failure text,
     * so postSign falls back to its confirm dialog.
     */
    void handleLocation(AMapLocation location) {
        currentLocation=location;
            view.dismissLoading();
            if (location == null) {
                view.showAddress("定位失败");
            } else {
                view.showAddress(location.getAddress());
            }
    }
    @Override
    public void release() {
        super.release();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
    /**
     * Deletes the visit on the server, then closes the screen with RESULT_OK and no data.
     */
    void onDeleteConfirmed(DialogInterface dialog, int which) {
        dataRepository.shopvisits(shopVisit.getId()).subscribe(new RequestObserver(view){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
            @Override
            public void onComplete() {
                super.onComplete();
                view.getHostActivity().setResult(Activity.RESULT_OK);
                view.getHostActivity().finish();
            }
        });
    }

    public void confirmComplete(){
        if (hasPermission) {
          DialogUtils.showDialogWithCancel(view.getHostActivity(), "是否完成这条拜访记录", this::onCompleteConfirmed);
        }else{
            view.showToast("当前登录角色没有操作权限");
        }
    }
    void onCompleteConfirmed(DialogInterface dialog, int which) {
        // Visited is set before sending and reset on error, so a failed request leaves the local
        // record as it was.
        if (visitState!=2){
            signIn.setVisited(true);
            dataRepository.shopvisits(shopVisit.getId(),signIn).subscribe(new RequestObserver(view){
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }
                @Override
                public void onComplete() {
                    super.onComplete();
                    loadVisitDetail();
                }
                @Override
                public void onError(Throwable e) {
                    signIn.setVisited(false);
                    super.onError(e);
                }
            });
        }else {
            view.showToast("当前拜访已完成");
        }

    }
    public void delete() {
        if (hasPermission) {
            DialogUtils.showDialogWithCancel(view.getHostActivity(), "是否删除这条拜访记录", this::onDeleteConfirmed);
        }else{
            view.showToast("当前登录角色没有操作权限");
        }
    }

    /**
     * Uses the last fix if there is one; otherwise it asks whether to save without a position.
     */
    public void postSign() {
        if (!hasPermission){
            view.showToast("当前登录角色没有操作权限");
        }else{
            if (currentLocation!=null){
                    saveVisitLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getAddress());
            }else {
                DialogUtils.showDialogWithCancel(view.getHostActivity(),"当前定位失败,是否继续操作",this::onLocationFailConfirmed);
            }
        }
    }
    public void edit() {
        if (hasPermission) {
            // Opens the edit screen for a result with code 111; a RESULT_OK return makes the
            // activity reload the visit.
            ARouter.getInstance()
                    .build("/business/crm/visit/add")
                    .withParcelable("external_entity", shopVisit)
                    .navigation(view.getHostActivity(), 111);
        }else{
            view.showToast("当前登录角色没有操作权限");
        }
    }

    public void openCheck() {
        ARouter.getInstance()
                .build("/business/crm/visit/check")
                .withParcelable("external_entity", shopVisit)
                .navigation(view.getHostActivity());
    }

    public void reloadAfterAdd() {
        loadVisitDetail();
    }

    /**
     * The client is built once and reused; each call shows loading and starts a new lookup, and
     * handleLocation dismisses the loading.
     */
    public void startLocation() {
        if (locationClient == null) {
            locationClient = UiHelper.createLocationClient(view.getHostActivity(), new LocationCallback() {
                @Override
                public void onLocated(AMapLocation location) {
                    handleLocation(location);
                }
            });
        }
        view.showLoading("正在定位...");
        locationClient.startLocation();
    }

    /**
     * Opens the shop detail in normal mode for a result under the same code 111 that edit uses.
     */
    public void openStore() {
        ARouter.getInstance()
                .build("/business/crm/store/detail/storedetail")
                .withParcelable("external_entity", shopRecord)
                .withSerializable("external_other",DetailMode.NORMAL)
                .navigation(view.getHostActivity(),111);
    }
    public void reloadAfterStore() {
    loadVisitDetail();
    }

    public void openAddFollow() {
        // With no shop loaded yet, or after a failed load, the tap does nothing.
        if (shopRecord == null) {
            return;
        }
        ARouter.getInstance()
                .build("/business/crm/store/follow/add")
                .withParcelable("external_entity", shopRecord.getShop())
                .navigation(view.getHostActivity());
    }
}
