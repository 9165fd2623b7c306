/*
 * Loads pages of shops not contacted for a chosen number of days, merges them into one list for
 * the view and opens a shop's detail screen. loadForgottenShops cancels any running page request.
 * Each response first passes through PageResultConsumer to prepareShops, which creates the list or
 * clears it for page 1; only then does onNext append the items and call showShops. openShopDetail
 * reads the same list by position, so a load must have finished first.
 */
package com.teltefen.crm.business.crm.forgotten;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.source.DataRepository;

import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ForgottenPresenter extends BasePresenter implements
    ForgottenContract.Presenter {

    private DataRepository repository;
    private ForgottenContract.View2 view;

    private List<Shop> shops;

    private Disposable shopsDisposable;

    /**
     * Position in this array is the filter code; filterToDays turns codes 1 to 3 into day counts.
     */
    static final String[] FILTER_TITLES = new String[]{"全部",
        "7天未跟进店铺", " 15天未跟进店铺", "30天未跟进店铺"};

    @Inject
    ForgottenPresenter(ForgottenContract.View2 view, DataRepository repository) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * Code 0 and any code outside 1 to 3 give null; code 2 gives 15.
     */
    private Integer filterToDays(int filter) {
        Integer result = null;
        switch (filter) {
            case 1:
                result = 7;
                break;
            case 2:
                result = 15;
                break;
            case 3:
                result = 30;
                break;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void loadForgottenShops(final int page, int filter) {
        // Cancelling the older request keeps its result from landing in the list after a filter
        // change or refresh.
        if (shopsDisposable != null) {
            shopsDisposable.dispose();
        }
        repository.shopforgotten(filterToDays(filter), page, 10)
            .doOnNext(PageResultConsumer.create(this, page))
            .subscribe(new ResponseObserver<PageResult<Shop>>(view) {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    shopsDisposable = disposable;
                    ForgottenPresenter.this.addDisposable(disposable);
                }

                @Override
                public void onNext(PageResult<Shop> result) {
                    super.onNext(result);
                    // Runs after doOnNext, so the list exists and a page-1 result replaces old
                    // rows instead of adding to them.
                    shops.addAll(result.getItems());
                    view.showShops(shops, result.getTotalCount());
                }
            });
    }

    void prepareShops(int page, PageResult result) throws Exception {
        if (shops == null) {
            shops = new ArrayList<>();
        }
        if (page == 1) {
            shops.clear();
        }
    }

    public void openShopDetail(int position) {
        // The position must be a valid index into the loaded list.
        repository.shops(shops.get(position).getId())
            .subscribe(new ResponseObserver<ShopRecord>(view) {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    ForgottenPresenter.this.addDisposable(disposable);
                }

                @Override
                public void onNext(ShopRecord shopRecord) {
                    super.onNext(shopRecord);
                    // The activity's onActivityResult checks request code 123 and reloads the
                    // list.
                    ARouter.getInstance()
                        .build("/business/crm/store/detail/storedetail")
                        .withParcelable("external_entity", shopRecord)
                        .withSerializable("external_other", DetailMode.NORMAL)
                        .navigation(view.getHostActivity(),
                            123);
                }
            });
    }
}
