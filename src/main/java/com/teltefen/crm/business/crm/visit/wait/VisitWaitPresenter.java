/*
 * Loads pages of shop visits from DataRepository into one shared list and sends that list to the
 * view. For each result, PageLoadConsumer runs first through onPageLoaded, which creates the list
 * and clears it on page 1. The observer then appends the page's items and calls showVisits.
 * openDetail indexes into the same list, so it needs at least one page to have loaded.
 */
package com.teltefen.crm.business.crm.visit.wait;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitWaitPresenter extends BasePresenter
        implements VisitWaitContract.Presenter {

    private DataRepository repository;
    private VisitWaitContract.View view;

    /**
     * Null until the first onPageLoaded; the same instance is handed to the view on each update.
     */
    private List<ShopVisit> visits;

    @Inject
    VisitWaitPresenter(DataRepository repository, VisitWaitContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadPage(int page) {
        // Apart from the page, every query argument is fixed.
        repository
                .shopvisits(page, 10, true, null, null, null, false, "1")
                .doOnNext(PageLoadConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<ShopVisit>>(view) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Registers the subscription with BasePresenter so it is tracked alongside
                        // the presenter's others.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(PageResult<ShopVisit> visitPageResult) {
                        super.onNext(visitPageResult);

                        // Example: page 1 with 3 items gives 3; page 2 with 2 more gives 5;
                        // loading page 1 again clears first, back to its own items.
                        visits.addAll(visitPageResult.getItems());

                        view.showVisits(visits);
                    }
                });
    }

    void onPageLoaded(int page, PageResult<ShopVisit> result) throws Exception {
        if (visits == null) {
            visits = new ArrayList<>();
        }
        // Any other page number appends to what is already held.
        if (page == 1) {
            visits.clear();
        }
    }

    public void openDetail(int position) {
        // Passes the tapped visit and request code 123 to the detail route, so the host activity's
        // onActivityResult sees the outcome.
        ARouter.getInstance().build("/business/crm/visit/detail")
                .withParcelable("external_entity", visits.get(position))
                .withBoolean("external_type", true)
                .navigation(view.getHostActivity(), 123);
    }
}
