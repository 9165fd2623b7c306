/*
 * Presenter for the shop list. loadPage asks the repository for a page of ten shops. onPageLoaded
 * then prepares the list, and the observer appends the items and pushes the whole list to the
 * view. openDetail routes to the detail screen.
 */
package com.teltefen.crm.business.express.list;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ExpressListPresenter extends BasePresenter implements ExpressListContract.Presenter {

    private ExpressListContract.View2 view;

    private DataRepository repository;
    private List<Shop> expressList ;

    @Inject
    ExpressListPresenter(ExpressListContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void openDetail(int position) {
        // Positions index this accumulated list, which matches the adapter rows because the
        // adapter shows this same list.
        Shop Shop = expressList.get(position);
        ARouter.getInstance().build("/business/express/detail")
                .withParcelable("external_entity", Shop)
                .navigation(view.getHostActivity());
    }

    void onPageLoaded(int page, PageResult<Shop> result) throws Exception {
        if (this.expressList == null) {
            expressList = new ArrayList<>();
        }
        // Page 1 means a restart, such as after pull-to-refresh, so earlier pages are dropped
        // before the new items are appended.
        if (page == 1) {
            expressList.clear();
        }
    }


    public void loadPage(int page) {
        repository.vipnews(page, 10)
                .doOnNext(ExpressListPageConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<Shop>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<Shop> result) {
                        super.onNext(result);
                        // This runs after doOnNext, so expressList already exists here; for
                        // example, a second page of 10 items grows a 10-item list to 20.
                        expressList.addAll(result.getItems());
                        view.showExpressList(expressList);
                    }
                });
    }
}
