/*
 * Builds the shop query for a page, fetches it from the repository and keeps every page received
 * so far in one list that it hands to the view. For each response, ShopPageConsumer runs first
 * through doOnNext and empties the list when page 1 comes back. The observer's onNext then appends
 * that page's items and shows the whole list. selectShop returns the chosen shop to the calling
 * activity and closes it.
 */
package com.teltefen.crm.business.crm.store.pick;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StorePickPresenter extends BasePresenter implements StorePickContract.Presenter {

    private Map<String, String> params;
    private StorePickContract.View2 view;
    private DataRepository repository;
    /**
     * Shops gathered across pages. The view's adapter displays this same list, and selectShop
     * indexes into it.
     */
    private List<Shop> shops;

    @Inject
    StorePickPresenter(StorePickContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Runs in doOnNext, before onNext, so page 1 empties the list before its items are appended.
     * Without this, a refresh or a new search would repeat the old rows.
     */
    void prepareList(int page, PageResult<Shop> pageResult) throws Exception {
        if (shops == null)
            shops = new ArrayList<>();
        if (page == 1)
            shops.clear();
    }

    /**
     * params is reused and cleared first, so no shopName from an earlier keyword remains; an empty
     * or null keyword leaves shopName out. Example: page 2 with no keyword sends pageNO 2,
     * pageSize 10, isPagination true, plus type and status.
     */
    public void loadShops(int page, String keyword) {
        if (params == null)
            params = new HashMap<>();
        else
            params.clear();
        params.put("pageNO", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        params.put("isPagination", String.valueOf(true));
        if (!TextUtils.isEmpty(keyword))
            params.put("shopName", keyword);
        params.put("type", "1");
        params.put("status", "3");
        repository.shops(params)
                .doOnNext(ShopPageConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<Shop>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription among the presenter's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<Shop> data) {
                        super.onNext(data);
                        shops.addAll(data.getItems());
                        StorePickPresenter.this.view.showStores(shops);
                    }
                });
    }

    public void selectShop(Integer position) {
        Intent intent = new Intent();
        // position indexes the same list the adapter shows. The chosen Shop goes back to the
        // caller under the key "external_entity".
        intent.putExtra("external_entity", shops.get(position));
        view.getHostActivity().setResult(Activity.RESULT_OK, intent);
        view.getHostActivity().finish();
    }
}
