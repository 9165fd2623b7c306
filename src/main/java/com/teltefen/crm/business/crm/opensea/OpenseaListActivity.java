/*
 * Hosts two list tabs in a ViewPager, the shop open sea at index 0 and the business open sea at
 * index 1, and acts as the view that the presenter reports back to. loadData injects the
 * presenter, builds the fragment list and wires the tabs to the pager. Presenter results come back
 * through showItems and showFilters, which pick the fragment whose index equals the type. The menu
 * search view sends submitted keywords to search, which targets the current page, and switching
 * pages clears a running search. The nested adapter renders Shop rows differently for the two list
 * types.
 */
package com.teltefen.crm.business.crm.opensea;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.crm.opensea.business.OpenseaBusinessFragment;
import com.teltefen.crm.business.crm.opensea.shop.OpenseaShopFragment;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@Route (path = "/business/crm/opensea")
public class OpenseaListActivity extends BaseActivity implements OpenseaContract.View2 {

    // Indexed in step with fragments: getPageTitle returns entry i as the label of fragment i.
    public static final String[] TAB_TITLES = {"店铺公海", "商机公海"};
    @Inject
    OpenseaPresenter presenter;
    // True after a non-empty keyword has been submitted; the page listener uses it to decide
    // whether the previous page's keyword must be cleared.
    private boolean searching = false;
    private SearchViewHelper searchHelper;
    // Set in loadData. Index 0 must hold an OpenseaShopFragment and index 1 an
    // OpenseaBusinessFragment, because showItems, showFilters, search and the page listener cast
    // by index.
    private List<BaseFragment<OpenseaListActivity>> fragments;
    @BindView (R.id.toolbar)
    Toolbar mToolbar;
    @BindView (R.id.tab_opensea)
    TabLayout mTabOpensea;
    @BindView (R.id.viewpager_opensea)
    ViewPager mViewpagerOpensea;

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // searchHelper is created only in onCreateOptionsMenu, so it can still be null when the
        // presenter is released.
        if (searchHelper != null) {
            searchHelper.release();
        }
        searchHelper = null;
    }

    @Override
    public Presenter getPresenter() {
        return getOpenseaPresenter();
    }

    // Returns the injected field, so it is null until the injection in loadData has run.
    public OpenseaContract.Presenter getOpenseaPresenter() {
        return presenter;
    }

    // Type values other than 0 and 1 match no case and are ignored.
    @Override
    public void showItems(List<Shop> shops, int totalCount, int type) {
        // 根据 type 刷新指定页面
        switch (type) {
            case 0:
                ((OpenseaShopFragment) fragments.get(0)).showStores(shops, totalCount);
                break;
            case 1:
                ((OpenseaBusinessFragment) fragments.get(1)).updateList(shops, totalCount);
                break;
        }
    }

    @Override
    public void showFilters(String[] names, int type) {
        // 根据 type 刷新指定页面
        switch (type) {
            case 0:
                ((OpenseaShopFragment) fragments.get(0)).setFilterOptions(names);
                break;
            case 1:
                ((OpenseaBusinessFragment) fragments.get(1)).setFilterItems(names);
                break;
        }
    }

    // An empty or null keyword turns searching off but is still passed on, which lets the fragment
    // drop its current keyword.
    void search(String keyword) {
        searching = !TextUtils.isEmpty(keyword);
        // 根据不同 page，显示收索结果
        switch (mViewpagerOpensea.getCurrentItem()) {
            case 0:
                ((OpenseaShopFragment) fragments.get(0)).setKeyword(keyword);
                break;
            case 1:
                ((OpenseaBusinessFragment) fragments.get(1)).setKeyword(keyword);
                break;
        }
    }

    @Override
    public void loadData() {
        // The action bar exists only after setSupportActionBar, which is why that call comes
        // before getSupportActionBar on the next line.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The component module receives this activity as the open-sea view, and inject sets the
        // presenter field; this happens before any fragment is created.
        CrmComponent.builder().setAppComponent2(((App) getApplication())
                .getAppComponent()).setComponentModule(new ComponentModule().setOpenSea(this)).build()
                .inject(this);
        // List order defines the tab index, matches TAB_TITLES and matches the type values handled
        // in showItems and showFilters.
        fragments = Arrays.asList(new OpenseaShopFragment(), new OpenseaBusinessFragment());
        mViewpagerOpensea.setAdapter(new OpenseaPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager takes its tab labels from the adapter's getPageTitle.
        mTabOpensea.setupWithViewPager(mViewpagerOpensea);
        mViewpagerOpensea.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 如果当前正在搜索，则切换 page 后清除上一 page 的搜索结果
                if (searching) {
                    // Example: searching on page 0 and then swiping to page 1 calls
                    // onPageSelected(1), which clears the keyword of the shop fragment at index 0.
                    switch (position) {
                        case 0:
                            ((OpenseaBusinessFragment) fragments.get(1)).setKeyword(null);
                            break;
                        case 1:
                            ((OpenseaShopFragment) fragments.get(0)).setKeyword(null);
                            break;
                    }
                }
                // 同时收起 searchView
                if (searchHelper != null) {
                    searchHelper.collapseLater();
                    searching = false;
                }
            }
        });
        // Unselected tabs use text_grey and the selected tab uses white.
        mTabOpensea.setTabTextColors(UiHelper.getColor(this, R.color.text_grey), UiHelper.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oepnsea;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从详情页（requestCode 为 123）返回 RESULT_OK 时，通知当前 page 的 fragment
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // The fragment is picked by the current page index; request code 123 matches the one
            // that openDetail in the presenter passes to navigation.
            fragments.get(mViewpagerOpensea.getCurrentItem()).setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        // 初始化 SearchView HELPER
        searchHelper = SearchViewHelper.create(menu, OpenseaSearchListener.create(this));
        return true;
    }

    // Pages come straight from the fragments list, so tab count and order follow it, and
    // TAB_TITLES must have at least as many entries.
    private class OpenseaPagerAdapter extends FragmentPagerAdapter {

        public OpenseaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The list is typed by BaseFragment, so each element is cast to the support Fragment
            // that the pager needs.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }

    // Row holder for item_opensea; ButterKnife fills its three text views in the constructor.
    public static class OpenseaHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.text_title)
        TextView mTextTitle;
        @BindView (R.id.text_tag)
        TextView mTextTag;
        @BindView (R.id.text_time)
        TextView mTextTime;

        OpenseaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Renders Shop rows for one list type. The type is fixed at construction and the rows are
    // replaced through setItems.
    public static class OpenseaAdapter extends BaseClickAdapter {


        private List<Shop> items;
        private int type;

        public OpenseaAdapter(int i) {
            // 0 为店铺列表， 1 为商机列表
            type = i;
        }

        /**
         * Passing false for attachToRoot applies the parent's layout params but leaves attaching
         * the row to the RecyclerView.
         */
        public OpenseaHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opensea, parent, false);
            return new OpenseaHolder(view);
        }

        /**
         * Keeps the list reference it is given and returns this for chaining. It calls no notify
         * method itself.
         */
        public OpenseaAdapter setItems(List<Shop> items) {

            this.items = items;
            return this;
        }

        public void bindHolder(OpenseaHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            Shop shop = items.get(position);
            holder.mTextTitle.setText(shop.getShopBase().getName());
            // Type 0 shows the tag only for VIP shops and leaves mTextTime as the layout sets it.
            // Type 1 hides the tag and fills the time line from the shop status create time,
            // formatted as month-day hour:minute.
            if (type == 0) {
                // 如果为店铺列表
                holder.mTextTag.setVisibility(shop.getShopBase().isVip() ? View.VISIBLE : View.GONE);
            } else if (type == 1) {
                // 如果为商机列表
                holder.mTextTag.setVisibility(View.GONE);
                holder.mTextTime.setText(String.format("提交时间: %s", UiHelper.formatDate(shop.getShopStatus().getCreateTime(), "MM-dd HH:mm")));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be attached before setItems is
            // called.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns an OpenseaHolder from
            // createHolder.
            bindHolder((OpenseaHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }
}
