/*
 * Shows one agent's detail screen: a header with avatar, names, company, area and an inactive
 * marker, above a ViewPager of five tab fragments for follow records, stores, basic info, team and
 * commissions. loadData injects the presenter and then builds the pager, tabs and listeners. Data
 * arrives through the View2 methods: showAgent fills the header, and each other method casts the
 * fragment at a fixed list index and hands the data to it. Tabs and pages select each other,
 * activity results go to every fragment, and while the first page is shown, touches reach the
 * follow-list fragment before normal dispatch.
 */
package com.teltefen.crm.business.agents.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.agents.commission.AgentsCommissionFragment;
import com.teltefen.crm.business.agents.follow.list.FollowListAgentsFragment;
import com.teltefen.crm.business.agents.info.AgentsInfoFragment;
import com.teltefen.crm.business.agents.store.AgentsStoreFragment;
import com.teltefen.crm.business.agents.team.AgentsTeamFragment;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Post;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.di.AppComponent;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.TabSelectedListener;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 代理商详情
 * */
@Route(path = "/business/agents/detail")
public class AgentsDetailActivity extends BaseActivity implements AgentsDetailContract.View2 {

    @BindView(R.id.img_avatar)
    CircleImageView mImgAvatar;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_endagents)
    TextView mTextEndagents;
    @BindView(R.id.text_principal)
    TextView mTextPrincipal;
    @BindView(R.id.text_area)
    TextView mTextArea;
    @BindView(R.id.tab_agents)
    TabLayout mTabAgents;
    @BindView(R.id.pager_agents)
    ViewPager mPagerAgents;
    @BindView(R.id.btn_phone)
    ImageView mBtnPhone;
    @BindView(R.id.text_companyname)
    TextView mTextCompanyName;

    @Inject
    AgentDetailPresenter presenter;

    /**
     * The order must match the fragment order in setupViewPager, because titles label the tabs and
     * getPageTitle by position while the View2 methods cast fragments by the same positions: 0
     * follow records, 1 stores, 2 basic info, 3 team, 4 commissions.
     */
    private static final String[] tabTitles = new String[]{"跟进记录", "店铺", "基本信息", "团队", "分佣明细"};

    /**
     * Null until loadData runs setupViewPager, so the forwarding methods below must only be called
     * after that.
     */
    private List<BaseFragment<AgentsDetailActivity>> fragments;

    /**
     * Reused across showAgent calls and cleared each time, so area text from an earlier call never
     * carries over.
     */
    private StringBuilder areaBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agents_detail;
    }

    @Override
    public void loadData() {
        // The component gets this activity as the view for the module, then fills presenter;
        // setupViewPager runs after injection, so presenter is set before any fragment is created.
        AppComponent component = CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setAgentsDetail(this))
                .build();
        component.inject(this);
        setupViewPager();
    }

    /**
     * Returns null until loadData has injected the presenter.
     */
    public AgentsDetailContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets the result, not only the page on screen.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(R.id.btn_phone)
    public void onClick() {
        presenter.dialPhone();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAgent(AgentOverview detail) {
        // Each part of the overview is optional; a null part leaves the views it would fill
        // showing whatever they held before.
        if (detail.getLoginUserInfo() != null) {
            UiHelper.loadAvatar(detail.getLoginUserInfo().getAvatarPath(), mImgAvatar);
            mTextName.setText(detail.getLoginUserInfo().getShowName());
        }
        if (detail.getAgentUserInfo() != null) {
            mTextPrincipal.setText(detail.getAgentUserInfo().getShowName());
        }
        if (detail.getAgent() != null) {
            mTextCompanyName.setText(detail.getAgent().getCompanyName());
            if (areaBuilder == null) {
                areaBuilder = new StringBuilder();
            } else {
                areaBuilder.delete(0, areaBuilder.length());
            }
            // Province and city are joined with no separator, and empty parts are skipped:
            // province "A" and city "B" give "AB", city alone gives "B", and neither gives empty
            // text.
            if (!TextUtils.isEmpty(detail.getAgent().getAgentProvinceName())) {
                areaBuilder.append(detail.getAgent().getAgentProvinceName());
            }
            if (!TextUtils.isEmpty(detail.getAgent().getAgentCityName())) {
                areaBuilder.append(detail.getAgent().getAgentCityName());
            }
            mTextArea.setText(areaBuilder.toString());
            // The end-agent label is shown only when the agent is not active.
            mTextEndagents.setVisibility(detail.getAgent().isActived() ? View.GONE : View.VISIBLE);
        }
    }

    private void setupViewPager() {
        // The guard stops a second loadData call from rebuilding the fragments or adding the tabs
        // and listeners again.
        if (fragments == null) {
            fragments = new ArrayList<>(5);
            fragments.add(0, new FollowListAgentsFragment());
            fragments.add(1, new AgentsStoreFragment());
            fragments.add(2, new AgentsInfoFragment());
            fragments.add(3, new AgentsTeamFragment());
            fragments.add(4, new AgentsCommissionFragment());
            mBtnPhone.setVisibility(View.VISIBLE);
            // A limit equal to the page count, here 5, keeps every page alive when the user moves
            // away from it.
            mPagerAgents.setOffscreenPageLimit(fragments.size());
            mPagerAgents.setAdapter(new AgentsPagerAdapter(getSupportFragmentManager()));
            mTabAgents.setTabTextColors(UiHelper.getColorStateList(this, R.color.selector_tabitem_textcolor));
            // Tabs are added by hand from tabTitles, not taken from the adapter, so their count
            // must stay equal to fragments.size() for tab and page positions to line up.
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabAgents.newTab()
                        .setText(tabTitles[i])
                        .setCustomView(R.layout.item_store_tab);
                mTabAgents.addTab(tab);
            }
            // Together with the page listener below, this keeps tab and page in step: picking a
            // tab moves the pager, and swiping selects the matching tab.
            mTabAgents.addOnTabSelectedListener(new TabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    mPagerAgents.setCurrentItem(tab.getPosition());
                }
            });
            mPagerAgents.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    mTabAgents.getTabAt(position).select();
                }
            });
            // spread the remaining screen width evenly around the tab titles
            final int[] screenSize = UiHelper.getScreenSize(this);
            int tabsWidth = 0;
            for (String txt : tabTitles) {
                tabsWidth += UiHelper.measureTextSize(txt, this)[0];
            }
            // The free width is split into one more gap than there are tabs; integer division
            // drops the remainder. For example, a 1080 px screen with titles totalling 600 px
            // across 5 tabs gives margin = 480 / 6 = 80.
            final int margin = (screenSize[0] - tabsWidth) / (tabTitles.length + 1);
            for (int i = 0; i < mTabAgents.getTabCount(); i++) {
                // The TabLayout's first child is treated as the container of the tab views, read
                // in tab order.
                final View tabView = ((ViewGroup) mTabAgents.getChildAt(0)).getChildAt(i);
                // s takes the tab's own padding out of margin. End tabs get s on their outer side
                // and every tab gets s/2 on inner sides, so two neighbours add s between them.
                // With margin 80 and padding summing to 24, s = 56: the first tab gets 56 left and
                // 28 right, middle tabs get 28 on each side, and the last gets 28 left and 56
                // right.
                final int s = margin - tabView.getPaddingLeft() - tabView.getPaddingRight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                if (i == 0) {
                    layoutParams.setMargins(s, 0, s / 2, 0);
                } else if (i == mTabAgents.getTabCount() - 1) {
                    layoutParams.setMargins(s / 2, 0, s, 0);
                } else {
                    layoutParams.setMargins(s / 2, 0, s / 2, 0);
                }
                // Each tab is sized to its title's measured width, the same widths summed into
                // tabsWidth above.
                layoutParams.width = (int) UiHelper.measureTextSize(tabTitles[i], this)[0];
                tabView.setLayoutParams(layoutParams);
            }
        }

    }


    private class AgentsPagerAdapter extends FragmentPagerAdapter {

        AgentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the activity's own fragment instances by position instead of creating new
            // ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


    /**
     * Like the other forwarding methods, this relies on index 2 holding an AgentsInfoFragment;
     * reordering the list in setupViewPager would make these casts throw ClassCastException.
     */
    @Override
    public void showInfoItems(List<ImageItem> items) {
        ((AgentsInfoFragment) fragments.get(2)).setLicenses(items);
    }

    @Override
    public void showReplyAdded(List<Post> records, int position) {
        ((FollowListAgentsFragment) fragments.get(0)).showReplyAdded(records, position);
    }

    @Override
    public void showStoreStats(int total, int pass) {
        ((AgentsStoreFragment) fragments.get(1)).showCounts(total, pass);
    }

    @Override
    public void showBasicInfo(AgentOverview detail) {
        ((AgentsInfoFragment) fragments.get(2)).bindDetail(detail);
    }

    @Override
    public void appendInfoItems(List<ImageItem> items) {
        ((AgentsInfoFragment) fragments.get(2)).setCompanies(items);
    }

    @Override
    public void showFollowRemoved(List<Post> records, int position) {
        ((FollowListAgentsFragment) fragments.get(0)).showFollowRemoved(records, position);
    }

    @Override
    public void showCommissionTotal(String totals) {
        ((AgentsCommissionFragment) fragments.get(4)).setYear(totals);
    }

    @Override
    public void showInfoTags(List<TaggedValue> items) {
        ((AgentsInfoFragment) fragments.get(2)).setAnnexes(items);
    }

    @Override
    public void showFollowItems(List<Post> records) {
        ((FollowListAgentsFragment) fragments.get(0)).showFollowItems(records);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = false;
        // The follow fragment sees the touch first only while its page is current. When
        // handleTouchEvent returns true, the event counts as consumed and the activity's normal
        // dispatch to its views is skipped.
        if (mPagerAgents.getCurrentItem() == 0) {
            FollowListAgentsFragment fragment = (FollowListAgentsFragment) fragments.get(0);
            consume = fragment.handleTouchEvent(ev);
        }
        return consume || super.dispatchTouchEvent(ev);
    }

    @Override
    public void showStores(List<Shop> stores) {
        ((AgentsStoreFragment) fragments.get(1)).setStores(stores);
    }

    @Override
    public void showCommissionDetails(List<CommissionRecord> record) {
        ((AgentsCommissionFragment) fragments.get(4)).showCommissions(record);
    }

    @Override
    public void showTeamMembers(List<UserInfo> members) {
        ((AgentsTeamFragment) fragments.get(3)).setTeamMembers(members);
    }

    @Override
    public Presenter getPresenter() {
        // The presenter comes back through getScreenPresenter.
        return getScreenPresenter();
    }

}
