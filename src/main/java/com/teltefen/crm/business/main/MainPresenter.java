/*
 * Backs the main screen: it loads the work feed, work logs, agents, sales figures, bulletins, new
 * shops, message counts and the stored user through DataRepository or UiHelper, and hands each
 * result to MainView. Every subscription goes to addDisposable, so the base presenter holds all of
 * them. Paged lists live in fields here and follow one pattern: a doOnNext hook clears the list
 * for page 1 before the observer's onNext appends the new page. Later calls such as openLog,
 * openExpress, addComment and onAgentClicked index into those lists, so the matching load must
 * have delivered first. Screens open through ARouter, some with request codes, and role checks
 * read the role from UserPreferences on each call.
 */
package com.teltefen.crm.business.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.workcircle.big.ImageGalleryActivity;
import com.teltefen.crm.data.event.AnalyticsEvent;
import com.teltefen.crm.data.event.EventBus;
import com.teltefen.crm.data.event.IndexEvent;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.MessageCountModel;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.entity.PrivateContent;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.FileUtils;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 主页面Presenter实现类
 */
public class MainPresenter extends BasePresenter implements MainContract.Presenter {

    /**
     * 筛选项
     */
    public static final String[] FILTER_LABELS = {"全部", "进行中的", "已结束的"};

    /**
     *  该Presenter持有的View接口
     */
    private final MainContract.MainView view;

    /**
     *  Data层 服务的接口
     */
    private final DataRepository repository;

    /**
     *  用户本地偏好设置
     */
    private UserPreferences session;

    /**
     * Only release touches this field: it is dismissed there if set, then cleared.
     */
    private ProgressDialog progressDialog;

    /**
     *  底部日志类型选择弹窗
     */
    private HideableBottomSheetDialog logTypeDialog;

    /**
     * Holds the latest page from loadExpressNews and is replaced, not appended, on each load;
     * openExpress reads it by the row position of the text list built from it.
     */
    private List<Shop> newShops;

    /**
     * 工作圈列表
     */
    private List<FeedItem> moments;

    /**
     * 按类型分组的工作日志
     */
    private Map<String, List<WorkLogBundle>> logsByType;

    /**
     * 工作日志查询参数集合
     */
    private Map<String, String> logQueryParams;

    /**
     * 处理代理商搜索的参数Map
     */
    private Map<String, String> agentQueryParams;

    /**
     * 代理商列表
     */
    private List<AgentOverview> agents;

    /**
     * Starts true and turns false only in doLogout; isLoggedIn reports it.
     */
    private boolean loggedIn = true;

    /**
     *  Presenter构造函数，传入View和服务的接口
     */
    @Inject
    public MainPresenter(MainContract.MainView view, DataRepository repository, UserPreferences session) {
        // All three come from injection; every observer below reports to this view and reads the
        // role, name and avatar from this session.
        this.view = view;
        this.repository = repository;
        this.session = session;
    }

    /**
     * 初始化日志类型选择弹窗
     */
    @SuppressLint("InflateParams")
    private void initLogTypeDialog() {
        // The sheet is built lazily by showLogTypeDialog on its first call and reused after that;
        // release dismisses and nulls it, so the next show builds a new one against the current
        // host activity.
        logTypeDialog = new HideableBottomSheetDialog(this.view.getHostActivity());
        logTypeDialog.setAdjustHeight(Boolean.FALSE);
        logTypeDialog.setHideable(false);

        final LayoutInflater inflater = LayoutInflater.from(this.view.getHostActivity());
        // A null root is passed because the sheet supplies the parent in setContentView; the
        // SuppressLint annotation silences the lint warning this raises.
        final View typeLayout = inflater.inflate(R.layout.lay_logtype, null);

        // Each button opens the add-log page with its own type value, 1, 2 or 3, and then hides
        // the sheet.
        typeLayout.findViewById(R.id.btn_day).setOnClickListener(v -> onAddLogType1Click(v));
        typeLayout.findViewById(R.id.btn_week).setOnClickListener(v -> onAddLogType2Click(v));
        typeLayout.findViewById(R.id.btn_month).setOnClickListener(v -> onAddLogType3Click(v));
        logTypeDialog.setContentView(typeLayout);
    }

    /**
     * Presenter注销方法。统一进行销毁操作
     */
    @Override
    public void release() {
        // Base cleanup runs first; the dialog fields are then nulled so nothing keeps the old
        // activity and a later showLogTypeDialog rebuilds the sheet.
        super.release();
        if (logTypeDialog != null) { logTypeDialog.dismiss(); }
        logTypeDialog = null;
        if (progressDialog != null) { progressDialog.dismiss(); }
        progressDialog = null;
    }

    @Override
    public void start() {
       super.start();
       // Message counts are refreshed on every AnalyticsEvent. IndexEvent is followed only for the
       // agent_admin role, and the role is checked once, when start runs.
       this.addDisposable(EventBus.getInstance().toObservable(AnalyticsEvent.class).subscribe(event -> this.onRefreshEvent(event)));
       if (this.isFinancialVisible()) {
            this.addDisposable(EventBus.getInstance().toObservable(IndexEvent.class).subscribe(event -> this.onNoticeEvent(event)));
       }
    }

    /**
     * position must be a valid index into newShops, so loadExpressNews must have delivered at
     * least once before this is called.
     */
    @Override
    public void openExpress(int position) {
        /* 跳转快递详情页 */
        ARouter.getInstance().build("/business/express/detail")
               .withParcelable("external_entity", this.newShops.get(position))
               .navigation(view.getHostActivity());
    }

    /**
     * 删除工作圈
     */
    void deleteMoment(final int position, DialogInterface dialog, int which) {
        // The item is removed only in onComplete, so the list and the view change only after the
        // repository call finishes without error; the call differs from ignoreMoment only in the
        // Boolean.FALSE flag.
        RequestObserver requestObserver = new RequestObserver(view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                moments.remove(position);
                // position is the index the item had before removal, which the view gets along
                // with the shortened list.
                view.updatePageItems(moments, position);
            }
        };
        // The id is read now, when the confirmed click arrives, from the same position the dialog
        // was opened for.
        repository.moments(moments.get(position).getId(), Boolean.FALSE).subscribe(requestObserver);
    }

    /**
     * 第一页时重置工作圈列表
     */
    void resetMomentsIfFirstPage(int requestPage, PageResult result) throws Exception {
        // Runs in doOnNext, before onNext appends, so page 1 replaces the feed instead of adding
        // to it while later pages keep accumulating; the list is created here, which is why
        // loadFeeds must deliver before addComment, deleteFeed or ignoreFeed use moments.
        if (this.moments == null) moments = new ArrayList<>();
        if (requestPage == 1) moments.clear();
    }

    /**
     * 打开工作日志详情
     */
    @Override
    public void openLog(final int position, String type) {
        // type selects the per-type list that loadLogs built and position indexes into it; request
        // code 123 is also used by openVisit.
        ARouter.getInstance().build("/business/log/detail")
                             .withParcelable("external_entity", this.logsByType.get(type).get(position))
                             .withString("external_type", type)
                             .navigation(view.getHostActivity(), 123);
    }

    /**
     * 分页查询代理商列表
     */
    @Override
    public void loadAgents(final int requestPage, String agentName, int viewType) {
        // Unlike logQueryParams, this map is cleared on each call so no name or status from an
        // earlier search survives; the capacity of 6 matches the six keys that can be put below.
        if (this.agentQueryParams == null) agentQueryParams = new HashMap<>(6);
        else this.agentQueryParams.clear();

        this.agentQueryParams.put("pageSize", String.valueOf(10));
        this.agentQueryParams.put("isPagination", String.valueOf(Boolean.TRUE));
        this.agentQueryParams.put("isQD", String.valueOf(Boolean.TRUE));
        this.agentQueryParams.put("pageNO", String.valueOf(requestPage));
        // The name is sent only when non-empty; status is TRUE for viewType 1 and FALSE for
        // viewType 2, and any other viewType sends no status key at all.
        if (!TextUtils.isEmpty(agentName)) this.agentQueryParams.put("agentName", agentName);
        if (viewType == 1) agentQueryParams.put("status", String.valueOf(Boolean.TRUE));
        if (viewType == 2) agentQueryParams.put("status", String.valueOf(Boolean.FALSE));

        // The reset and the append work on one shared list: page 1 with 10 items leaves 10, a
        // following page 2 with 10 makes 20, and a new page 1 starts over at its own count.
        repository.agents(this.agentQueryParams).doOnNext(result -> this.resetAgentsIfFirstPage(requestPage, (PageResult) result))
                                                .subscribe(new ResponseObserver(view) {
                                                    @Override
                                                    public void onSubscribe(Disposable disposable) {
                                                        super.onSubscribe(disposable);
                                                        addDisposable(disposable);
                                                    }

                                                    @Override
                                                    public void onNext(Object data) {
                                                        this.onAgentsLoaded((PageResult<AgentOverview>) data);
                                                    }

                                                    /**
                                                     * 显示代理商列表
                                                     */
                                                    public void onAgentsLoaded(PageResult<AgentOverview> data) {
                                                        // super.onNext runs before the append so the base
                                                        // observer sees every page; the view then receives
                                                        // the whole accumulated list together with the
                                                        // server's total count.
                                                        super.onNext(data);
                                                        agents.addAll(data.getItems());
                                                        view.showResults(agents, data.getTotalCount());
                                                    }
                                                });
    }

    /**
     * 第一页时重置代理商列表
     */
    void resetAgentsIfFirstPage(int requestPage, PageResult result) throws Exception {
        // Creates the list on first use so onAgentsLoaded can append and onAgentClicked can index
        // into it once a page has arrived; only page 1 clears it.
        if (this.agents == null) agents = new ArrayList<>();
        if (requestPage == 1) agents.clear();
    }

    /**
     * 分页查询工作日志
     * @param requestPage : 页号
     * @param logType : 日志类型
     * @param isRead : 是否已读（若为null则表示都查询）
     * @param senderId : 发送人Id
     */
    @Override
    public void loadLogs(final int requestPage, final String type, Boolean isRead, String logType, String senderId) {
        // This map persists between calls: isPagination and pageSize are set once, and each
        // optional filter below is either put or removed on every call, so a filter the caller
        // drops does not linger from the previous query.
        if (this.logQueryParams == null) {
            this.logQueryParams = new HashMap<>();
            this.logQueryParams.put("isPagination", String.valueOf(Boolean.TRUE));
            this.logQueryParams.put("pageNO", String.valueOf(1));
            this.logQueryParams.put("pageSize", String.valueOf(10));
        }

        if (TextUtils.isEmpty(type)) this.logQueryParams.remove("type");
        else this.logQueryParams.put("type", type);

        if (TextUtils.isEmpty(logType)) this.logQueryParams.remove("logType");
        else this.logQueryParams.put("logType", logType);

        // A null isRead removes the key so both read and unread logs are requested; otherwise
        // "true" or "false" is sent.
        if (isRead == null) this.logQueryParams.remove("isread");
        else this.logQueryParams.put("isread", String.valueOf(isRead));

        if (TextUtils.isEmpty(senderId)) this.logQueryParams.remove("senderid");
        else this.logQueryParams.put("senderid", senderId);

        // pageNO is overwritten on each call, so the 1 set when the map was created is only its
        // starting value.
        this.logQueryParams.put("pageNO", String.valueOf(requestPage));

        // Both the reset and the append key on type, so each log type keeps its own list and its
        // own paging.
        this.repository.worklogs(this.logQueryParams).doOnNext(result -> this.resetLogsIfFirstPage(type, requestPage, (PageResult) result))
                                                     .subscribe(new ResponseObserver(view) {
                                                         @Override
                                                         public void onSubscribe(Disposable disposable) {
                                                             super.onSubscribe(disposable);
                                                             addDisposable(disposable);
                                                         }

                                                         @Override
                                                         public void onNext(Object data) {
                                                             this.onLogsLoaded((PageResult<WorkLogBundle>) data);
                                                         }

                                        /**
                                         * 显示工作日志
                                         */
                                        public void onLogsLoaded(PageResult<WorkLogBundle> data) {
                                                             super.onNext(data);
                                                             // On the first page ever for a type the server's
                                                             // item list itself is stored; afterwards pages are
                                                             // appended. A later page 1 for the same type is
                                                             // cleared by resetLogsIfFirstPage and then refilled
                                                             // through the else branch.
                                                             if (logsByType.get(type) == null) {
                                                                 logsByType.put(type, data.getItems());
                                                             } else {
                                                                 logsByType.get(type).addAll(data.getItems());
                                                             }
                                                             view.loadFilteredItems(logsByType.get(type), type, data.getTotalCount());
                                                         }
                                                     });
    }

    /**
     * 第一页时清空该类型的日志
     */
    void resetLogsIfFirstPage(String type, int requestPage, PageResult result) throws Exception {
        // The map is created here, so openLog works only after loadLogs has delivered for that
        // type; a type with no stored list is not cleared, which lets the put in onLogsLoaded
        // handle it.
        if (this.logsByType == null) logsByType = new HashMap<>();
        if (this.logsByType.get(type) != null && requestPage == 1) logsByType.get(type).clear();
    }

    /**
     * All three add-log handlers share request code 333 and differ only in the type string sent as
     * external_type.
     */
    void onAddLogType3Click(final View view) {
        ARouter.getInstance().build("/business/log/add")
                             .withString("external_type", "3")
                             .navigation(this.view.getHostActivity(), 333);

        // hide rather than dismiss keeps the sheet built, so showLogTypeDialog can show the same
        // instance again.
        logTypeDialog.hide();
    }

    /**
     * Weekly button handler, sending type 2.
     */
    void onAddLogType2Click(final View view) {
        ARouter.getInstance().build("/business/log/add")
                             .withString("external_type", "2")
                             .navigation(this.view.getHostActivity(), 333);

        logTypeDialog.hide();
    }

    /**
     * Daily button handler, sending type 1.
     */
    void onAddLogType1Click(final View view) {
        ARouter.getInstance().build("/business/log/add")
                             .withString("external_type", "1")
                             .navigation(this.view.getHostActivity(), 333);

        logTypeDialog.hide();
    }

    @Override
    public void bindUser(UserInfo user) {
        // Passes the chosen user to the view's cancelOrder; clearSubordinate calls the same method
        // with null.
        this.view.cancelOrder(user);
    }

    /**
     * 查询销售数据
     */
    @Override
    public void loadSales(String startDate, String endDate) {
        // Both dates go to the repository as given, and the result is handed unchanged to
        // view.saveConfig.
        this.repository.sales(startDate, endDate).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onSalesLoaded((MonthlySales) data);
            }

            public void onSalesLoaded(MonthlySales model) {
                super.onNext(model);
                view.saveConfig(model);
            }
        });
    }

    /**
     * 加载公告
     */
    @Override
    public void loadBulletins() {
        // Each bulletin load shows only the items of the page; the total count is not passed to
        // the view.
        final ResponseObserver responseObserver = new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onNoticesLoaded((PageResult<Bulletin>) data);
            }

            /**
             * 显示公告卡片
             */
            public void onNoticesLoaded(PageResult<Bulletin> data) {
                super.onNext(data);
                view.loadGroups(data.getItems());
            }
        };
        // Requests page 1 with a size of 3 and a null first argument.
        this.repository.notices(null, 1, 3).subscribe(responseObserver);
    }

    /**
     * 确认删除工作圈
     */
    @Override
    public void deleteFeed(final int position) {
        // Nothing is sent until the user confirms; the lambda keeps position, so it must still
        // point at the same item when the confirm click arrives.
        DialogUtils.showDialogWithCancel(this.view.getHostActivity(), "是否删除这条工作圈",
                (dialog, which) -> this.deleteMoment(position, dialog, which));
    }

    /**
     * 评论工作圈
     */
    @Override
    public void addComment(final int position, final String content) {
        // A comment is sent as new content whose parentID is the feed item's id, with contentType
        // 2 and privateStatus 0.
        PrivateContent request = new PrivateContent();
        request.setContent(content);
        request.setParentID(this.moments.get(position).getId());
        request.setPrivateStatus("0");
        request.setContentType("2");
        this.repository.moments(request).subscribe(new RequestObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // After success the comment is added locally instead of reloading the feed; it
                // carries only the text and the current user's name from session. If the item had
                // no child list, a new one is made and set back on the item.
                List<FeedItem> comments = moments.get(position).getChildren();
                if (comments == null) {
                    comments = new ArrayList<>();
                }
                FeedItem comment = new FeedItem();
                comment.setContent(content);
                comment.setCreateName(session.getName());
                comments.add(comment);
                moments.get(position).setChildren(comments);
                // The full list plus the changed position go to the view.
                view.loadPageItems(moments, position);
            }
        });
    }

    /**
     * 确认忽略工作圈
     */
    @Override
    public void ignoreFeed(final int position) {
        // Logs the position before the confirmation dialog opens.
        Logger.d("index = %d", position);
        DialogUtils.showDialogWithCancel(this.view.getHostActivity(), "是否忽略这条工作圈",
                (dialog, which) -> this.ignoreMoment(position, dialog, which));
    }

    /**
     * 分页加载工作圈
     */
    @Override
    public void loadFeeds(final int requestPage) {
        // Pages are 10 items each; the reset in doOnNext and the append in onMomentsLoaded both
        // act on the moments field.
        this.repository.moments(requestPage, 10)
                       .doOnNext(result -> this.resetMomentsIfFirstPage(requestPage, (PageResult) result))
                       .subscribe(new ResponseObserver(this.view) {
                           @Override
                           public void onSubscribe(Disposable disposable) {
                               super.onSubscribe(disposable);
                               addDisposable(disposable);
                           }

                           @Override
                           public void onNext(Object data) {
                               this.onMomentsLoaded((PageResult<FeedItem>) data);
                           }

                           /**
                            * 显示工作圈列表
                            */
                           public void onMomentsLoaded(PageResult<FeedItem> model) {
                               super.onNext(model);
                               moments.addAll(model.getItems());
                               // The first argument is true only for page 1, telling the view
                               // whether this delivery replaced the list or extended it.
                               view.onItemsChanged(requestPage == 1, moments);
                           }
                       });
    }

    /**
     * 忽略工作圈
     */
    void ignoreMoment(final int position, DialogInterface dialog, int which) {
        // Same flow as deleteMoment, but the repository call carries Boolean.TRUE; the item leaves
        // the list only once the call completes.
        final RequestObserver requestObserver = new RequestObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                moments.remove(position);
                view.updatePageItems(moments, position);
            }
        };

        repository.moments(this.moments.get(position).getId(), Boolean.TRUE).subscribe(requestObserver);
    }

    /**
     * 加载新开通宝店通的店铺
     */
    @Override
    public void loadExpressNews() {
        // Only page 1 with up to 10 shops is requested, so newShops never holds more than one
        // page.
        this.repository.vipnews(1, 10).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onShopsLoaded((PageResult<Shop>) data);
            }

            /**
             * 显示店铺开通消息
             */
            public void onShopsLoaded(PageResult<Shop> model) {
                super.onNext(model);
                newShops = model.getItems();
                // One text line is built per shop in list order, so line i matches newShops.get(i)
                // for openExpress; the builder is emptied after each line so names do not run
                // together. An empty page still reaches the view as an empty list.
                List<String> items = new ArrayList<>();
                if (!newShops.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Shop temp : newShops) {
                        stringBuilder.append(String.format("%s开通宝店通!", temp.getShopBase().getName()));
                        items.add(stringBuilder.toString());
                        stringBuilder.delete(0, stringBuilder.length());
                    }
                }

                view.deleteItems(items);
            }
        });
    }

    /**
     * 打开代理商详情
     */
    @Override
    public void onAgentClicked(int position) {
        // The list entry only supplies the agent id; the detail page receives the freshly loaded
        // agent, not the list item.
        this.repository.agent(agents.get(position).getAgent().getAgentId()).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onAgentLoaded((AgentOverview) data);
            }

            /**
             * 跳转代理商详情
             */
            public void onAgentLoaded(AgentOverview model) {
                super.onNext(model);

                // The freshly loaded agent is passed with request code 555.
                ARouter.getInstance().build("/business/agents/detail")
                        .withParcelable("external_entity", model)
                        .navigation(view.getHostActivity(), 555);
            }
        });
    }

    /**
     * 打开快递列表
     */
    @Override
    public void showMoreExpress() {
        ARouter.getInstance().build("/business/express/list").navigation(this.view.getHostActivity());
    }

    /**
     * 显示头像
     */
    @Override
    public void showEmptyState() {
        // Passes the stored avatar to view.searchText, the same call loadUserInfo makes in
        // onFinish.
        this.view.searchText(this.session.getAvatar());
    }

    /**
     * 显示日志类型选择弹窗
     */
    @Override
    public void showLogTypeDialog() {
        // Builds the sheet on the first call and again after release has cleared it.
        if (this.logTypeDialog == null) this.initLogTypeDialog();
        this.logTypeDialog.show();
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // The local logout runs only in onComplete, so if the server call fails the token stays
        // and the screen stays open.
        RequestObserver requestObserver = new RequestObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                doLogout();
            }
        };

        this.repository.logout().subscribe(requestObserver);
    }

    /**
     * 退出方法
     */
    private void doLogout() {
        // The flag is cleared, then the token is blanked, then the host activity is finished and
        // the login page is opened from it.
        loggedIn = false;
        session.setToken(""); // 清除token
        UiHelper.finishCompat(this.view.getHostActivity());
        ARouter.getInstance().build("/business/mine/login").navigation(this.view.getHostActivity());
    }

    /**
     * 查询是否有未读通知
     */
    @Override
    public void loadNotifyBadge() {
        // Requests page 1 of up to 10 messages with FALSE and null as the remaining arguments;
        // only whether the page has any item is used, not how many.
        this.repository.messages(1, 10, Boolean.FALSE, null).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onLogsChecked((PageResult<NoticeItem>) data);
            }

            public void onLogsChecked(PageResult<NoticeItem> data) {
                super.onNext(data);
                view.setFlag(!data.getItems().isEmpty());
            }
        });
    }

    @Override
    public void postDynamic() {
        // Opens the post page with request code 444.
        ARouter.getInstance().build("/business/workcircle/post")
                             .navigation(view.getHostActivity(), 444);
    }

    @Override
    public void loadUserInfo() {
        // 获取用户信息: no server call reads one user, so the user stored at login and after each
        // change is shown.
        io.reactivex.Observable.just(this.session.getUser()).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onMeLoaded((UserInfo) data);
            }

            /**
             * 获取用户信息
             */
            public void onMeLoaded(UserInfo model) {
                super.onNext(model);
                // Writes the same user back through UserPreferences.getInstance and then hands it
                // to view.loadOrder.
                UserPreferences.getInstance(view.getHostActivity()).saveUser(model);
                view.loadOrder(model);
            }

            /**
             * 个人中心-头像加载
             */
            @Override
            protected void onFinish(boolean success) {
                // The avatar is shown here for any value of success, not only after onMeLoaded
                // ran.
                super.onFinish(success);
                view.searchText(session.getAvatar());
            }
        });
    }

    /**
     * 加载首页统计
     */
    @Override
    public void loadHomeData() {
        this.repository.index().subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onIndexLoaded((SalesReport) data);
            }

            /**
             * 显示统计数据
             */
            public void onIndexLoaded(SalesReport model) {
                super.onNext(model);
                view.handleResult(model);
            }
        });
    }

    /**
     * 计算缓存大小
     */
    @Override
    public void loadCacheSize() {
        // The size is computed from the host activity's cache, and errors are kept silent by
        // shouldShowError below.
        UiHelper.calculateCacheSize(this.view.getHostActivity())
                .subscribe(new ResponseObserver(this.view) {
                          @Override
                          public void onSubscribe(Disposable disposable) {
                              super.onSubscribe(disposable);
                              addDisposable(disposable);
                          }

                          @Override
                          public void onNext(Object data) {
                              this.onCacheSizeLoaded((Long) data);
                          }

                          @Override
                          protected boolean shouldShowError() {
                              return Boolean.FALSE;
                          }

                          public void onCacheSizeLoaded(final Long bytes) {
                              super.onNext(bytes);
                              // The Long is turned into a double through its string form before
                              // formatting; for example 2048 becomes 2048.0, which formatFileSize
                              // turns into text for view.filter.
                              view.filter(FileUtils.formatFileSize(Double.parseDouble(String.valueOf(bytes))));
                          }
                      });
    }

    /**
     * 清除缓存
     */
    @Override
    public void clearCache() {
        // The cache is cleared through UiHelper, and the view is notified only on completion.
        UiHelper.clearCache(this.view.getHostActivity())
                .subscribe(new RequestObserver(this.view) {
                       @Override
                       public void onSubscribe(Disposable disposable) {
                           super.onSubscribe(disposable);
                           addDisposable(disposable);
                       }

                       @Override
                       public void onComplete() {
                            super.onComplete();
                            view.showCacheCleared();
                        }

                       // Supplies the success message for the base RequestObserver; onComplete
                       // above then calls showCacheCleared.
                       @Override
                       protected String getSuccessMessage() {
                           return "清除缓存成功";
                       }
                   });
    }

    @Override
    public void changeAvatar() {
        // Opens the image viewer only when an avatar is stored, passing its value and starting
        // index 0.
        if (!TextUtils.isEmpty(session.getAvatar())) {
            ARouter.getInstance().build("/business/workcircle/big")
                    .withString("external_other", session.getAvatar())
                    .withInt("external_id", 0)
                    .navigation(this.view.getHostActivity());
        }
    }

    @Override
    public boolean isSubordinateHidden() {
        // Each role check reads the role on every call, so it follows the current login; a null or
        // empty role always gives false. This one is true for qd_employee and agent_seller.
        final String role = this.session.getRole();
        return !TextUtils.isEmpty(role) && (role.equals("qd_employee") || role.equals("agent_seller"));
    }

    @Override
    public void selectSubordinate() {
        ARouter.getInstance().build("/business/crm/subordinate/list")
                             .navigation(this.view.getHostActivity(), 666);
    }

    @Override
    public void clearSubordinate() {
        this.view.cancelOrder((UserInfo) null);
    }

    @Override
    public boolean isEnabled() {
        // True for any of the three qd_ roles listed.
        final String role = this.session.getRole();
        return !TextUtils.isEmpty(role) && (role.equals("qd_employee") ||
                                            role.equals("qd_department_manager") ||
                                            role.equals("qd_department_director"));

    }

    @Override
    public boolean isHelpHidden() {
        final String role = this.session.getRole();
        // True only for qd_department_manager.
        return !TextUtils.isEmpty(role) && role.equals("qd_department_manager");
    }

    @Override
    public boolean isLoaded() {
        final String role = this.session.getRole();
        // True only for agent_seller.
        return !TextUtils.isEmpty(role) && role.equals("agent_seller");
    }

    /**
     * 是否为代理商管理员
     */
    @Override
    public boolean isFinancialVisible() {
        final String role = this.session.getRole();
        // True only for agent_admin; start uses this once to decide whether to follow IndexEvent.
        return !TextUtils.isEmpty(role) && role.equals("agent_admin");
    }

    /**
     * 处理首页事件
     */
    void onNoticeEvent(IndexEvent event) throws Exception {
        // Passes the event's index on to view.loadItem.
        this.view.loadItem(event.getIndex());
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void openVisit(String id) {
        // Loads the visit by id and opens its detail page with external_type true and request code
        // 123, the same code openLog uses.
        this.repository.shopvisit(id).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onShopVisitLoaded((ShopVisit) data);
            }

            public void onShopVisitLoaded(ShopVisit model) {
                super.onNext(model);

                ARouter.getInstance().build("/business/crm/visit/detail")
                                     .withParcelable("external_entity", model)
                                     .withBoolean("external_type", true)
                                     .navigation(view.getHostActivity(), 123);
            }
        });
    }

    @Override
    public void previewImages(String url, int position, View v) {
        // Hands the url, position and source view straight to ImageGalleryActivity.start.
        ImageGalleryActivity.start(view.getHostActivity(), url, position, v);
    }

    /**
     * 刷新事件处理
     */
    void onRefreshEvent(AnalyticsEvent event) throws Exception {
        // Any AnalyticsEvent triggers a fresh count request, whatever the event carries.
        this.loadUnreadCount();
    }

    @Override
    public void loadUnreadCount() {
        // Counts arrive as a list with one entry per content type, and errors are not shown to the
        // user.
        this.repository.num(Boolean.FALSE, null).subscribe(new ResponseObserver(this.view) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                addDisposable(disposable);
            }

            @Override
            public void onNext(Object data) {
                this.onNumLoaded((List<MessageCountModel>) data);
            }

            @Override
            protected boolean shouldShowError() {
                return Boolean.FALSE;
            }

            /**
             * 显示消息数目
             */
            public void onNumLoaded(List<MessageCountModel> models) {
                super.onNext(models);

                // flag tracks types 4 and 6, flag2 tracks type 5. For example, a list holding only
                // type 5 with num 3 calls onTabChanged(true, 3) in the loop, then
                // setTabEnabled(false, 0) after it, then setEnabled(true).
                Boolean flag = Boolean.FALSE;
                Boolean flag2 = Boolean.FALSE;
                for (MessageCountModel temp : models) {
                    switch (temp.getContentType()) {
                        case 4:
                            flag = Boolean.TRUE;
                            view.setTabEnabled(flag, temp.getNum());
                            break;
                        // Type 6 sets flag without any view call, so when 6 arrives without 4,
                        // setTabEnabled is not called at all.
                        case 6:
                            flag = Boolean.TRUE;
                            break;
                        case 5:
                            flag2 = Boolean.TRUE;
                            view.onTabChanged(flag2, temp.getNum());
                            break;
                    }
                }

                if (!flag2) view.onTabChanged(flag2, 0);
                if (!flag) view.setTabEnabled(flag, 0);
                // True when any count entry arrived, even one whose content type none of the cases
                // above handle.
                view.setEnabled(!models.isEmpty());
            }
        });
    }
}
