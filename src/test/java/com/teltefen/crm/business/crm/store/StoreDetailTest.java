package com.teltefen.crm.business.crm.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.contacts.list.ContactsListFragment;
import com.teltefen.crm.business.crm.store.contract.ContractListFragment;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.follow.list.FollowListFragment;
import com.teltefen.crm.business.crm.store.info.StoreInfoFragment;
import com.teltefen.crm.business.crm.store.visit.VisitListFragment;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: store detail with its tabs, delete, change principal. */
public class StoreDetailTest extends AppTestBase {

    /** Visible texts under v, each followed by '|'. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Clicks the row of the list that shows text. */
    static void clickRow(Activity a, int list, String text) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Shows the detail tab that holds a fragment of the given type; returns its texts. */
    static String tab(StoredetailActivity d, int page, Class<? extends Fragment> type) {
        ((ViewPager) d.findViewById(R.id.pager_store)).setCurrentItem(page);
        idle();
        for (Fragment f : d.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return texts(f.getView());
        throw new AssertionError("no tab " + type);
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void back(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Presses the given button of the dialog shown last; returns its message. */
    static String dialog(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        String message = texts(d.getWindow().getDecorView());
        ((AlertDialog) d).getButton(button).performClick();
        idle();
        return message;
    }

    static ShopRecord shop(com.teltefen.crm.business.App app, String id) {
        ShopRecord[] rec = new ShopRecord[1];
        DataRepository.getInstance(app).shops(id).subscribe(r -> rec[0] = r, e -> { });
        idle();
        return rec[0];
    }

    /** A new shop made by the given user; returns its id. */
    String newShop(String phone, String password, String name) {
        UserPreferences.getInstance(app).clear();
        logIn(phone, password);
        next(MainActivity.class);
        ShopRegistration reg = new ShopRegistration();
        reg.setName(name);
        reg.setOwner("测试老板");
        reg.setOwnerPhoneNO("13911112222");
        reg.setAddress("测试路 1 号");
        ShopRecord[] rec = new ShopRecord[1];
        DataRepository.getInstance(app).shops(reg, null).subscribe(r -> rec[0] = r);
        idle();
        return rec[0].getShop().getId();
    }

    /** Logs in and opens the shop's detail as the store list does. */
    StoredetailActivity detail(String phone, String password, String shopId) {
        UserPreferences.getInstance(app).clear();
        logIn(phone, password);
        MainActivity main = next(MainActivity.class);
        ARouter.getInstance().build("/business/crm/store/detail/storedetail").withParcelable("external_entity", shop(app, shopId))
                .withSerializable("external_other", DetailMode.NORMAL).navigation(main, 222);
        idle();
        return next(StoredetailActivity.class);
    }

    @Test
    public void ownerSeesEveryTab() {
        StoredetailActivity d = detail("13800000003", "seller123", "s1");
        String head = texts(d.findViewById(android.R.id.content));
        assertTrue(head, head.contains("西湖火锅店|") && head.contains("王销售|") && head.contains("李经理|"));
        assertTrue(tab(d, 0, FollowListFragment.class).contains("老板有意续约两年"));
        String info = tab(d, 1, StoreInfoFragment.class);
        assertTrue(info, info.contains("北山街 10 号") && info.contains("火锅") && info.contains("A类"));
        String contacts = tab(d, 2, ContactsListFragment.class);
        assertTrue(contacts, contacts.contains("陈老板|老板|13900000001"));
        assertTrue(tab(d, 3, ContractListFragment.class).contains("宝店通一年"));
        assertTrue(tab(d, 4, VisitListFragment.class).contains("未拜访"));
    }

    @Test
    public void ownerDeletesShop() {
        String id = newShop("13800000003", "seller123", "删除店" + System.nanoTime());
        StoredetailActivity d = detail("13800000003", "seller123", id);
        shadowOf(d).clickMenuItem(R.id.action_delete);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("是否删除店铺"));
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("删除店铺成功"));
        assertTrue(d.isFinishing());
        assertNull(shop(app, id));
    }

    @Test
    public void adminChangesPrincipal() {
        String id = newShop("13800000003", "seller123", "换人店" + System.nanoTime());
        StoredetailActivity d = detail("13800000001", "admin123", id);
        shadowOf(d).clickMenuItem(R.id.action_change_principal);
        SubordinateListActivity users = next(SubordinateListActivity.class);
        clickRow(users, R.id.recycler_features, "李经理");
        back(d, users);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("是否更换店铺负责人"));
        assertEquals("李经理", ((TextView) d.findViewById(R.id.text_sale_name)).getText().toString());
        assertEquals("李经理", shop(app, id).getShop().getShopStatus().getSellerName());
    }

    @Test
    public void sellerMayNotChangePrincipalOfOthersShop() {
        StoredetailActivity d = detail("13800000003", "seller123", "s2");
        shadowOf(d).clickMenuItem(R.id.action_change_principal);
        assertEquals("当前登录角色没有操作权限", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
