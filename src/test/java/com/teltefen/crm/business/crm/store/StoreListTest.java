/*
 * Covers the store list with its search and filters, the store picker, and the region and type
 * pickers the add form uses. The list tests log in as the agent admin and read the names in the
 * laid-out rows. They open the status menu and the filter panel through popup, which returns the
 * popup window Robolectric saw last. assertShown takes comma-separated names, all of which must be
 * listed and none of the hidden ones. The picker tests answer the add form with each picker's
 * result, and the form's fields are checked.
 */
package com.teltefen.crm.business.crm.store;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.add.AddShopActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.pick.StorePickActivity;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivity;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.Shop;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the store list with its search and filters, the store picker, the region and type pickers. */
public class StoreListTest extends StoreTestBase {

    @Test
    public void listShowsTheAgentsStoresAndSearches() {
        StoreListActivity list = storeList("13800000001", "admin123");
        List<String> names = texts(laid(list, R.id.recycler_store), R.id.text_name);
        // the first page of the agent's stores, newest first; the count shows the server's total
        int total = Integer.parseInt(((TextView) list.findViewById(R.id.text_type)).getText().toString().replace("个", ""));
        assertTrue(total >= 5);
        assertEquals(Math.min(total, 10), names.size());
        // "浦东超市" belongs to another agent, so it is absent from this admin's list.
        assertFalse(names.contains("浦东超市"));
        assertTrue(((TextView) list.findViewById(R.id.text_storage)).getText().toString().startsWith("我的库容100个,还剩下"));

        search(list, "火锅");
        names = texts(laid(list, R.id.recycler_store), R.id.text_name);
        assertTrue(names.contains("西湖火锅店"));
        assertTrue(names.toString(), names.stream().allMatch(n -> n.contains("火锅")));
        // After a search the count label matches the rows shown, e.g. two rows give "2个".
        assertEquals(names.size() + "个", ((TextView) list.findViewById(R.id.text_type)).getText().toString());
    }

    @Test
    public void filtersByApprovalStateTypeAndMaturity() {
        StoreListActivity list = storeList("13800000001", "admin123");
        click(list, R.id.text_all);
        tap(row(laid((RecyclerView) popup().getContentView()), R.id.text_content, "待审核的店铺"));
        RecyclerView rows = laid(list, R.id.recycler_store);
        assertTrue(texts(rows, R.id.text_status).stream().allMatch("待审核"::equals));
        // allMatch holds on an empty list, so this check makes sure some pending rows were
        // actually listed.
        assertFalse(texts(rows, R.id.text_name).isEmpty());
        assertFalse(texts(rows, R.id.text_name).contains("待完善小店"));
        click(list, R.id.text_all);
        // The status goes back to all, so the type filter below is not combined with the pending
        // state.
        tap(row(laid((RecyclerView) popup().getContentView()), R.id.text_content, "全部"));

        // the type tab lists only child types; 便利店 is the third of them
        click(list, R.id.btn_firter);
        // This content view is kept and used again after the panel is reopened below.
        android.view.View filter = popup().getContentView();
        tap(filter.findViewById(R.id.btn_type));
        RecyclerView options = laid((RecyclerView) filter.findViewById(R.id.recycler_features));
        // Only the child types are offered after 全部, and 便利店 is the third of them.
        assertEquals("[全部, 火锅, 快餐, 便利店]", texts(options, R.id.check_filter).toString());
        tap(row(options, R.id.check_filter, "便利店"));
        tap(filter.findViewById(R.id.btn_confirm));
        assertShown(list, "湖滨便利店,待完善小店", "西湖火锅店,新开快餐店");

        click(list, R.id.btn_firter);
        // Reset clears the 便利店 choice; otherwise the maturity filter would combine with it.
        tap(filter.findViewById(R.id.btn_reset));
        tap(filter.findViewById(R.id.btn_maturity));
        tap(row(laid((RecyclerView) filter.findViewById(R.id.recycler_features)), R.id.check_filter, "A类"));
        tap(filter.findViewById(R.id.btn_confirm));
        assertShown(list, "西湖火锅店", "湖滨便利店,待完善小店");
    }

    @Test
    public void pickListsTheSellersApprovedStoresAndAnswersThePickedOne() {
        logIn("13800000003", "seller123");
        StorePickActivity pick = open(next(MainActivity.class), "/business/crm/store/pick", StorePickActivity.class);
        List<String> names = texts(laid(pick, R.id.recycler_features), R.id.text_name);
        assertTrue(names.toString(), names.contains("西湖火锅店"));
        // Shops still awaiting review or refused are left out; only approved ones can be picked.
        assertFalse(names.contains("新开快餐店"));
        assertFalse(names.contains("待完善小店"));
        tap(row(laid(pick, R.id.recycler_features), R.id.text_name, "西湖火锅店"));
        assertTrue(pick.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked shop goes back whole, as a Shop under "external_entity".
        Shop shop = shadowOf(pick).getResultIntent().getParcelableExtra("external_entity");
        assertEquals("西湖火锅店", shop.getShopBase().getName());
    }

    @Test
    public void regionAndTypePickersFillTheStoreForm() {
        logIn("13800000003", "seller123");
        AddShopActivity add = open(next(MainActivity.class), "/business/crm/store/add", AddShopActivity.class);
        click(add, R.id.edit_adress);
        RegionPickerActivity region = next(RegionPickerActivity.class);
        tap(row(laid(region, R.id.recycler_province), R.id.ctv, "浙江省"));
        // Picking a province fills the city list; the header then shows province and city until an
        // area is picked.
        assertEquals("[宁波市, 杭州市]", texts(laid(region, R.id.recycler_city), R.id.ctv).toString());
        tap(row(laid(region, R.id.recycler_city), R.id.ctv, "杭州市"));
        assertEquals("浙江省 杭州市", text(region, R.id.text_content));
        tap(row(laid(region, R.id.recycler_area), R.id.ctv, "西湖区"));
        // The region picker's result goes to the form, which joins the three names with spaces.
        answer(add, region);
        assertEquals("浙江省 杭州市 西湖区", text(add, R.id.edit_adress).trim());

        click(add, R.id.text_shoptype);
        StoreTypePickActivity type = next(StoreTypePickActivity.class);
        android.widget.ExpandableListView tree = (android.widget.ExpandableListView) type.findViewById(R.id.expand_storetype);
        // Flat position 0 is the first group; clicking it expands it, so its first child becomes
        // flat position 1.
        pickItem(tree, 0);
        assertEquals("火锅", ((TextView) pickItem(tree, 1)).getText().toString());
        answer(add, type);
        assertEquals("火锅", text(add, R.id.text_shoptype));
    }

    /** Clicks the shown item at flat position i of the tree and returns its view. */
    private static android.view.View pickItem(android.widget.ExpandableListView tree, int i) {
        // The tree is laid out first so that getChildAt finds the shown rows.
        laid(tree);
        android.view.View item = tree.getChildAt(i);
        // The flat position and its id are passed as a real tap would pass them, so the tree's own
        // click handling runs.
        tree.performItemClick(item, i, tree.getItemIdAtPosition(i));
        idle();
        return item;
    }

    private static android.widget.PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void assertShown(StoreListActivity list, String shown, String hidden) {
        List<String> names = texts(laid(list, R.id.recycler_store), R.id.text_name);
        // containsAll checks every expected name, and disjoint checks that no hidden name appears.
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList(shown.split(","))));
        assertTrue(names.toString(), java.util.Collections.disjoint(names, java.util.Arrays.asList(hidden.split(","))));
    }
}
