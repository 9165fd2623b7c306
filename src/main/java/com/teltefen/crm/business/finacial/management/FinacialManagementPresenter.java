/*
 * Drives the financial management screen: it loads the balance on start, pages recharge and
 * expenditure lists from the repository, and runs the month-range and recharge-type pickers. Each
 * load reuses a query map, and a doOnNext consumer creates the matching list or clears it on page
 * 1 before onNext appends the page and pushes the whole list to the view. Picker results arrive
 * through the small Consumer classes and reach clearType, selectType, applyMonthRange and
 * resetTimeRange. showMonthPicker has to run before any month callback, because it sets filterMode
 * and creates the dialog those callbacks hide.
 */
package com.teltefen.crm.business.finacial.management;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Balance;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.SinglePickDialog;
import com.teltefen.crm.widget.YearMonthWheelPickDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FinacialManagementPresenter extends BasePresenter implements FinacialManagementContract.Presenter {

    private final DataRepository dataRepository;
    private final FinacialManagementContract.View2 view;
    private final UserPreferences dataSource;
    /**
     * The maps are created on the first load and then reused, so each call has to put or remove
     * every optional key; otherwise a key from an earlier call stays in the query.
     */
    private Map<String, String> rechargeQuery;
    private Map<String, String> expenditureQuery;

    /**
     * Created by clearRecharges and clearExpenditures inside the stream, so they stay null until
     * the first response; detail positions index these lists.
     */
    private List<Order> rechargeList;
    private List<AgentInfo> expenditureList;

    /**
     * Set by showMonthPicker from the pager position; it decides which label applyMonthRange and
     * resetTimeRange update.
     */
    private int filterMode; // 0 --> 充值  1 --> 支出
    /**
     * One label per page, so getTimeLabel can restore the right one when the pager switches.
     */
    private String rechargeTimeLabel = "选择交易时间";
    private String expenditureTimeLabel = "选择交易时间";

    private SinglePickDialog typePickDialog;
    private YearMonthWheelPickDialog monthPickDialog;

    /**
     * The picker shows these in order, so the confirmed position indexes this array, both here and
     * in the activity.
     */
    static final String[] TYPE_NAMES = {"佣金返回", "财务充值", "自助充值", "月度返点", "季度返点"};

    @Inject
    FinacialManagementPresenter(DataRepository dataRepository, UserPreferences dataSource, FinacialManagementContract.View2 view) {
        this.dataRepository = dataRepository;
        this.view = view;
        this.dataSource = dataSource;
    }

    private void initTypePicker() {
        typePickDialog = new SinglePickDialog(view.getHostActivity(), Arrays.asList(TYPE_NAMES));
        typePickDialog.setOnConfirmListener(TypeSelectConsumer.create(this));
        typePickDialog.setOnResetListener(TypeClearConsumer.create(this));
    }

    @Override
    public void start() {
        super.start();
        // The subscription is handed to addDisposable in onSubscribe, so BasePresenter can track
        // it.
        dataRepository.balance().subscribe(new ResponseObserver<Balance>(view) {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Balance balance) {
                super.onNext(balance);
                view.setBalance(balance.getBalance());
                // The balance is shown on the view and also saved and posted through CrmUtils.
                CrmUtils.saveAndPostIndex(view.getHostActivity(), balance.getBalance());
            }
        });
    }

    @Override
    public void openRechargeDetail(int pos) {
        // pos indexes the accumulated list, so it has to match the row order the recharge page
        // displays.
        ARouter.getInstance().build("/business/finacial/detail")
                .withParcelable("external_entity", rechargeList.get(pos))
                .navigation(view.getHostActivity());
    }

    @Override
    public void loadExpenditures(int page, long start, long end) {
        // The first call creates the map with a page size of 10 and pagination on; later calls
        // only change the varying keys.
        if (expenditureQuery == null) {
            expenditureQuery = new HashMap<>();
            expenditureQuery.put("pageSize", String.valueOf(10));
            expenditureQuery.put("isPagination", String.valueOf(true));
        }
        // A value of 0 means no bound and removes the key, so a reset range of 0, 0 drops both
        // time keys from the reused map.
        if (start != 0) {
            expenditureQuery.put("createdAt", String.valueOf(start));
        } else {
            expenditureQuery.remove("createdAt");
        }
        if (end != 0) {
            expenditureQuery.put("createdEnd", String.valueOf(end));
        } else {
            expenditureQuery.remove("createdEnd");
        }
        expenditureQuery.put("pageNO", String.valueOf(page));
        // doOnNext runs before the observer's onNext, so page 1 clears the list before its items
        // are added and later pages accumulate. For example, page 1 with 10 items and then page 2
        // with 4 shows 14 rows.
        dataRepository.disburses(expenditureQuery)
                .doOnNext(ExpenditureResetConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<AgentInfo>>(view) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(PageResult<AgentInfo> pageResult) {
                        super.onNext(pageResult);
                        // Passes the whole accumulated list each time, not only the new page.
                        expenditureList.addAll(pageResult.getItems());
                        view.showExpenditures(expenditureList);
                    }
                });
    }

    @Override
    public void loadRecharges(int page, long start, long end, String dealType) {
        if (rechargeQuery == null) {
            rechargeQuery = new HashMap<>();
            rechargeQuery.put("pageSize", String.valueOf(10));
            rechargeQuery.put("isPagination", String.valueOf(true));
        }
        if (start != 0) {
            rechargeQuery.put("createdAt", String.valueOf(start));
        } else {
            rechargeQuery.remove("createdAt");
        }
        if (end != 0) {
            rechargeQuery.put("createdEnd", String.valueOf(end));
        } else {
            rechargeQuery.remove("createdEnd");
        }
        // TextUtils.isEmpty also covers null, so a cleared type filter removes dealType from the
        // query.
        if (!TextUtils.isEmpty(dealType)) {
            rechargeQuery.put("dealType", dealType);
        } else {
            rechargeQuery.remove("dealType");
        }
        rechargeQuery.put("pageNO", String.valueOf(page));
        dataRepository.recharges(rechargeQuery)
                .doOnNext(RechargeResetConsumer.create(this, page))
                .subscribe(new ResponseObserver<PageResult<Order>>(view) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(PageResult<Order> pageResult) {
                        super.onNext(pageResult);
                        rechargeList.addAll(pageResult.getItems());
                        view.showRecharges(rechargeList);
                    }
                });
    }

    /**
     * Runs in doOnNext and does not read pageResult. Creating the list here means it exists before
     * onNext calls addAll.
     */
    void clearExpenditures(int page, PageResult pageResult) throws Exception {
        if (expenditureList == null) {
            expenditureList = new ArrayList<>();
        }
        if (page == 1) {
            expenditureList.clear();
        }
    }

    /**
     * Called on the type picker's reset; -1 tells the view to show the prompt and use an empty
     * keyword. The Boolean is not read.
     */
    void clearType(Boolean aBoolean) throws Exception {
        view.setTypeFilter(-1);
        typePickDialog.hideDialog();
    }

    void selectType(Integer position) throws Exception {
        view.setTypeFilter(position);
        typePickDialog.hideDialog();
    }

    void applyMonthRange(String yearMonthRange) throws Exception {
        // Expects four space-separated parts: start year, start month, end year and end month. "Y1
        // M1 Y2 M2" becomes "Y1年M1月" and "Y2年M2月".
        String[] strings = yearMonthRange.split(" ");
        // With fewer than four parts nothing is applied, but the dialog is still hidden.
        if (strings.length > 3) {
            final String startTime = String.format("%s年%s月", strings[0], strings[1]);
            final String endTime = String.format("%s年%s月", strings[2], strings[3]);
            // The start has to be strictly earlier than the end; the same month twice or a
            // reversed range shows a toast and returns early, leaving the dialog open and the
            // labels unchanged.
            if (UiHelper.parseTimeToMillis(startTime, "yyyy年MM") >= UiHelper.parseTimeToMillis(endTime, "yyyy年MM")) {
                view.showToast("请选择正确的时间");
                return;
            }
            // filterMode picks which stored label changes, while the view applies the range to its
            // current page; any other mode skips both and only hides the dialog.
            if (filterMode == 0) {
                rechargeTimeLabel = startTime + "至" + endTime;
                view.setTimeFilter(rechargeTimeLabel, UiHelper.parseTimeToMillis(startTime, "yyyy年MM"), UiHelper.parseTimeToMillis(endTime, "yyyy年MM"));
            } else if (filterMode == 1) {
                expenditureTimeLabel = startTime + "至" + endTime;
                view.setTimeFilter(expenditureTimeLabel, UiHelper.parseTimeToMillis(startTime, "yyyy年MM"), UiHelper.parseTimeToMillis(endTime, "yyyy年MM"));
            }
        }
        monthPickDialog.hideDialog();
    }

    @Override
    public void release() {
        super.release();
        if (typePickDialog != null) {
            typePickDialog.dismissDialog();
        }
        typePickDialog = null;
        if (monthPickDialog != null) {
            monthPickDialog.dismissDialog();
        }
        monthPickDialog = null;
    }

    @Override
    public void openExpenditureDetail(int pos) {
        ARouter.getInstance().build("/business/finacial/detail")
                .withParcelable("external_entity", expenditureList.get(pos))
                .navigation(view.getHostActivity());
    }

    void clearRecharges(int page, PageResult pageResult) throws Exception {
        if (rechargeList == null) {
            rechargeList = new ArrayList<>();
        }
        if (page == 1) {
            rechargeList.clear();
        }
    }

    /**
     * Restores the prompt for the current mode and sends 0, 0, which the load methods treat as no
     * bound. The Boolean is not read.
     */
    void resetTimeRange(Boolean aBoolean) throws Exception {
        if (filterMode == 0) {
            rechargeTimeLabel = "选择交易时间";
        } else if (filterMode == 1) {
            expenditureTimeLabel = "选择交易时间";
        }
        view.setTimeFilter("选择交易时间", 0, 0);
        monthPickDialog.hideDialog();
    }

    public void openRecharge() {
        // Request code 111 is the value the activity's onActivityResult checks before refreshing
        // the balance.
        ARouter.getInstance().build("/business/finacial/recharge")
                .navigation(view.getHostActivity(), 111);
    }

    /**
     * The page is stored before the dialog is shown, so the confirm and reset callbacks update the
     * right label; the dialog and its listeners are built only once.
     */
    public void showMonthPicker(int position) {
        this.filterMode = position;
        if (monthPickDialog == null) {
            monthPickDialog = new YearMonthWheelPickDialog(view.getHostActivity());
            monthPickDialog.setOnConfirmListener(TimeRangeConsumer.create(this));
            monthPickDialog.setOnResetListener(ResetTimeConsumer.create(this));
        }
        monthPickDialog.showDialog();
    }

    public String getTimeLabel(int pos) {
        // Positions other than 0 and 1 give an empty label.
        return pos == 0 ? rechargeTimeLabel : pos == 1 ? expenditureTimeLabel : "";
    }

    /**
     * Takes the balance from UserPreferences rather than making a new request, then calls
     * view.stopRefreshing.
     */
    public void refreshBalance() {
        view.setBalance(dataSource.getBalance());
        view.stopRefreshing();
    }

    public void showTypePicker() {
        if (typePickDialog == null) {
            initTypePicker();
        }
        typePickDialog.showDialog();
    }

    public boolean isFinanceRole() {
        // equals is called on getRole's result, so a role has to be stored; only these two role
        // codes count as finance.
        return dataSource.getRole().equals("cwb_employee") || dataSource.getRole().equals("cwb_department_manager");
    }
}
