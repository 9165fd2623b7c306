/*
 * Exercises the store detail screen, opened as the store list opens it. The owner sees the header
 * and all five tabs, each list opens its own detail screen, and the phone button dials a picked
 * contact. The owner deletes a new shop, and an admin moves a shop to another principal through
 * the subordinate picker. A seller is stopped from changing the principal of a shop it does not
 * own. Shops made inside a test carry a nanoTime suffix, so repeated runs don't collide.
 */
package com.teltefen.crm.business.crm.store;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.contract.detail.ContractDetailActivity;
import com.teltefen.crm.business.crm.store.contacts.list.ContactsListFragment;
import com.teltefen.crm.business.crm.store.contract.ContractListFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.follow.list.FollowListFragment;
import com.teltefen.crm.business.crm.store.info.StoreInfoFragment;
import com.teltefen.crm.business.crm.store.visit.VisitListFragment;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.crm.visit.detail.VisitDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: store detail with its tabs, delete, change principal. */
public class StoreDetailTest extends StoreDetailBase {

    @Test
    public void ownerSeesEveryTab() {
        // "s1" is a shop that already exists and is owned by this seller, with the names,
        // contacts, contract and visit the tabs are checked for.
        StoredetailActivity d = detail("13800000003", "seller123", "s1");
        String head = texts(d.findViewById(android.R.id.content));
        assertTrue(head, head.contains("西湖火锅店|") && head.contains("王销售|") && head.contains("李经理|"));
        assertTrue(tab(d, 0, FollowListFragment.class).contains("老板有意续约两年"));
        String info = tab(d, 1, StoreInfoFragment.class);
        assertTrue(info, info.contains("北山街 10 号") && info.contains("火锅") && info.contains("A类"));
        String contacts = tab(d, 2, ContactsListFragment.class);
        assertTrue(contacts, contacts.contains("陈老板|老板|13900000001"));
        assertTrue(tab(d, 3, ContractListFragment.class).contains("宝店通一年"));
        clickRow(d, R.id.recycler_contract, "宝店通一年");
        // Robolectric only records the started intent, so only its target class is checked.
        assertEquals(ContractDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab(d, 4, VisitListFragment.class).contains("未拜访"));
        clickRow(d, R.id.recycler_visit, "西湖火锅店");
        assertEquals(VisitDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the phone button lists the contacts and dials the one picked
        click(d, R.id.btn_phone);
        // The contact dialog reuses the recycler_features list; the shop's own owner entry comes
        // first, then the contacts.
        ViewGroup phones = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_features);
        assertTrue(texts(phones), texts(phones).startsWith("陈老板 店老板|") && texts(phones).contains("|陈老板 老板|"));
        phones.getChildAt(0).performClick();
        // Picking the first entry dials its number with a tel: URI.
        assertEquals("tel:13900000001", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void ownerDeletesShop() {
        String id = newShop("13800000003", "seller123", "删除店" + System.nanoTime());
        StoredetailActivity d = detail("13800000003", "seller123", id);
        menu(d, R.id.action_delete);
        // The confirmation comes first and the success message second; pressing positive on the
        // second finishes the detail.
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("是否删除店铺"));
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("删除店铺成功"));
        assertTrue(d.isFinishing());
        // shop ignores errors, so a deleted shop leaves its array slot empty and null comes back.
        assertNull(shop(app, id));
    }

    @Test
    public void adminChangesPrincipal() {
        String id = newShop("13800000003", "seller123", "换人店" + System.nanoTime());
        StoredetailActivity d = detail("13800000001", "admin123", id);
        menu(d, R.id.action_change_principal);
        SubordinateListActivity users = next(SubordinateListActivity.class);
        clickRow(users, R.id.recycler_features, "李经理");
        // The picked user returns to the detail as a result, and the detail then asks to confirm
        // the change.
        back(d, users);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("是否更换店铺负责人"));
        assertEquals("李经理", ((TextView) d.findViewById(R.id.text_sale_name)).getText().toString());
        // Reloading the shop shows the new principal was stored, not just shown in the header.
        assertEquals("李经理", shop(app, id).getShop().getShopStatus().getSellerName());
    }

    @Test
    public void sellerMayNotChangePrincipalOfOthersShop() {
        // "s2" belongs to another seller, so the menu item gives a toast and starts no screen.
        StoredetailActivity d = detail("13800000003", "seller123", "s2");
        menu(d, R.id.action_change_principal);
        assertEquals("当前登录角色没有操作权限", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
