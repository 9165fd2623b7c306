/*
 * Tests the open sea, where stores and opportunities without a holder can be claimed. toSea logs
 * in as admin and, through DataRepository, creates a store and an opportunity with this instance's
 * unique names and releases both to the sea. Each test then logs in as a seller. claim opens a row
 * in the store detail, presses pick, answers the confirmation and success dialogs, and returns the
 * confirmation text. The first test claims both kinds and checks that they leave the sea and join
 * the seller's opportunities; the second checks the departed-holder filter, the shop type filter
 * and search.
 */
package com.teltefen.crm.business.crm.opensea;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity;
import com.teltefen.crm.business.crm.opensea.business.OpenseaBusinessFragment;
import com.teltefen.crm.business.crm.opensea.shop.OpenseaShopFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the open sea: stores and opportunities nobody holds, claim one. */
public class OpenseaTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test method, so each test gets fresh unique names.
     */
    private final String shop = "公海店" + System.nanoTime(), chance = "公海商机" + System.nanoTime();

    /** The admin lets a new store and a new opportunity go to the open sea, as their detail screens do. */
    private void toSea() {
        home("13800000001", "admin123");
        DataRepository repo = DataRepository.getInstance(app);
        ShopRegistration reg = new ShopRegistration();
        reg.setName(shop);
        reg.setShopTypeID("t11");
        // The release call runs inside the create callback because it needs the new store's id.
        repo.shops(reg, null).subscribe(r -> repo.opensea(r.getShop().getId()).subscribe());
        Shop.ShopBase base = new Shop.ShopBase();
        base.setName(chance);
        repo.opportunity(base).subscribe();
        // The opportunity is found by a query on its unique name; the first item of the result is
        // taken as the new one and released.
        repo.opportunitys(false, chance, null, null, 1, 10).subscribe(p -> repo.openseaBusiness(p.getItems().get(0).getId()).subscribe());
        // One idle after all the calls lets the nested subscriptions finish before the seller logs
        // in.
        idle();
    }

    private static View page(OpenseaListActivity sea, Class<? extends Fragment> type) {
        // Searches the attached fragments for one of the given type and returns its view.
        for (Fragment f : sea.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        // Reached when no fragment of that type is attached, for instance before its page has been
        // created.
        throw new AssertionError("no page " + type);
    }

    /** Opens the row, picks it in the detail and confirms; returns the detail's message. */
    private String claim(OpenseaListActivity sea, View page, String name) {
        tapRow(page, R.id.recycler_features, name);
        StoredetailActivity detail = next(StoredetailActivity.class);
        click(detail, R.id.btn_pick);
        // The first positive press answers the confirmation, whose text is returned; the second
        // dismisses the success dialog.
        String asked = pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("挑入成功"));
        backTo(sea, detail);
        return asked;
    }

    @Test
    public void sellerClaimsAStoreAndAnOpportunity() {
        toSea();
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_opensea);
        OpenseaListActivity sea = next(OpenseaListActivity.class);
        View shops = page(sea, OpenseaShopFragment.class);
        assertTrue(texts(shops).contains(shop));
        assertTrue(claim(sea, shops, shop).contains("确定要挑入这个店铺吗?"));
        // The claimed store no longer appears in the sea.
        assertFalse(texts(shops).contains(shop));

        ((ViewPager) sea.findViewById(R.id.viewpager_opensea)).setCurrentItem(1);
        // idle lets the pager create the opportunity page before page looks it up.
        idle();
        View chances = page(sea, OpenseaBusinessFragment.class);
        assertTrue(claim(sea, chances, chance).contains("确认要挑入这个商机吗?"));
        assertFalse(texts(chances).contains(chance));

        click(main, R.id.btn_business);
        BusinessListActivity mine = next(BusinessListActivity.class);
        click(mine, R.id.text_all);
        // The claimed opportunity now counts as the seller's own.
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, "我的商机");
        assertTrue(texts(mine.findViewById(R.id.recycle_business)).contains(chance));
    }

    @Test
    public void searchAndShopTypeFilter() {
        toSea();
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_opensea);
        OpenseaListActivity sea = next(OpenseaListActivity.class);
        View shops = page(sea, OpenseaShopFragment.class);
        // only what a holder who left left there
        shops.findViewById(R.id.text_all).performClick();
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, "离职人员公海");
        // Only the seeded 离职遗留店 remains; the retail store and this test's store were not left
        // behind by a departed holder.
        assertTrue(texts(shops).contains("离职遗留店") && !texts(shops).contains("公海零售店") && !texts(shops).contains(shop));
        shops.findViewById(R.id.text_all).performClick();
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, "全部");
        shops.findViewById(R.id.btn_firter).performClick();
        idle();
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        // btn_type shows the shop type list inside the filter popup.
        filter.findViewById(R.id.btn_type).performClick();
        tapRow(filter, R.id.recycler_features, "便利店");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(texts(shops).contains("公海零售店") && !texts(shops).contains(shop));
        shops.findViewById(R.id.btn_firter).performClick();
        // Tapping 便利店 again clears it, so only 火锅 applies and this test's store shows instead of
        // the retail one.
        tapRow(filter, R.id.recycler_features, "便利店");
        tapRow(filter, R.id.recycler_features, "火锅");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(texts(shops).contains(shop) && !texts(shops).contains("公海零售店"));
        search(sea, "零售");
        // 公海零售店 matches 零售 by name but is excluded by the 火锅 type still applied, so the count is
        // 0.
        assertEquals("0个|", texts(shops.findViewById(R.id.text_type)));
    }
}
