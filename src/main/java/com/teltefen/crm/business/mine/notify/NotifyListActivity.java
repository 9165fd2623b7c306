package com.teltefen.crm.business.mine.notify;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.mine.notify.list.NotifyListFragment;
import com.teltefen.crm.data.model.NoticeItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.TabSelectedListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 通知消息列表界面
 */

@Route(path = "/business/mine/notify")
public class NotifyListActivity extends BaseActivity implements NotifyListContract.View2 {
    /**
     * Order must match the fragments list and the tabs built in initTabs, since
     * the adapter titles each page by the same index.
     */
    private static final String[] tabTitles = {"全部", "未读"};
    @Inject
    NotifyListPresenter presenter;
    @BindView(R.id.tab_notify)
    TabLayout mTabNotify;
    @BindView(R.id.viewpager_notify)
    ViewPager mViewpagerNotify;

    private List<NotifyListFragment> fragments;
    private TabLayout.Tab selectedTab;

    /**
     * Builds the two tabs and links them to the pager in both directions. loadData calls this only
     * after the adapter is set.
     */
    private void initTabs() {
        mTabNotify.addTab(mTabNotify.newTab().setText(tabTitles[0]).setCustomView(R.layout.item_tab));
        selectedTab = mTabNotify.newTab().setText(tabTitles[1]).setCustomView(R.layout.item_tab);
        mTabNotify.addTab(selectedTab);

        mTabNotify.addOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewpagerNotify.setCurrentItem(tab.getPosition());
            }
        });

        //ViewPager和TabLayout关联
        mViewpagerNotify.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a tab that is already selected only reports a reselect, so the round
                // trip between tab and pager ends here.
                mTabNotify.getTabAt(position).select();
            }
        });
    }

    @Override
    public void showHasUnread(Boolean hasUnread) {
        // the mark of the 未读 tab
        selectedTab.getCustomView().findViewById(R.id.img_unread).setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyItemChanged(Boolean isRead, Integer position) {
        // Both this and showMessages hand results to the page of the list they came from, a null
        // isRead being the all-messages page, whichever page is shown now.
        fragments.get(isRead == null ? 0 : 1).onItemRead(position);
    }

    @Override
    public void showMessages(Boolean isRead, List<NoticeItem> messages) {
        fragments.get(isRead == null ? 0 : 1).showNotifies(messages);
    }

    @Override
    public Presenter getPresenter() {
        // This is the injected presenter, which stays null until loadData has run the injection.
        return getScreenPresenter();
    }

    /**
     * Injection must come first. It fills presenter and passes this activity to the presenter as
     * its view.
     */
    @Override
    public void loadData() {
        //初始化一堆DI相关的
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setNotify(this))
                .build().inject(this);

        // Index 0 and 1 line up with tabTitles and the tab positions.
        fragments = Arrays.asList(NotifyListFragment.newInstance(true),
                NotifyListFragment.newInstance(false));

        mViewpagerNotify.setAdapter(new NotifyPagerAdapter(getSupportFragmentManager()));
        // With the limit equal to the page count, both pages stay retained instead of being
        // recreated when off-screen.
        mViewpagerNotify.setOffscreenPageLimit(fragments.size());
        initTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    public NotifyListContract.Presenter getScreenPresenter() {
        return presenter;
    }

    private class NotifyPagerAdapter extends FragmentPagerAdapter {

        public NotifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The same position indexes fragments and tabTitles, so both must keep the same length
            // and order.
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
}
