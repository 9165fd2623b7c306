package com.teltefen.crm.business.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.agents.AgentsListFragment;
import com.teltefen.crm.business.crm.CrmHomeFragment;
import com.teltefen.crm.business.log.issued.IssuedListFragment;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.business.mine.MineHomeFragment;
import com.teltefen.crm.business.workcircle.WorkCircleFragment;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.model.MonthlySales;
import com.teltefen.crm.data.model.SalesReport;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.model.WorkLogBundle;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.widget.HideableBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: one page per tab (CRM home, work circle, received and issued logs, agents,
 * mine) and an add menu. The tabs load through this activity's presenter, and each result comes
 * back here to be handed to the tab that shows it.
 */
@Route(path = "/business/main")
public class MainActivity extends BaseActivity implements MainContract.MainView {

    @Inject
    MainPresenter presenter;
    @Inject
    UserPreferences userSession;

    private ViewPager mViewpagerMain;
    private RadioGroup mRadioMain;
    private HideableBottomSheetDialog addDialog;

    private CrmHomeFragment crmFragment;
    private WorkCircleFragment workCircleFragment;
    private ReceivedListFragment receivedFragment;
    private IssuedListFragment issuedFragment;
    private AgentsListFragment agentsFragment;
    private MineHomeFragment mineFragment;
    /**
     * Pages in tab order, and the id of the tab button of each page.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<Integer> tabIds = new ArrayList<>();
    /**
     * True while the work circle shows its comment box; the tab bar is hidden meanwhile.
     */
    private boolean commentMode;

    @Override
    public MainPresenter getPresenter() {
        return presenter;
    }

    public MainPresenter getScreenPresenter() {
        return presenter;
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setMain(this))
                .build().inject(this);

        mViewpagerMain = (ViewPager) findViewById(R.id.viewpager_main);
        mRadioMain = (RadioGroup) findViewById(R.id.radio_main);
        addPage(R.id.btn_tab_crm, crmFragment = new CrmHomeFragment(), true);
        addPage(R.id.btn_tab_workcircle, workCircleFragment = new WorkCircleFragment(), true);
        addPage(R.id.btn_tab_received, receivedFragment = new ReceivedListFragment(), true);
        addPage(R.id.btn_tab_issued, issuedFragment = new IssuedListFragment(), true);
        // Agents are managed by the channel staff only.
        addPage(R.id.btn_tab_agents, agentsFragment = new AgentsListFragment(), presenter.isEnabled());
        addPage(R.id.btn_tab_mine, mineFragment = new MineHomeFragment(), true);

        // Every page stays alive, so a result can reach any tab's views.
        mViewpagerMain.setOffscreenPageLimit(pages.size());
        mViewpagerMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        mViewpagerMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mRadioMain.check(tabIds.get(position));
            }
        });
        mRadioMain.setOnCheckedChangeListener(this::onTabChecked);
        mRadioMain.check(tabIds.get(0));
        findViewById(R.id.btn_add).setOnClickListener(v -> showAddDialog());
    }

    private void addPage(int tabId, Fragment page, boolean shown) {
        if (shown) {
            pages.add(page);
            tabIds.add(tabId);
        } else {
            findViewById(tabId).setVisibility(View.GONE);
        }
    }

    void onTabChecked(RadioGroup group, int checkedId) {
        int position = tabIds.indexOf(checkedId);
        if (position >= 0 && position != mViewpagerMain.getCurrentItem())
            mViewpagerMain.setCurrentItem(position, false);
    }

    private void showAddDialog() {
        if (addDialog == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.lay_main_add, null);
            layout.findViewById(R.id.btn_add_close).setOnClickListener(MainClickForwarderA.create(this));
            layout.findViewById(R.id.btn_add_store).setOnClickListener(MainClickForwarderB.create(this));
            layout.findViewById(R.id.btn_add_report).setOnClickListener(MainClickForwarderC.create(this));
            layout.findViewById(R.id.btn_add_visit).setOnClickListener(MainClickForwarderD.create(this));
            layout.findViewById(R.id.btn_add_business).setOnClickListener(MainClickForwarderE.create(this));
            addDialog = new HideableBottomSheetDialog(this);
            addDialog.setAdjustHeight(false);
            addDialog.setContentView(layout);
        }
        addDialog.show();
    }

    void onCloseAddDialog(View view) {
        addDialog.dismiss();
    }

    void onAddStoreClick(View view) {
        addDialog.dismiss();
        ARouter.getInstance().build("/business/crm/store/add").navigation(this);
    }

    void onReportClick(View view) {
        addDialog.dismiss();
        presenter.showLogTypeDialog();
    }

    void onAddVisitClick(View view) {
        addDialog.dismiss();
        ARouter.getInstance().build("/business/crm/visit/add").navigation(this);
    }

    void onAddBusinessClick(View view) {
        addDialog.dismiss();
        ARouter.getInstance().build("/business/crm/business/add").navigation(this);
    }

    public void setCommentMode(boolean commentMode) {
        this.commentMode = commentMode;
        mRadioMain.setVisibility(commentMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the reply button closes the keyboard, and with it the comment box.
        if (commentMode && ev.getAction() == MotionEvent.ACTION_DOWN)
            workCircleFragment.isTouchOutsideReply(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            // The subordinate picked for the received logs filter.
            if (resultCode == RESULT_OK)
                presenter.bindUser(data.getParcelableExtra("external_entity"));
        } else if (!pages.isEmpty()) {
            // Screens opened from a tab report back to that tab.
            pages.get(mViewpagerMain.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setFlag(Boolean flag) {
        workCircleFragment.bindNotifyBadge(flag);
        workCircleFragment.setBadgeVisible(flag);
    }

    @Override
    public void setEnabled(boolean enabled) {
        workCircleFragment.setBadgeVisible(enabled);
    }

    @Override
    public void setTabEnabled(boolean enabled, int index) {
        issuedFragment.showUnread(enabled, index);
    }

    @Override
    public void loadOrder(UserInfo workOrder) {
        mineFragment.showUserInfo(workOrder);
    }

    @Override
    public void cancelOrder(UserInfo workOrder) {
        receivedFragment.showSubordinate(workOrder);
    }

    @Override
    public void saveConfig(MonthlySales ym) {
        crmFragment.onSalesLoaded(ym);
    }

    @Override
    public void onTabChanged(boolean enabled, int index) {
        workCircleFragment.showUnreadBadge(enabled, index);
    }

    @Override
    public void onItemsChanged(boolean itemsReceived, List<FeedItem> items) {
        workCircleFragment.showFeed(itemsReceived, items);
    }

    @Override
    public void loadItem(int position) {
        mineFragment.showBalance(position);
    }

    @Override
    public void searchText(String text) {
        workCircleFragment.loadAvatar(text);
    }

    @Override
    public void showResults(List<AgentOverview> overviews, int threshold) {
        agentsFragment.showAgents(overviews, threshold);
    }

    @Override
    public void loadGroups(List<Bulletin> groups) {
        workCircleFragment.showBulletins(groups);
    }

    @Override
    public void loadPageItems(List<FeedItem> items, int page) {
        workCircleFragment.onCommentInserted(items, page);
    }

    @Override
    public void loadFilteredItems(List<WorkLogBundle> data, String name, int page) {
        // Type "1" is the issued logs, "2" the received ones.
        if ("1".equals(name))
            issuedFragment.showLogs(data);
        else
            receivedFragment.showLogs(data, page);
    }

    @Override
    public void updatePageItems(List<FeedItem> items, int page) {
        workCircleFragment.onFeedRemoved(items, page);
    }

    @Override
    public void deleteItems(List<String> selected) {
        workCircleFragment.showExpressNews(selected);
    }

    @Override
    public void handleResult(SalesReport result) {
        crmFragment.onHomeDataLoaded(result);
    }

    @Override
    public void filter(String text) {
        mineFragment.setCacheText(text);
    }

    @Override
    public void showCacheCleared() {
        mineFragment.showCacheCleared();
    }
}
