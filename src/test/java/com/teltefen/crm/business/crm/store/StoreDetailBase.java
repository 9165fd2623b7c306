package com.teltefen.crm.business.crm.store;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.ShopRegistration;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens a store detail as the app does, and the steps the store detail tests share. */
public abstract class StoreDetailBase extends AppTestBase {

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

    /** Picks an item of the screen's options menu. */
    static void menu(Activity a, int item) {
        shadowOf(a).clickMenuItem(item);
        idle();
    }

    /** Hands the result the child screen set back to the screen that started it. */
    static void back(Activity caller, Activity child) {
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Presses the given button of the dialog shown last; returns its message. */
    static String dialog(int button) {
        Dialog d = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof AlertDialog) d = shown;
        assertNotNull("no dialog; toast " + toast(), d);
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
}
