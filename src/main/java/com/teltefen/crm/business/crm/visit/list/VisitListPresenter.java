package com.teltefen.crm.business.crm.visit.list;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages of visits, 10 a page, newest visit time first. Filter index 1 and 2 are sent as the type
 * "1" (mine) and "2" (my subordinates'); 0 sends none.
 */
public class VisitListPresenter extends BasePresenter implements VisitContract.Presenter {

    static final String[] FILTER_TITLES = {"全部", "我的拜访", "我下属的拜访"};

    private final DataRepository repository;
    private final VisitContract.View view;
    private final List<ShopVisit> visits = new ArrayList<>();

    @Inject
    VisitListPresenter(DataRepository repository, VisitContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    public void loadPage(final int page, String keyword, int filter) {
        repository.shopvisits(page, 10, true, null, null, TextUtils.isEmpty(keyword) ? null : keyword, null,
                filter == 0 ? null : String.valueOf(filter))
                .subscribe(new ResponseObserver<PageResult<ShopVisit>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<ShopVisit> result) {
                        super.onNext(result);
                        if (page == 1) visits.clear();
                        if (result.getItems() != null) visits.addAll(result.getItems());
                        view.showVisits(visits);
                    }
                });
    }

    /**
     * Only the visit's creator may sign in, edit or delete it; request code 123 reloads the list.
     */
    public void openDetail(int position) {
        ShopVisit visit = visits.get(position);
        ARouter.getInstance().build("/business/crm/visit/detail")
                .withParcelable("external_entity", visit)
                .withBoolean("external_type", repository.getUserId().equals(visit.getVisitInfo().getCreateId()))
                .navigation(view.getHostActivity(), 123);
    }
}
