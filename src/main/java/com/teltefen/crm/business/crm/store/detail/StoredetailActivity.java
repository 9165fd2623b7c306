/*
 * Hosts the store detail screen: loadData injects StoreDetailPresenter through the Dagger
 * component, and the presenter then drives the screen through the View2 callbacks. initTabs must
 * run before any callback that forwards to a tab fragment, because it builds the fragments array
 * those callbacks index into. That array holds five list and info fragments for a normal store, or
 * one business info fragment. Clicks, menu items and activity results become presenter calls.
 * Listeners in both directions keep the ViewPager and TabLayout in step.
 */
package com.teltefen.crm.business.crm.store.detail;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.crm.business.info.BusinessInfoFragment;
import com.teltefen.crm.business.crm.store.contacts.list.ContactsListFragment;
import com.teltefen.crm.business.crm.store.contract.ContractListFragment;
import com.teltefen.crm.business.crm.store.follow.list.FollowListFragment;
import com.teltefen.crm.business.crm.store.info.StoreInfoFragment;
import com.teltefen.crm.business.crm.store.visit.VisitListFragment;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.data.model.ShopContact;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.listener.TabSelectedListener;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/detail/storedetail")
public class StoredetailActivity extends BaseActivity implements StoredetailContract.View2 {
    /**
     * Titles are indexed in step with fragments; the five-entry array goes with the normal layout
     * and the one-entry array with the business layout.
     */
    private static final String[] fullTabTitles = new String[]{"跟进记录", "店铺信息", "联系人", "合同", "拜访"};
    private static final String[] businessTabTitles = new String[]{"店铺信息"};

    /**
     * Set during loadData by injection; every click, menu and result handler below calls into it.
     */
    @Inject StoreDetailPresenter presenter;

    /**
     * Null until initTabs runs, then of length 5 or 1; the positional casts in the show methods
     * rely on the slot order set there.
     */
    private BaseFragment[] fragments;

    private String[] tabTitles;

    /**
     * These views are assigned by StoredetailActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.img_avatar) CircleImageView mImgAvatar;
    @BindView(R.id.text_name) TextView mTextName;
    @BindView(R.id.text_tag) TextView mTextTag;

    @BindView(R.id.img_sale_avatar) CircleImageView mImgSaleAvatar;
    @BindView(R.id.text_sale_name) TextView mTextSaleName;

    @BindView(R.id.img_service_avatar) CircleImageView mImgServiceAvatar;
    @BindView(R.id.text_service_name) TextView mTextServiceName;

    @BindView(R.id.tab_store) TabLayout mTabStore;
    @BindView(R.id.pager_store) ViewPager mPagerStore;

    @BindView(R.id.btn_pick) TextView mBtnPick;
    @BindView(R.id.btn_phone) View mBtnPhone;
    @BindView(R.id.lay_principal) View mLayPrincipal;
    @BindView(R.id.lay_business) View mLayBusiness;
    @BindView(R.id.btn_vip) TextView mBtnVip;

    @Override public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * Builds the component from the application's app component and a module that holds this
     * activity as the store detail view, then injects presenter; nothing that uses presenter works
     * before this.
     */
    @Override public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStoreDetail(this)).build().inject(this);
    }

    public StoredetailContract.Presenter getScreenPresenter() {
        return presenter;
    }

    /**
     * Requires slot 0 to hold a FollowListFragment, which only the five-tab layout built by
     * initTabs provides.
     */
    public void reloadFollows() {
        ((FollowListFragment) fragments[0]).reloadFollows();
    }

    @Override public void showPickButton() {
        mBtnPick.setVisibility(View.VISIBLE);
    }

    /**
     * The business layout appears only for business stores, and the VIP button only when the
     * presenter allows managing subordinates.
     */
    @Override public void showOwnerControls() {
        mLayPrincipal.setVisibility(View.GONE);
        mBtnPhone.setVisibility(View.GONE);
        mLayBusiness.setVisibility(presenter.isBusinessStore() ? View.VISIBLE : View.GONE);
        mBtnVip.setVisibility(!presenter.canManageSubordinates() ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike showOwnerControls, this hides the business layout with no check and forces the pick
     * button visible.
     */
    @Override public void showSeaControls() {
        mLayPrincipal.setVisibility(View.GONE);
        mBtnPhone.setVisibility(View.GONE);
        mLayBusiness.setVisibility(View.GONE);
        mBtnPick.setVisibility(View.VISIBLE);
    }

    /**
     * Any result other than RESULT_OK is dropped before the switch, so a cancelled sub-screen
     * triggers nothing. Codes 888, 111 and 555 also set RESULT_OK on this activity, so its own
     * caller sees a result. Codes that are not listed are ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 888:
                setResult(RESULT_OK);
                reloadFollows();
                break;
            case 999:
                presenter.reloadShop();
                break;
            case 111:
                setResult(RESULT_OK);
                // Reloads visits from page 1 rather than patching a single item.
                presenter.loadVisits(1);
                break;
            case 777:
                presenter.submitShopResult();
                break;
            case 231:
                presenter.submitAuditResult();
                break;

            case 789:
                presenter.loadOpportunity();
                break;
            case 555:
                setResult(RESULT_OK);
                presenter.loadContacts(1);
                break;

            // 合同
            case 333:
                // Cases 333, 444, 666 and 123 read the returned entity from the "external_entity"
                // extra, so data must be non-null for those codes.
                ShopContract contract = data.getParcelableExtra("external_entity");
                presenter.updateContract(contract);
                break;

            // 拜访
            case 444:
                ShopVisit shopVisit = data.getParcelableExtra("external_entity");
                presenter.updateVisit(shopVisit);
                break;

            // 联系人
            case 666:
                ShopContact contact = data.getParcelableExtra("external_entity");
                presenter.updateContact(contact);
                break;

            // 用户
            case 123:
                UserInfo userInfo = data.getParcelableExtra("external_entity");
                presenter.confirmChangeOwner(userInfo);
                break;

        }
    }

    /**
     * Shared by all five bound buttons; the view id picks the presenter call. The phone button
     * asks the presenter to load contacts if needed instead of dialing directly.
     */
    @OnClick public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                presenter.openMap();
                break;
            case R.id.btn_phone:
                presenter.loadContactsIfNeeded();
                break;
            case R.id.btn_pick:
                presenter.openAddAction();
                break;
            case R.id.btn_shop:
                presenter.openEditShopAsOwner();
                break;
            case R.id.btn_vip:
                presenter.openEditShopAsAgent();
                break;
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // A menu resource id of 0 means there is no menu, and returning false keeps the options
        // menu from showing.
        boolean canCreate = presenter.getMenuResId() != 0;
        if (canCreate) {
            getMenuInflater().inflate(presenter.getMenuResId(), menu);
        }

        return canCreate;
    }

    /**
     * Each handled item returns true to consume the event; any other id goes to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_pull_sea:
                presenter.pickToOpenSea();
                return true;
            case R.id.action_edit_store:
                presenter.openShopEdit();
                return true;
            case R.id.action_business_edit:
                presenter.openAddOpportunity();
                return true;
            case R.id.action_delete:
                presenter.deleteShop();
                return true;
            case R.id.action_business_delete:
                presenter.deleteOpportunity();
                return true;
            case R.id.action_change_principal:
                presenter.openSubordinateList();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the five-tab layout has a FollowListFragment at slot 0, so the length check guards the
     * cast. While the follow page is current and the fragment says this touch should hide its
     * comment box, the event is consumed and never reaches the views.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        if (fragments.length == 5 && mPagerStore.getCurrentItem() == 0 && ((FollowListFragment) fragments[0])
                .shouldHideCommentBox(event)) {
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Paged variants give the fragment the data plus lastPage; the matching methods without a page
     * call the fragment's setter to replace the list.
     */
    @Override public void showVisitsPage(List<ShopVisit> data, int lastPage) {
        ((VisitListFragment) fragments[4]).updateVisitItem(data, lastPage);
    }

    @Override public void showVisits(List<ShopVisit> data) {
        ((VisitListFragment) fragments[4]).showVisits(data);
    }

    @Override public void showContactsPage(List<ShopContact> data, int lastPage) {
        ((ContactsListFragment) fragments[2]).updateContactAt(data, lastPage);
    }

    @Override public void showContacts(List<ShopContact> contacts) {
        ((ContactsListFragment) fragments[2]).setContacts(contacts);
    }

    @Override public void showContractsPage(List<ShopContract> data, int lastPage) {
        ((ContractListFragment) fragments[3]).updateContractAt(data, lastPage);
    }

    @Override public void showContracts(List<ShopContract> contracts) {
        ((ContractListFragment) fragments[3]).setContracts(contracts);
    }

    /**
     * Fragments and titles are created only while fragments is null; everything after that block
     * runs on every call.
     */
    @Override public void initTabs(Boolean businessDetail) {
        if (fragments == null) {
            // A null businessDetail throws NullPointerException when it is unboxed here.
            if (!businessDetail) {
                tabTitles = fullTabTitles;

                fragments = new BaseFragment[5];
                fragments[0] = new FollowListFragment();
                fragments[1] = new StoreInfoFragment();
                fragments[2] = new ContactsListFragment();
                fragments[3] = new ContractListFragment();
                fragments[4] = new VisitListFragment();
                // Five tabs share the width equally in fixed mode; the single business tab uses
                // scrollable mode.
                mTabStore.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tabTitles = businessTabTitles;
                fragments = new BaseFragment[1];
                fragments[0] = new BusinessInfoFragment();
                mTabStore.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }

        // The adapter reads fragments and tabTitles directly, so both must be set first. An
        // offscreen limit equal to the page count keeps every page alive once it has been created.
        mPagerStore.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        mPagerStore.setOffscreenPageLimit(fragments.length);
        mTabStore.setTabTextColors(ResourcesCompat.getColorStateList(getResources(), R.color.selector_tabitem_textcolor, null));
        for (int i = 0; i < fragments.length; i++) {
            // Tabs are added by hand with a custom view rather than linked to the pager, which is
            // why the two listeners below sync selection both ways.
            TabLayout.Tab tab = mTabStore.newTab().setText(tabTitles[i]).setCustomView(R.layout.item_store_tab);
            mTabStore.addTab(tab);
        }

        mTabStore.addOnTabSelectedListener(new TabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                mPagerStore.setCurrentItem(tab.getPosition());
            }
        });

        mPagerStore.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the user swipes the pager.
                mTabStore.getTabAt(position).select();
            }
        });

        // Spread the five tabs over the screen width with equal gaps
        if (tabTitles.length == 5) {
            // Only the first element of getScreenSize is used.
            final int screenWidth = UiHelper.getScreenSize(this)[0];
            int textWidth = 0;
            for (String tab : tabTitles) {
                textWidth += UiHelper.measureTextSize(tab, this)[0];
            }

            // Example: screenWidth 1080 and title widths summing to 600 give margin (1080 - 600) /
            // 6 = 80, so six gaps of 80 surround five tabs. Integer division drops any remainder.
            int margin = (screenWidth - textWidth) / (tabTitles.length + 1);
            for (int i = 0; i < mTabStore.getTabCount(); i++) {
                // Child 0 of the TabLayout is the strip that holds the tab views in order.
                View tab = ((ViewGroup) mTabStore.getChildAt(0)).getChildAt(i);
                // The tab's own padding already adds space, so it is subtracted. With margin 80
                // and 12 of padding on each side, extra is 56.
                int extra = margin - tab.getPaddingLeft() - tab.getPaddingRight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();

                // Edge tabs get the full extra on their outer side and half of it inside, so the
                // halves of two neighbours add up to one extra between them: 56 at each edge and
                // 28 + 28 between tabs.
                if (i == 0) {
                    layoutParams.setMargins(extra, 0, extra / 2, 0);
                } else if (i == mTabStore.getTabCount() - 1) {
                    layoutParams.setMargins(extra / 2, 0, extra, 0);
                } else {
                    layoutParams.setMargins(extra / 2, 0, extra / 2, 0);
                }

                // Each tab is pinned to its measured title width so that the margins, not the tab,
                // take up the remaining space.
                layoutParams.width = (int) UiHelper.measureTextSize(tabTitles[i], this)[0];
                tab.setLayoutParams(layoutParams);
            }
        }
    }

    @Override public void showBusinessInfo(ShopVisit2 shopVisit) {
        ((BusinessInfoFragment) fragments[0]).showBusinessInfo(shopVisit);
    }

    @Override public void showFollowsPage(List<ShopComment> data, int lastPage) {
        ((FollowListFragment) fragments[0]).onCommentAdded(data, lastPage);
    }

    @Override public void showFollows(List<ShopComment> data) {
        ((FollowListFragment) fragments[0]).setFollowList(data);
    }

    @Override public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override public void hidePickControls() {
        mBtnPick.setVisibility(View.GONE);
        mLayBusiness.setVisibility(View.GONE);
    }

    /**
     * Unlike the no-argument showPickButton, this overload also changes the button's label and
     * background.
     */
    @Override public void showPickButton(Boolean canUpdate) {
        mBtnPick.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        mBtnPick.setText("开通宝店通");
        mBtnPick.setBackgroundResource(R.drawable.btn_orange_rect);
    }

    /**
     * Only the first comma-separated path becomes the avatar; an empty path leaves the current
     * image in place.
     */
    @Override public void showBusinessHeader(ShopVisit2 shopVisit) {
        if (!TextUtils.isEmpty(shopVisit.getShopBase().getImgPath())) {
            String[] images = shopVisit.getShopBase().getImgPath().split(",");
            String avatar = images[0];
            UiHelper.loadAvatar(avatar, mImgAvatar);
        }

        mTextName.setText(shopVisit.getShopBase().getName());

        // A business header never shows the tag, so the name is always centred vertically.
        // Existing RelativeLayout params are reused when present.
        RelativeLayout.LayoutParams layoutParams;
        if (mTextName.getLayoutParams() != null) {
            layoutParams = (RelativeLayout.LayoutParams) mTextName.getLayoutParams();
        } else {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mTextName.setLayoutParams(layoutParams);
    }

    @Override public void showStoreInfo(Shop shop) {
        ((StoreInfoFragment) fragments[1]).bindStoreDetail(shop);
    }

    /**
     * Avatar and name are handled as in showBusinessHeader; in addition, the tag is visible only
     * for VIP shops.
     */
    @Override public void showStoreDetail(ShopRecord shopRecord) {
        if (!TextUtils.isEmpty(shopRecord.getShop().getShopBase().getImgPath())) {
            String[] images = shopRecord.getShop().getShopBase().getImgPath().split(",");
            String avatar = images[0];
            UiHelper.loadAvatar(avatar, mImgAvatar);
        }

        mTextName.setText(shopRecord.getShop().getShopBase().getName());
        mTextTag.setVisibility(shopRecord.getShop().getShopBase().isVip() ? View.VISIBLE : View.GONE);


        // The name is centred only when the tag is hidden, so a visible tag keeps the layout's own
        // placement.
        if (mTextTag.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams layoutParams;
            if (mTextName.getLayoutParams() != null) {
                layoutParams = (RelativeLayout.LayoutParams) mTextName.getLayoutParams();
            } else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mTextName.setLayoutParams(layoutParams);
        }


        // Customer and seller are each optional; a null one leaves that avatar and name unchanged.
        if (shopRecord.getCustomer() != null) {
            UiHelper.loadAvatar(shopRecord.getCustomer().getAvatarPath(), mImgServiceAvatar);
            mTextServiceName.setText(shopRecord.getCustomer().getShowName());
        }

        if (shopRecord.getSeller() != null) {
            UiHelper.loadAvatar(shopRecord.getSeller().getAvatarPath(), mImgSaleAvatar);
            mTextSaleName.setText(shopRecord.getSeller().getShowName());
        }
    }

    @Override public void filterFollows(int all, int sales, int service) {
        ((FollowListFragment) fragments[0]).updateCounts(all, sales, service);
    }

    /**
     * Reads the activity's arrays on every call, so it depends on initTabs having filled them
     * before the adapter is attached.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override public int getCount() {
            return fragments.length;
        }

        @Override public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
