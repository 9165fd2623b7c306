/*
 * Loads and pages the shop list for the store list screen, turns the screen's filter selections
 * into query parameters, and reports results back through View2. loadShopTypes must finish before
 * loadStores receives type indexes, because joinShopTypeIds reads the childTypes it fills. Each
 * page response goes through LoadPageConsumer to prepareStores, which resets the accumulated
 * stores on page 1, before onNext appends items and calls showStores. start fires a count request
 * whose flatMap through ResponseMapper records pageCount and then switches to the agent config
 * call, whose ShopStats yields the capacity text. Every subscription is registered with
 * addDisposable.
 */
package com.teltefen.crm.business.crm.store.list;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopStats;
import com.teltefen.crm.data.model.ShopType;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreListPresenterImpl extends BasePresenter
    implements StoreListContract.Presenter {
  private StoreListContract.View2 view;

  private DataRepository repository;

  /**
   * Shops accumulated across pages. prepareStores creates it lazily and clears it for page 1.
   * openStore indexes it by position, so a page must have loaded before openStore is called.
   */
  private List<Shop> stores;

  /**
   * Reused across loadStores calls and cleared at the start of each one, so no filter from a
   * previous call leaks into the next request.
   */
  private Map<String, String> queryParams;

  private UserPreferences userInfo;

  /**
   * Shop total from the count request, set in mapResponse and subtracted from storage in the count
   * text; it stays 0 until that request returns.
   */
  private int pageCount;

  /**
   * Null until the first shop-type response arrives; once it is set, loadShopTypes shows this
   * array again instead of calling the repository. Entry 0 is always 全部.
   */
  private String[] typeNames;

  /**
   * Every type from the shop-type response, including those with an empty parent ID.
   */
  private List<ShopType> shopTypes;

  /**
   * Only the types with a non-empty parent ID, in response order, so childTypes entry i matches
   * typeNames entry i + 1. It is filled only on the request path, which runs while typeNames is
   * null.
   */
  private final List<ShopType> childTypes = new ArrayList<>();

  @Inject
  StoreListPresenterImpl(final StoreListContract.View2 view, final DataRepository repository,
      final UserPreferences userInfo) {
    this.view = view;
    this.repository = repository;
    this.userInfo = userInfo;
  }

  /**
   * Maps an ownership option label to the pair {type, status}. Options 1 and 2 set type to "1" and
   * "2"; options 3 and 4 set status to "2" and "1". Option 0, null or any other text leaves both
   * null, so neither parameter is sent. Example: ownershipOptions[3] gives {null, "2"}.
   */
  private String[] parseStatusArgs(String status) {
    String[] result = new String[] {null, null};
    if (status != null) {
      if (status.equals(StoreListActivity.ownershipOptions[1])) {
        result[0] = "1";
      } else if (status.equals(StoreListActivity.ownershipOptions[2])) {
        result[0] = "2";
      } else if (status.equals(StoreListActivity.ownershipOptions[3])) {
        result[1] = "2";
      } else if (status.equals(StoreListActivity.ownershipOptions[4])) {
        result[1] = "1";
      }
    }
    return result;
  }

  /**
   * Returns TRUE for 是, FALSE for 否, and null for empty or any other text; a null result makes
   * loadStores leave out isVIP.
   */
  private Boolean parseBoolean(String value) {
    Boolean result = null;
    if (!TextUtils.isEmpty(value)) {
      if (value.equals("是")) {
        result = Boolean.TRUE;
      } else if (value.equals("否")) {
        result = Boolean.FALSE;
      }
    }
    return result;
  }

  /**
   * 以,分隔的类型下标转为以,分隔的类型ID
   *
   * @param shopTypeOption 0,2,3
   */
  private String joinShopTypeIds(String shopTypeOption) {
    String result = null;
    if (!TextUtils.isEmpty(shopTypeOption)) {
      StringBuilder builder = new StringBuilder();
      // Each entry indexes typeNames, whose entry 0 is 全部, so entry i is child type i - 1;
      // loadShopTypes must have filled childTypes first. Example: "1,3" gives the IDs of child
      // types 0 and 2, comma-joined.
      String[] typeIds = shopTypeOption.split(",");
      for (String typeId : typeIds) {
        // A non-numeric entry throws NumberFormatException. An entry of 0 or one past the end of
        // childTypes throws IndexOutOfBoundsException, since index 0 is the 全部 entry and has no
        // child type.
        int index = Integer.parseInt(typeId);
        ShopType shopType = childTypes.get(index - 1);
        String id = shopType.getId();
        builder.append(id).append(",");
      }
      result = UiHelper.removeTrailingComma(builder.toString());
    }
    return result;
  }

  /**
   * Removes every 类 character from each comma-separated entry, appends a comma after each, and
   * passes the result to UiHelper.removeTrailingComma. Example: "A类,B类" builds "A,B,". Null or
   * empty input gives null, so no maturitys parameter is sent.
   */
  private String joinMaturitys(String maturitys) {
    String result = null;
    if (!TextUtils.isEmpty(maturitys)) {
      StringBuilder builder = new StringBuilder();
      int arraylength = maturitys.split(",").length;
      for (int i = 0; i < arraylength; i++) {
        String maturitystr = maturitys.split(",")[i].replace("类", "");
        builder.append(maturitystr).append(",");
      }
      result = UiHelper.removeTrailingComma(builder.toString());
    }
    return result;
  }

  /**
   * Treats null and empty alike, so loadStores sends shopName only when text was entered.
   */
  private String nullIfEmpty(String string) {
    return TextUtils.isEmpty(string) ? null : string;
  }

  /**
   * Requests shops with type 1 to get a total, then chains to the agent config call through
   * ResponseMapper. Errors stay off screen because shouldShowError returns false.
   */
  private void loadStoreCount() {
    final Map<String, String> shopParams = new HashMap<>();
    shopParams.put("type", String.valueOf(1));
    repository.shops(shopParams)
        .flatMap(ResponseMapper.create(this))
        .subscribe(new ResponseObserver<ShopStats>(view) {
          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            addDisposable(d);
          }

          @SuppressWarnings("synthetic-access")
          @SuppressLint("DefaultLocale")
          @Override
          public void onNext(ShopStats shopStats) {
            super.onNext(shopStats);
            String countText;
            // A storage of exactly 99999 shows a fixed text instead of figures. Any other value
            // shows storage and storage minus pageCount; for example, storage 50 with pageCount 12
            // shows 50 and 38.
            if (shopStats.getStorage() == 99999) {
              countText = "店铺库容未设置";
            } else {
              countText =
                  String.format("我的库容%d个,还剩下%d个",
                      shopStats.getStorage(),
                      shopStats.getStorage() - pageCount);
            }
            StoreListPresenterImpl.this.view.showCount(countText);
          }

          @Override
          protected boolean shouldShowError() {
            return false;
          }
        });
  }

  /**
   * Called through ResponseMapper inside flatMap. It stores the shop total as pageCount, then
   * replaces the stream with the agent config request, so the count text is computed after
   * pageCount is set.
   */
  io.reactivex.ObservableSource mapResponse(PageResult pageResult) throws Exception {
    pageCount = pageResult.getTotalCount();
    return repository.agentconfigs();
  }

  @Override
  public void start() {
    super.start();
    // 加载库容量
    loadStoreCount();
  }

  /**
   * Fetches the full ShopRecord for the shop at position, then routes with request code 222:
   * status "5" opens the detail page in NORMAL mode, and any other status opens the review page.
   * It throws if stores is null or the position is out of range, and getShopStatus() and
   * getStatus() must not be null.
   */
  @SuppressWarnings("ConstantConditions")
  public void openStore(final int position) {
    if (stores.get(position).getShopStatus().getStatus().equals("5")) {
      repository.shops(stores.get(position).getId())
          .subscribe(new ResponseObserver<ShopRecord>(view) {
            @Override
            public void onSubscribe(Disposable d) {
              super.onSubscribe(d);
              addDisposable(d);
            }

            @Override
            public void onNext(ShopRecord shopRecord) {
              super.onNext(shopRecord);
              // 跳转到店铺详情页面
              ARouter.getInstance()
                  .build("/business/crm/store/detail/storedetail")
                  .withParcelable("external_entity", shopRecord)
                  .withSerializable("external_other",
                      DetailMode.NORMAL)
                  .navigation(view.getHostActivity(), 222);
            }
          });
    } else {
      repository.shops(stores.get(position).getId())
          .subscribe(new ResponseObserver<ShopRecord>(view) {
            @Override
            public void onSubscribe(Disposable d) {
              super.onSubscribe(d);
              addDisposable(d);
            }

            @Override
            public void onNext(ShopRecord response) {
              super.onNext(response);
              //跳转到审核页面
              ARouter.getInstance()
                  .build("/business/crm/store/review")
                  .withParcelable("external_entity", response)
                  .navigation(view.getHostActivity(), 222);
            }
          });
    }
  }

  /**
   * Runs in doOnNext before the observer's onNext. On page 1 the old list is emptied before the
   * new items are appended; later pages keep accumulating onto the same list.
   */
  void prepareStores(Integer page, PageResult pageResult) throws Exception {
    if (stores == null) {
      stores = new ArrayList<>();
    }
    // page is unboxed for this comparison, so a null page throws NullPointerException.
    if (page == 1) {
      stores.clear();
    }
  }

  /**
   * Rebuilds queryParams for one page of 10 with pagination on, and adds each filter only when its
   * parsed value is non-empty; statusOption can add type, status or neither. Example: page 2,
   * shopName "" and vipOption 否 send pageNO=2, pageSize=10, isPagination=true and isVIP=false.
   */
  public void loadStores(final Integer page, String shopName, String statusOption, String vipOption,
      String shopTypeIds, String maturity) {
    if (queryParams == null) {
      queryParams = new HashMap<>();
    } else {
      queryParams.clear();
    }
    queryParams.put("pageNO", String.valueOf(page));
    queryParams.put("pageSize", String.valueOf(10));
    queryParams.put("isPagination", String.valueOf(Boolean.TRUE));
    if (!TextUtils.isEmpty(nullIfEmpty(shopName))) {
      queryParams.put("shopName", nullIfEmpty(shopName));
    }
    // shopTypeIds holds typeNames indexes, not IDs. joinShopTypeIds converts them through
    // childTypes, so loadShopTypes must have completed first.
    if (!TextUtils.isEmpty(joinShopTypeIds(shopTypeIds))) {
      queryParams.put("shopTypeID", joinShopTypeIds(shopTypeIds));
    }
    if (parseBoolean(vipOption) != null) {
      queryParams.put("isVIP", String.valueOf(parseBoolean(vipOption)));
    }
    if (!TextUtils.isEmpty(joinMaturitys(maturity))) {
      queryParams.put("maturitys", joinMaturitys(maturity));
    }
    if (!TextUtils.isEmpty(parseStatusArgs(statusOption)[0])) {
      queryParams.put("type", parseStatusArgs(statusOption)[0]);
    }
    if (!TextUtils.isEmpty(parseStatusArgs(statusOption)[1])) {
      queryParams.put("status", parseStatusArgs(statusOption)[1]);
    }
    //shopName=&shopTypeID=&isVIP=&maturitys=&pageNO=1&pageSize=10&type=&status=&isPagination=true
    repository.shops(queryParams)
        .doOnNext(LoadPageConsumer.create(this, page))
        .subscribe(new ResponseObserver<PageResult<Shop>>(view) {
          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            addDisposable(d);
          }

          @SuppressWarnings("unchecked")
          @Override
          public void onNext(PageResult<Shop> response) {
            super.onNext(response);
            // stores was created by prepareStores in doOnNext, which runs before this, so it is
            // non-null here.
            stores.addAll(response.getItems());
            StoreListPresenterImpl.this.view.showStores(stores, response.getTotalCount());
          }
        });
  }

  /**
   * Requests the shop type list once and caches the option names; later calls show the cached
   * array without a request. Only types with a non-empty parent ID become options, after a leading
   * 全部.
   */
  public void loadShopTypes() {
    if (typeNames == null) {
      repository.shoptypes("list").subscribe(new ResponseObserver<PageResult<ShopType>>(view) {
        @Override
        public void onSubscribe(Disposable d) {
          super.onSubscribe(d);
          addDisposable(d);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(PageResult<ShopType> response) {
          super.onNext(response);
          shopTypes = response.getItems();
          typeNames = new String[] {};
          List<String> typeList = new ArrayList<String>();
          typeList.add("全部");
          for (int i = 0; i < shopTypes.size(); i++) {
            if (!TextUtils.isEmpty(shopTypes.get(i).getParentId())) {
              typeList.add(shopTypes.get(i).getTypeName());
              childTypes.add(shopTypes.get(i));
            }
          }
          // Because the passed array is empty, toArray allocates a new array sized to typeList.
          typeNames = typeList.toArray(typeNames);
          StoreListPresenterImpl.this.view.showTypes(typeNames);
        }
      });
    } else {
      view.showTypes(typeNames);
    }
  }

  /**
   * The role agent_seller gets approvalOptions; any other role, or an empty one, gets
   * ownershipOptions, which is the array parseStatusArgs compares against.
   */
  public String[] getTypeNames() {
    String role = userInfo.getRole();
    if (!TextUtils.isEmpty(role) && role.equals("agent_seller")) {
      return StoreListActivity.approvalOptions;
    } else {
      return StoreListActivity.ownershipOptions;
    }
  }


}
