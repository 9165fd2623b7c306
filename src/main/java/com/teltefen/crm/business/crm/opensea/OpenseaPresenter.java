/*
 * Turns filter labels chosen on the open-sea screens into query conditions, loads pages from the
 * repository and pushes results back to the view. It keeps one accumulated list per type, shops
 * for 0 and businesses for 1. Each page response first passes through OpenseaPageConsumer to
 * prepareList, and then handleResult appends the page and shows the whole list. loadFilters must
 * complete before a shop-type filter is used, because only it fills shopTypes, which
 * buildShopTypeIds indexes by filter position. openDetail reads the stored lists, and every
 * subscription's Disposable is handed to addDisposable.
 */
package com.teltefen.crm.business.crm.opensea;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OpenseaPresenter extends BasePresenter implements OpenseaContract.Presenter {

    public static final String[] SHOP_LEAVE_OPTIONS = {"全部", "离职人员公海"};
    public static final String[] BUSINESS_TYPE_OPTIONS = {"全部", "我的商机", "我下属的商机"};
    /**
     * Index 0 holds null for the 全部 entry, and each later index i matches filterNames[i].
     */
    private List<ShopType> shopTypes;
    /**
     * Rows accumulated across pages. They are created lazily in prepareList and cleared when page
     * 1 arrives.
     */
    private List<Shop> shops, businesses;
    /**
     * Cached after the first successful load; while it is null, loadFilters queries the repository
     * again.
     */
    private String[] filterNames;
    private OpenseaContract.View2 view;
    private DataRepository repository;

    @Inject
    OpenseaPresenter(OpenseaContract.View2 view, DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Copies the base info and id of the record's shop, plus the creation time and creator from
     * its status, into a ShopVisit2, which is the form in which a business row opens the detail
     * screen.
     */
    private ShopVisit2 toShopVisit(ShopRecord source) {
        ShopVisit2 shopVisit = new ShopVisit2();
        shopVisit.setShopBase(source.getShop().getShopBase());
        shopVisit.setCreateTime(source.getShop().getShopStatus().getCreateTime());
        shopVisit.setCreaterId(source.getShop().getShopStatus().getCreaterId());
        shopVisit.setId(source.getShop().getId());
        return shopVisit;
    }

    /**
     * 是 maps to true and 否 maps to false; null, empty or any other label gives null, which
     * loadPage treats as no condition.
     */
    private Boolean parseBoolean(String word) {
        Boolean result = null;

        if (!TextUtils.isEmpty(word)) {
            if (word.equals("是")) {
                result = true;
            } else if (word.equals("否")) {
                result = false;
            }
        }
        return result;
    }

    /**
     * wordIds is a comma list of filter positions, and each position is parsed and looked up in
     * shopTypes. For example, "1,3" gives the ids of shopTypes[1] and shopTypes[3], each followed
     * by a comma. A part that is not a number throws NumberFormatException, and empty or null
     * input gives null.
     */
    private String buildShopTypeIds(String wordIds) {
        String result = null;
        if (!TextUtils.isEmpty(wordIds)) {

            StringBuilder shopTypeIds = new StringBuilder();
            for (String id : wordIds.split(",")) {
                shopTypeIds.append(shopTypes.get(Integer.parseInt(id)).getId())
                        .append(",");
            }
            result = UiHelper.removeTrailingComma(shopTypeIds.toString());
        }
        return result;
    }

    /**
     * Removes the character 类 from each comma-separated part and rejoins the parts with commas, so
     * "A类,B类" becomes "A,B"; empty or null input gives null.
     */
    private String formatMaturity(String wordLevel) {
        String result = null;
        if (!TextUtils.isEmpty(wordLevel)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < wordLevel.split(",").length; i++) {
                stringBuilder.append(wordLevel.split(",")[i].replace("类", ""));
                if (i != wordLevel.split(",").length - 1) {
                    stringBuilder.append(",");
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Only the second option yields true. Any other label, including the first, yields null, so no
     * isLeave condition is sent and false is never produced.
     */
    private Boolean parseLeave(String word) {
        return word != null && word.equals(SHOP_LEAVE_OPTIONS[1]) ? true : null;
    }

    /**
     * The second option gives "1" and the third gives "2"; the first option, empty input or any
     * unknown label gives null.
     */
    private String parseBusinessType(String word) {
        String result = null;
        if (!TextUtils.isEmpty(word)) {
            if (word.equals(BUSINESS_TYPE_OPTIONS[1])) {
                result = String.valueOf(1);
            } else if (word.equals(BUSINESS_TYPE_OPTIONS[2])) {
                result = String.valueOf(2);
            }
        }
        return result;
    }

    private String emptyToNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    @Override
    public void loadFilters(int type) {
        // Cached names are reused, so the repository is asked only until one load has succeeded.
        if (filterNames == null) {
            repository.shoptypes("list").subscribe(new ResponseObserver(view) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    OpenseaPresenter.this.addDisposable(d);
                }

                public void handleShopTypes(PageResult<ShopType> pageResult) {
                    super.onNext(pageResult);
                    List<ShopType> items = pageResult.getItems();
                    // The empty array only fixes the element type for toArray on the line further
                    // down, which returns an array of the right size.
                    filterNames = new String[0];
                    List<String> names = new ArrayList<>();
                    // "全部" always comes first; only types with a non-empty parent id follow.
                    // shopTypes keeps the same order, so a filter position indexes it.
                    names.add("全部");
                    shopTypes = new ArrayList<>();
                    shopTypes.add(null);
                    for (int i = 0; i < items.size(); i++) {
                        if (!TextUtils.isEmpty(items.get(i).getParentId())) {
                            names.add(items.get(i).getTypeName());
                            shopTypes.add(items.get(i));
                        }
                    }

                    filterNames = names.toArray(filterNames);
                    // The type is passed back unchanged, so the activity updates only the tab that
                    // asked.
                    view.showFilters(filterNames, type);
                }

                @Override
                public void onNext(Object o) {
                    handleShopTypes((PageResult) o);
                }
            });
        } else {
            view.showFilters(filterNames, type);
        }
    }

    @Override
    public void openDetail(int position, int type) {
        // 根据 type 选择对应的列表
        List<Shop> looking;
        // Any type other than 1 reads the shop list. position indexes the list as last shown, so
        // at least one page of that type must have been loaded first.
        switch (type) {
            case 0:
                looking = shops;
                break;
            case 1:
                looking = businesses;
                break;
            default:
                looking = shops;
                break;
        }
        // The list row supplies only the id; the full ShopRecord is fetched before navigating.
        repository.shops(looking.get(position).getId()).subscribe(new ResponseObserver(view) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                OpenseaPresenter.this.addDisposable(d);
            }

            public void handleShop(ShopRecord shopRecord) {
                super.onNext(shopRecord);

                // Shops open the detail route with the record itself in OPENSEA mode, while
                // businesses are converted by toShopVisit and use BUSINESS_OPENSEA; both use
                // request code 123, which the activity checks in onActivityResult.
                switch (type) {
                    case 0:
                        ARouter.getInstance().build("/business/crm/store/detail/storedetail")
                                .withParcelable("external_entity", shopRecord)
                                .withSerializable("external_other", DetailMode.OPENSEA)
                                .navigation(view.getHostActivity(), 123);
                        break;
                    case 1:
                        ARouter.getInstance().build("/business/crm/store/detail/storedetail")
                                .withParcelable("external_entity", toShopVisit(shopRecord))
                                .withSerializable("external_other", DetailMode.BUSINESS_OPENSEA)
                                .navigation(view.getHostActivity(), 123);
                        break;
                }
            }

            @Override
            public void onNext(Object o) {
                handleShop((ShopRecord) o);
            }
        });
    }

    /**
     * Runs from OpenseaPageConsumer before the subscriber's handleResult, so the list exists and
     * is empty for page 1 by the time items are appended. page is unboxed, so a null page throws
     * NullPointerException, and other types are ignored.
     */
    void prepareList(int type, Integer page, com.teltefen.crm.base.PageResult pageResult) throws Exception {
        switch (type) {
            case 0:
                if (shops == null) {
                    shops = new ArrayList<>();
                }
                if (page == 1) {
                    shops.clear();
                }
                break;
            case 1:
                if (businesses == null) {
                    businesses = new ArrayList<>();
                }
                if (page == 1) {
                    businesses.clear();
                }
                break;
        }
    }

    @Override
    public void loadPage(Integer page, String shopName, String state, String q_vip, String shopType, String q_level, int type) {
        // Only filters that resolve to a value are put in the map, so unset filters are simply
        // absent from the request.
        Map<String, Object> conditions = new HashMap<String, Object>();
        Boolean isBusiness = null;

        // Type 0 adds the VIP, leave and maturity filters, while type 1 reads state as the
        // business scope instead. For any other type isBusiness stays null and isOpportunity is
        // left out.
        switch (type) {
            case 0:
                isBusiness = false;
                if (parseBoolean(q_vip) != null) {
                    conditions.put("isVIP", parseBoolean(q_vip));
                }
                if (parseLeave(state) != null) {
                    conditions.put("isLeave", parseLeave(state));
                }
                if (!TextUtils.isEmpty(formatMaturity(q_level))) {
                    conditions.put("maturitys", formatMaturity(q_level));
                }
                break;
            case 1:
                isBusiness = true;
                if (!TextUtils.isEmpty(parseBusinessType(state))) {
                    conditions.put("type", parseBusinessType(state));
                }
                break;
        }

        // emptyToNull followed by isEmpty means shopName is sent only when it is non-empty.
        if (!TextUtils.isEmpty(emptyToNull(shopName))) {
            conditions.put("shopName", emptyToNull(shopName));
        }
        if (!TextUtils.isEmpty(buildShopTypeIds(shopType))) {
            conditions.put("shopTypeIDs", buildShopTypeIds(shopType));
        }
        if (isBusiness != null) {
            conditions.put("isOpportunity", isBusiness);
        }

        // Example: after page 1 has loaded, requesting page 2 keeps the rows of page 1, appends
        // those of page 2 and shows the combined list with the response's total count.
        repository.opensea(conditions, page, 10)
                .doOnNext(OpenseaPageConsumer.create(this, type, page))
                .subscribe(new ResponseObserver(view) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        OpenseaPresenter.this.addDisposable(d);
                    }

                    public void handleResult(com.teltefen.crm.base.PageResult<Shop> result) {
                        super.onNext(result);
                        List<Shop> global;
                        // For types 0 and 1 this is the list that prepareList has just created, so
                        // it is non-null when items are appended.
                        switch (type) {
                            case 0:
                                global = shops;
                                break;
                            case 1:
                                global = businesses;
                                break;
                            default:
                                global = shops;
                                break;
                        }
                        global.addAll(result.getItems());

                        view.showItems(global, result.getTotalCount(), type);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((PageResult) o);
                    }
                });
    }

}
