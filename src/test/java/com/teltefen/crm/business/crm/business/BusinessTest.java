/*
 * Covers business opportunities in two tests built on AppTestBase's screen helpers. The first, as
 * a seller, fills the add form step by step and saves after each step, so each validation toast
 * appears in turn: required fields, then storefront photo, then location. It then finds the saved
 * record in the list, by search and in the info screen, and edits its contact. The second, as a
 * manager, creates an opportunity straight through DataRepository and checks the owner and shop
 * type filters against it and a seeded hot pot opportunity.
 */
package com.teltefen.crm.business.crm.business;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.business.add.AddBusinessActivity;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivity;
import com.teltefen.crm.business.crm.store.type.StoreTypePickActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.map.MapPickActivity;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: business opportunities: list with filters and search, add, info. */
public class BusinessTest extends AppTestBase {

    @Test
    public void addedOpportunityIsListedFoundAndShown() throws Exception {
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_business).performClick();
        idle();
        AddBusinessActivity add = next(AddBusinessActivity.class);
        // System.nanoTime makes the name unique, so list and search checks can only match this
        // run's record.
        String name = "商机" + System.nanoTime();
        // Saving the empty form first checks the required-fields toast.
        save(add);
        assertEquals("请将*号内容填写完整", toast());
        type(add, R.id.edit_name, name);
        type(add, R.id.edit_user, "林老板");
        click(add, R.id.text_shoptype);
        StoreTypePickActivity types = next(StoreTypePickActivity.class);
        ExpandableListView tree = (ExpandableListView) types.findViewById(R.id.expand_storetype);
        tree.expandGroup(0);
        // With group 0 expanded, flat position 0 is the group header and 1 its first child; the
        // info screen later shows 火锅, the type this pick sets.
        tree.performItemClick(tree, 1, 0);
        backTo(add, types);
        click(add, R.id.edit_adress);
        RegionPickerActivity region = next(RegionPickerActivity.class);
        // Province, city and area are tapped in this order, each list being the level below the
        // previous pick.
        tapRow(region.getWindow().getDecorView(), R.id.recycler_province, "浙江");
        tapRow(region.getWindow().getDecorView(), R.id.recycler_city, "杭州");
        tapRow(region.getWindow().getDecorView(), R.id.recycler_area, "西湖");
        backTo(add, region);
        type(add, R.id.edit_location, "文三路 8 号");
        // Required fields now pass, so the next check, the storefront photo, fires; adding the
        // photo and then the location each clear one more check.
        save(add);
        assertEquals("请上传店铺门头照", toast());
        ((RecyclerView) add.findViewById(R.id.recycler_shop)).getChildAt(0).performClick();
        pickPhoto(add);
        save(add);
        assertEquals("请先定位", toast());
        click(add, R.id.btn_location);
        MapPickActivity map = next(MapPickActivity.class);
        // Submitting without moving the map accepts the position it opened on, which satisfies the
        // location check.
        click(map, R.id.btn_submit);
        backTo(add, map);
        save(add);
        // pressDialog presses the positive button, and its returned text holds the success
        // message.
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("添加商机成功"));
        assertTrue(add.isFinishing());

        click(main, R.id.btn_business);
        BusinessListActivity list = next(BusinessListActivity.class);
        assertTrue(texts(list.findViewById(R.id.recycle_business)).contains(name));
        search(list, name);
        // text_type holds the match count; removing the '|' separators leaves just 1个 for the
        // unique name.
        assertEquals("1个", texts(list.findViewById(R.id.text_type)).replace("|", ""));
        tapRow(list.getWindow().getDecorView(), R.id.recycle_business, name);
        StoredetailActivity info = next(StoredetailActivity.class);
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains(name) && shown.contains("火锅") && shown.contains("文三路 8 号") && shown.contains("林老板")
                && !shown.contains("VIP"));
        shadowOf(info).clickMenuItem(R.id.action_business_edit);
        idle();
        AddBusinessActivity edit = next(AddBusinessActivity.class);
        // The edit form opens prefilled with the saved name.
        assertEquals(name + "|", texts(edit.findViewById(R.id.edit_name)));
        type(edit, R.id.edit_user, "林先生");
        save(edit);
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("修改商机成功"));
        backTo(info, edit);
        // Back on the info screen the edited contact is shown, so the screen reloads after the
        // edit.
        assertTrue(texts(info.getWindow().getDecorView()).contains("林先生"));
    }

    @Test
    public void filtersByOwnerAndShopType() {
        MainActivity main = home("13800000002", "manager123");
        Shop.ShopBase shop = new Shop.ShopBase();
        String mine = "便利" + System.nanoTime();
        shop.setName(mine);
        shop.setShopTypeId("t21");
        // Created while the manager is logged in, so it counts as the manager's own in the owner
        // filter.
        DataRepository.getInstance(app).opportunity(shop).subscribe();
        click(main, R.id.btn_business);
        BusinessListActivity list = next(BusinessListActivity.class);
        // 意向火锅加盟 is a seeded opportunity held by someone else; the new one must appear only under
        // 我的商机.
        String rows = shown(list, "我下属的商机");
        assertTrue(rows.contains("意向火锅加盟") && !rows.contains(mine));
        rows = shown(list, "我的商机");
        assertTrue(rows.contains(mine) && !rows.contains("意向火锅加盟"));
        // Resetting to 全部 lets the type filter below be checked on its own.
        shown(list, "全部");
        click(list, R.id.btn_firter);
        // This popup view is kept and reused after the filter button is clicked again below.
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        tapRow(filter, R.id.recycler_features, "便利店");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        rows = texts(list.findViewById(R.id.recycle_business));
        assertTrue(rows.contains(mine) && !rows.contains("意向火锅加盟"));
        click(list, R.id.btn_firter);
        // Tapping 便利店 again clears it before 火锅 is picked, so only hot pot rows remain afterwards.
        tapRow(filter, R.id.recycler_features, "便利店");
        tapRow(filter, R.id.recycler_features, "火锅");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        rows = texts(list.findViewById(R.id.recycle_business));
        assertTrue(rows.contains("意向火锅加盟") && !rows.contains(mine));
    }

    /** Picks an owner filter in the type popup; returns the texts of the list. */
    private String shown(BusinessListActivity list, String owner) {
        click(list, R.id.text_all);
        // View.NO_ID is passed instead of a list id; the row is matched by the owner text alone.
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, owner);
        return texts(list.findViewById(R.id.recycle_business));
    }

    private static void save(AddBusinessActivity add) {
        // The idle after the menu click lets the save and its toast or dialog settle before
        // callers check them.
        shadowOf(add).clickMenuItem(R.id.action_save);
        idle();
    }
}
