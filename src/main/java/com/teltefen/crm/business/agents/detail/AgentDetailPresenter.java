/*
 * Drives the agent detail screen. start reads the agent from the launching intent, and the other
 * methods then use it to fetch shops, commissions, follow-up posts and team members from
 * DataRepository, or to open other screens through ARouter routes. Each fetch runs a small
 * consumer in doOnNext, which creates the matching list or clears it on page 1, before the
 * observer's onNext appends the new items and hands the whole list to the view. Every
 * subscription's Disposable goes to addDisposable. The year picker is a bottom sheet built on the
 * first showYearPicker and dropped by release.
 */
package com.teltefen.crm.business.agents.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.TextSelectAdapter;
import com.teltefen.crm.base.BasePresenter;
import com.teltefen.crm.base.PageResult;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.data.entity.AgentContent;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Post;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.data.subscriber.RequestObserver;
import com.teltefen.crm.data.subscriber.ResponseObserver;
import com.teltefen.crm.util.DialogUtils;
import com.teltefen.crm.util.FileUtils;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AgentDetailPresenter extends BasePresenter implements AgentsDetailContract.Presenter {

    /**
     * The screen this presenter drives; it also supplies the host activity for intents, dialogs,
     * inflation and navigation.
     */
    private AgentsDetailContract.View2 view;
    private DataRepository repository;
    /**
     * Set only by start from the intent extra; the methods that read it fail if start has not run
     * first.
     */
    private AgentOverview agent;
    /**
     * Shared by loadShops and loadCommissions. Each call clears it before filling, so
     * keys from one request never leak into the other.
     */
    private Map<String, String> params;
    private UserPreferences userManager;
    /**
     * Follow-up posts in the order the view shows them; addReply and deleteFollow index into it,
     * so their positions must match the displayed rows.
     */
    private List<Post> comments;
    private List<Shop> shops;
    private List<UserInfo> subordinates;
    /**
     * Separate cached pages for commission types "2" and "1"; loadCommissions shows a non-null
     * list instead of fetching when shouldCache is set.
     */
    private List<CommissionRecord> twoLevelCommissions,oneLevelCommissions;

    //for info
    private List<TaggedValue> annexes;
    private List<ImageItem> licenseImages;
    private List<ImageItem> companyImages;
    /**
     * Null until showYearPicker first needs it, and null again after release.
     */
    private HideableBottomSheetDialog pickerDialog;

    @Inject
    AgentDetailPresenter(DataRepository repository, AgentsDetailContract.View2 view, UserPreferences userManager) {
        this.repository = repository;
        this.view = view;
        this.userManager = userManager;
    }

    /**
     * Builds a one-column list of years from the agent's start year up to the current year, oldest
     * first. It preselects and scrolls to the last entry, the current year, and wraps the list in
     * a bottom sheet; a click goes through YearSelectConsumer to onYearSelected.
     */
    @SuppressLint("InflateParams")
    private void createPickerDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR), start = year;
        // getStartTime() is read as epoch milliseconds. Zero or negative leaves the start at the current
        // year, which gives a single entry.
        if (agent.getAgent().getStartTime() > 0) {
            calendar.setTimeInMillis(agent.getAgent().getStartTime());
            start = calendar.get(Calendar.YEAR);
        }
        List<TaggedValue> values = null;
        // A start year later than the current year leaves values null, so the adapter gets no list
        // and nothing is preselected or scrolled.
        if (year >= start) {
            values = new ArrayList<>(year - start + 1);
            TaggedValue value;
            // Example: a start three years before the current year gives i = 3, 2, 1, 0 and labels
            // start, start+1, start+2, current, so index size-1 is the current year.
            for (int i = year - start; i >= 0; i--) {
                value = new TaggedValue();
                value.setFlag(false);
                value.setLabel(String.valueOf(year - i));
                values.add(value);
            }
        }
        TextSelectAdapter adapter = new TextSelectAdapter(values);
        adapter.setTextColorStateList(UiHelper.getColorStateList((Context) view.getHostActivity(), R.color.selector_main_tab_text));
        adapter.observePositionClick(YearSelectConsumer.create(this, adapter, values));
        if (values != null) adapter.setSelectedIndex(values.size() - 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getHostActivity());
        View content = LayoutInflater.from(view.getHostActivity()).inflate(R.layout.lay_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.recycler_features);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (values != null) layoutManager.scrollToPosition(values.size() - 1);
        pickerDialog = new HideableBottomSheetDialog(view.getHostActivity());
        pickerDialog.setContentView(content);
    }

    @Override
    public void start() {
        Intent intent = view.getHostActivity().getIntent();
        // The agent must arrive as a Parcelable under "external_entity"; if the extra is missing,
        // agent is null.
        agent = intent.getParcelableExtra("external_entity");
        view.showAgent(agent);
    }

    /**
     * Fetches one page of ten shops for this agent. prepareShops runs first in doOnNext, so page 1
     * replaces the list and later pages append; loading pages 1 and then 2 shows up to twenty
     * shops.
     */
    @Override
    public void loadShops(int pageNo) {
        if (params == null) params = new HashMap<>();
        else params.clear();
        params.put("pageNO", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        // Boolean flags are sent as the string "true".
        params.put("isPagination", String.valueOf(Boolean.TRUE));
        params.put("isQD", String.valueOf(Boolean.TRUE));
        params.put("agentID", agent.getAgent().getAgentId());
        this.repository.shops(params)
                .doOnNext(ShopsLoadConsumer.create(this,pageNo))
                .subscribe(new ResponseObserver<PageResult<Shop>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<Shop> entity) {
                        super.onNext(entity);
                        // shops is non-null here because prepareShops ran in doOnNext for this
                        // same emission.
                        shops.addAll(entity.getItems());
                        view.showStores(shops);
                    }
                });
    }
    /**
     * The result is not read; only pageNo decides whether the list is reset.
     */
    void prepareShops(int pageNo, PageResult result) throws Exception {
        if (null == shops) shops = new ArrayList<>();
        else if (pageNo == 1) shops.clear();
    }
    /**
     * True only when the user is channel staff and their user id equals the author id s.
     */
    @Override
    public boolean canDeletePost(String s) {
        return isChannelStaff() && userManager.getUserId().equals(s);
    }

    /**
     * Hides the sheet, moves the highlight to the clicked row, redraws and passes that row's year
     * label to the view; with a null year list the view is not asked for a total.
     */
    void onYearSelected(TextSelectAdapter adapter, List values, Integer index) throws Exception {
        pickerDialog.hide();
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
        if (null != values) view.showCommissionTotal(((TaggedValue) values.get(index)).getLabel());
    }

    @Override
    public void release() {
        // Dropping the dialog makes the next showYearPicker rebuild it, reading the agent and the
        // current year again.
        if (null != pickerDialog) pickerDialog.dismiss();
        pickerDialog = null;
    }

    @Override
    public void openShop(int position) {
        // Looks up the full shop record by the id of the row at position, then opens store detail
        // in agent mode with request code 222, so the host activity can tell this result apart
        // from add-follow's 111.
        this.repository.shops(shops.get(position).getId())
                .subscribe(new ResponseObserver<ShopRecord>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopRecord entity) {
                        super.onNext(entity);
                        ARouter.getInstance()
                                .build("/business/crm/store/detail/storedetail")
                                .withParcelable("external_entity", entity)
                                .withSerializable("external_other", DetailMode.AGENTS)
                                .navigation(view.getHostActivity(), 222);
                    }
                });
    }
    /**
     * Same reset rule as prepareShops, applied to the type "2" commission list.
     */
    void prepareTwoLevelCommissions(int pageNo, PageResult result) throws Exception {
        if (null == twoLevelCommissions) twoLevelCommissions = new ArrayList<>();
        else if (pageNo == 1) twoLevelCommissions.clear();
    }

    /**
     * Posts a reply with content type "2" under the follow-up at index. Once the server completes,
     * it appends a local Post with the text and the current user's display name to that
     * follow-up's reply list, creating the list if absent, so the view updates without reloading.
     */
    @Override
    public void addReply(final int index, String content) {
        AgentContent content1 = new AgentContent();
        content1.setContent(content);
        content1.setParentID(comments.get(index).getPostId());
        content1.setContentType("2");
        content1.setAgentID(agent.getAgent().getAgentId());
        this.repository.agentComments(content1)
                .subscribe(new RequestObserver(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        List<Post> all = comments.get(index).getList();
                        if (null == all) {
                            all = new ArrayList<>();
                            comments.get(index).setList(all);
                        }
                        Post post = new Post();
                        post.setContent(content);
                        UserInfo user = new UserInfo();
                        user.setShowName(userManager.getName());
                        post.setUserInfo(user);
                        all.add(post);
                        view.showReplyAdded(comments, index);
                    }
                });
    }

    /**
     * Fetches one page of ten commission records of type "1" or "2" for the given year, and each
     * type keeps its own list. With shouldCache set and an existing list, the cached list is shown
     * and no request is made, whatever pageNo or year is. Any other type fills params but sends
     * nothing.
     */
    @Override
    public void loadCommissions(int pageNo, String type, String year, boolean shouldCache) {
        Logger.d("type:%s;cache:%s", type, String.valueOf(shouldCache));
        if (null == params) params=new HashMap<>();
        else params.clear();
        params.put("pageNO", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        params.put("type", type);
        params.put("year", year);
        params.put("id", agent.getAgent().getAgentId());
        switch (type) {
            case "1":
                if (shouldCache && null != oneLevelCommissions) view.showCommissionDetails(oneLevelCommissions);
                else repository.commissionsDetail(params)
                        .doOnNext(CommissionOneLoadConsumer.create(this,pageNo))
                        .subscribe(new ResponseObserver<PageResult<CommissionRecord>>(view) {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(PageResult<CommissionRecord> entity) {
                                super.onNext(entity);
                                // Non-null because prepareOneLevelCommissions ran in doOnNext
                                // before this.
                                oneLevelCommissions.addAll(entity.getItems());
                                view.showCommissionDetails(oneLevelCommissions);
                            }
                        });
                break;
            case "2":
                if (shouldCache && null != twoLevelCommissions) view.showCommissionDetails(twoLevelCommissions);
                else repository.commissionsDetail(params)
                        .doOnNext(CommissionTwoLoadConsumer.create(this,pageNo))
                        .subscribe(new ResponseObserver<PageResult<CommissionRecord>>(view) {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(PageResult<CommissionRecord> entity) {
                                super.onNext(entity);
                                twoLevelCommissions.addAll(entity.getItems());
                                view.showCommissionDetails(twoLevelCommissions);
                            }
                        });
                break;
        }
    }

    /**
     * Same reset rule for follow-up posts; loadFollows passes its page number here.
     */
    void prepareComments(int pageNo, PageResult result) throws Exception {
        if (null == comments) comments = new ArrayList<>();
        else if (pageNo == 1) comments.clear();
    }
    /**
     * Same reset rule for the type "1" commission list.
     */
    void prepareOneLevelCommissions(int pageNo, PageResult result) throws Exception {
        if (null == oneLevelCommissions) oneLevelCommissions = new ArrayList<>();
        else if (pageNo == 1) oneLevelCommissions.clear();
    }

    @Override
    public void showStoreStats() {
        view.showStoreStats(agent.getShopNum(), agent.getVipShopNum());
    }

    /**
     * licenseImages is filled by loadBasicInfo and stays null if the agent has no license path;
     * the viewer gets the list and the tapped position to start at.
     */
    @Override
    public void openLicenseImages(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withParcelableArrayList("external_entity", (ArrayList) licenseImages)
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * Takes a plain list because the team request is not paged; pageNo only decides the reset.
     */
    void prepareSubordinates(int pageNo, List list) throws Exception {
        if (null == subordinates) subordinates = new ArrayList<>();
        else if (pageNo == 1) subordinates.clear();
    }

    @Override
    public void openCompanyImages(int position) {
        ARouter.getInstance()
                .build("/business/workcircle/big")
                .withParcelableArrayList("external_entity", (ArrayList) companyImages)
                .withInt("external_id", position)
                .navigation(view.getHostActivity());
    }

    /**
     * TextUtils.isEmpty handles a null role before the comparison.
     */
    @Override
    public boolean isChannelStaff() {
        String role = userManager.getRole();
        return !TextUtils.isEmpty(role) && role.equals("qd_employee");
    }

    /**
     * Shows the agent's fields, then turns three comma-separated path strings into view items:
     * license images, then company images appended after them, then annex tags. A null or empty
     * string skips that group and leaves its earlier list as it was. For example, "a.jpg,b.jpg"
     * yields two ImageItems with those URLs.
     */
    @Override
    public void loadBasicInfo() {
        view.showBasicInfo(agent);
        ImageItem item;
        if (!TextUtils.isEmpty(agent.getAgent().getLicenseImgPath())) {
            if (null == licenseImages) licenseImages = new ArrayList<>();
            else licenseImages.clear();
            String[] temps = agent.getAgent().getLicenseImgPath().split(",");
            for (String temp : temps) {
                item = new ImageItem();
                item.setUrl(temp);
                licenseImages.add(item);
            }
            view.showInfoItems(licenseImages);
        }
        if (!TextUtils.isEmpty(agent.getAgent().getContacterImgPath())) {
            if (null == companyImages) companyImages = new ArrayList<>();
            else companyImages.clear();
            String[] temps = agent.getAgent().getContacterImgPath().split(",");
            for (String temp : temps) {
                item = new ImageItem();
                item.setUrl(temp);
                companyImages.add(item);
            }
            view.appendInfoItems(companyImages);
        }
        if (!TextUtils.isEmpty(agent.getAgent().getCreaterImgPath())) {
            if (null == annexes) annexes = new ArrayList<>();
            else annexes.clear();
            TaggedValue value;
            for (String temp : agent.getAgent().getCreaterImgPath().split(",")) {
                value = new TaggedValue();
                // Label is the file name only. The full string stays in the title for
                // openAnnex to open.
                value.setLabel(FileUtils.getFileName(temp));
                value.setTitle(temp);
                annexes.add(value);
            }
            view.showInfoTags(annexes);
        }
    }

    @Override
    public void openAnnex(int position) {
        // Opens the full path kept in the title, not the file-name label.
        UiHelper.openUrl(annexes.get(position).getTitle(), view);
    }

    @Override
    public void showYearPicker() {
        // Created lazily, so it needs agent from start by now.
        if (null == pickerDialog) createPickerDialog();
        pickerDialog.show();
    }

    /**
     * Fetches the users under the agent in one request. pageNo is not sent; it only controls
     * whether prepareSubordinates clears the list before the response is appended.
     */
    @Override
    public void loadTeam(int pageNo) {
        this.repository.getuserGetUser(agent.getAgent().getAgentId())
                .doOnNext(SubordinatesLoadConsumer.create(this,pageNo))
                .subscribe(new ResponseObserver<List<UserInfo>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<UserInfo> entity) {
                        super.onNext(entity);
                        subordinates.addAll(entity);
                        view.showTeamMembers(subordinates);
                    }
                });
    }

    @Override
    public void openAddFollow() {
        // Passes the whole agent, with request code 111 for the host activity's result handling.
        ARouter.getInstance()
                .build("/business/agents/follow/add")
                .withParcelable("external_entity",agent)
                .navigation(view.getHostActivity(), 111);
    }

    /**
     * subordinates must already hold position from loadTeam.
     */
    @Override
    public void openSubordinate(int position) {
        ARouter.getInstance()
                .build("/business/crm/subordinate/detail")
                .withParcelable("external_entity", subordinates.get(position))
                .navigation(view.getHostActivity());
    }

    /**
     * Page 1 makes prepareComments clear the list, so every follow-up is replaced by a fresh first
     * page.
     */
    @Override
    public void reloadFollows() {
        loadFollows(1);
    }

    /**
     * position is the page number, with ten posts per page.
     */
    @Override
    public void loadFollows(int position) {
        this.repository.agentComments(agent.getAgent().getAgentId(), position, 10)
                .doOnNext(CommentsLoadConsumer.create(this,position))
                .subscribe(new ResponseObserver<PageResult<Post>>(view) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageResult<Post> entity) {
                        super.onNext(entity);
                        comments.addAll(entity.getItems());
                        view.showFollowItems(comments);
                    }
                });
    }

    public void dialPhone() {
        UiHelper.dialPhone(view.getHostActivity(), agent.getAgent().getPhoneNo());
    }

    /**
     * Shows a confirmation dialog, and the listener passed to it sends the delete by post id. The
     * local item is removed and the view told only after the server completes, so a failed request
     * leaves the list unchanged.
     */
    @Override
    public void deleteFollow(final int position) {
        DialogUtils.showDialog(view.getHostActivity(), "是否删除这条跟进记录?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                repository.agentComments(comments.get(position).getPostId())
                        .subscribe(new RequestObserver(view) {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDisposable(d);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // position was captured when the dialog opened, so the list must
                                // not have shifted since.
                                comments.remove(position);
                                view.showFollowRemoved(comments, position);
                            }
                        });
            }
        });
    }
}
