/*
 * Loads contract pages from DataRepository into one list it owns, pushes that list to the view,
 * and opens the detail screen for a position. Each load runs resetIfRefresh through doOnNext
 * before the observer appends, so page 1 replaces the list and other pages extend it. Results and
 * navigation both go through the injected view.
 */
package com.teltefen.crm.business.crm.contract.list;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContractListPresenter extends BasePresenter implements ContractListContract.Presenter {

    /**
     * Labels shown in the filter popup. The chosen index is sent as the type, and 0 sends none.
     */
    static final String[] filterTypes = { "全部", "我的合同", "我下属的合同" };

    private ContractListContract.View2 view;
    private DataRepository repository;

    /**
     * Null until the first response arrives; the view's adapter shares this same instance.
     */
    private List<ShopContract> contracts;

    @Inject
    ContractListPresenter(ContractListContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * The position indexes contracts, which is the list the adapter shows. 123 is the request code
     * the activity checks when it gets a result.
     */
    public void openDetail(int positionInt) {
        ARouter.getInstance().build("/business/crm/contract/detail")
                .withParcelable("external_entity", contracts.get(positionInt))
                .withBoolean("external_type", true)
                .navigation(view.getHostActivity(), 123);
    }

    void resetIfRefresh(int page, PageResult pageResult) throws Exception {
        // Creating the list here lets the observer's addAll rely on it being non-null.
        if (contracts == null) {
            contracts = new ArrayList<>();
        }

        // For example, page 1 with 10 items leaves exactly those 10, while page 2 keeps page 1 and
        // appends to it.
        if (page == 1) contracts.clear();
    }

    public void loadContracts(int page, String keyword, int filterType) {
        // For example, filterType 2 sends "2" and 0 sends null.
        String type = filterType == 0 ? null : String.valueOf(filterType);

        repository.shopcontracts(null, TextUtils.isEmpty(keyword) ? null : keyword,
                type, false, page, 1)
                .doOnNext(PageResultConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<ShopContract>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<ShopContract> pageResult) {
                        super.onNext(pageResult);
                        contracts.addAll(pageResult.getItems());
                        // The count shown comes from the response's total, not from the list size.
                        view.showContracts(contracts, pageResult.getTotalCount());
                    }
                });
    }
}
