package com.teltefen.crm.business.crm.business.list;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages of business opportunities accumulate until page 1 clears them. The type index 1 and 2
 * are sent as the type "1" (mine) and "2" (my subordinates'); 0 sends none.
 */
public class BusinessListPresenter extends BasePresenter implements BusinessListContract.BusinessListContractPresenter {

    private static final String[] DEFAULT_FILTERS = {"全部", "我的商机", "我下属的商机"};

    private final DataRepository repository;
    private final BusinessListContract.BusinessListContractView view;
    private final List<ShopVisit2> businesses = new ArrayList<>();
    /**
     * Parallel to the filter names: index 0 ("全部") holds null.
     */
    private List<ShopType> shopTypes;
    private String[] typeNames;

    @Inject
    BusinessListPresenter(DataRepository repository, BusinessListContract.BusinessListContractView view) {
        this.repository = repository;
        this.view = view;
    }

    public String[] getDefaultFilters() {
        return DEFAULT_FILTERS;
    }

    /**
     * Comma-joined positions in the filter names to comma-joined shop type ids.
     */
    private String toShopTypeIds(String positions) {
        if (TextUtils.isEmpty(positions) || shopTypes == null) return null;
        StringBuilder ids = new StringBuilder();
        for (String position : positions.split(",")) {
            ShopType type = shopTypes.get(Integer.parseInt(position));
            if (type != null) ids.append(type.getId()).append(",");
        }
        return TextUtils.isEmpty(ids) ? null : UiHelper.removeTrailingComma(ids.toString());
    }

    public void loadOpportunities(final int page, String keyword, int typeIndex, String typeIds) {
        repository.opportunitys(true, TextUtils.isEmpty(keyword) ? null : keyword,
                typeIndex == 0 ? null : String.valueOf(typeIndex), toShopTypeIds(typeIds), page, 10)
                .subscribe(new ResponseObserver<PageResult<ShopVisit2>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<ShopVisit2> result) {
                        super.onNext(result);
                        if (page == 1) businesses.clear();
                        if (result.getItems() != null) businesses.addAll(result.getItems());
                        view.showItems(businesses, result.getTotalCount());
                    }
                });
    }

    /**
     * Shop types are fetched once; names are "全部" and then the types that have a parent.
     */
    public void loadFilters() {
        if (typeNames != null) {
            view.showFilters(typeNames);
            return;
        }
        repository.shoptypes("list").subscribe(new ResponseObserver<PageResult<ShopType>>(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(PageResult<ShopType> result) {
                super.onNext(result);
                List<ShopType> types = new ArrayList<>();
                List<String> names = new ArrayList<>();
                types.add(null);
                names.add("全部");
                for (ShopType type : result.getItems()) {
                    if (!TextUtils.isEmpty(type.getParentId())) {
                        types.add(type);
                        names.add(type.getTypeName());
                    }
                }
                shopTypes = types;
                typeNames = names.toArray(new String[0]);
                view.showFilters(typeNames);
            }
        });
    }

    /**
     * Opens the opportunity in the store detail's business mode; request code 123 reloads the
     * list on return.
     */
    public void openOpportunity(int position) {
        ARouter.getInstance().build("/business/crm/store/detail/storedetail")
                .withParcelable("external_entity", businesses.get(position))
                .withSerializable("external_other", DetailMode.BUSINESS)
                .navigation(view.getHostActivity(), 123);
    }
}
