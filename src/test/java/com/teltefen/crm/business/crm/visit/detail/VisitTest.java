/*
 * Walks the visit flow as a seller and then as a manager. The seller plans a visit after the add
 * screen refuses an empty save and a reminder set before the visit time, and the visit then
 * appears in the due list. The seller finds it by search in the visit list and signs once without
 * a location fix and once with one, after which it leaves the due list. The manager's visit of a
 * subordinate refuses both sign and delete. Location fixes are passed straight to the detail's
 * presenter, and ok() confirms the date and time pickers by their fragment tags.
 */
package com.teltefen.crm.business.crm.visit.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.pick.StorePickActivity;
import com.teltefen.crm.business.crm.visit.add.AddVisitActivity;
import com.teltefen.crm.business.crm.visit.check.SignListActivity;
import com.teltefen.crm.business.crm.visit.list.VisitListActivity;
import com.teltefen.crm.business.crm.visit.wait.VisitWaitActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: visits: plan one, the due list, the list, sign in and out by location, the sign-in list. */
public class VisitTest extends AppTestBase {

    /**
     * Looks the picker up by tag in the platform fragment manager and clicks its OK button,
     * keeping the preset value; a tag the screen did not use gives null and the call throws.
     */
    private static void ok(Activity screen, String picker) {
        screen.getFragmentManager().findFragmentByTag(picker).getView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    @Test
    public void plannedVisitIsDueThenSignedInAndOut() {
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_visit).performClick();
        idle();
        AddVisitActivity add = next(AddVisitActivity.class);
        shadowOf(add).clickMenuItem(R.id.action_save);
        assertEquals("请将*号内容填写完整", toast());
        click(add, R.id.text_notifytime);
        assertEquals("请先选择拜访时间", toast());
        click(add, R.id.text_shopname);
        StorePickActivity pick = next(StorePickActivity.class);
        tapRow(pick.getWindow().getDecorView(), R.id.recycler_features, "西湖火锅店");
        backTo(add, pick);
        // nanoTime makes the name unique, so the search below matches only this visit among any
        // others the data holds.
        String name = "拜访" + System.nanoTime();
        type(add, R.id.edit_name, name);
        click(add, R.id.text_visittime);
        ok(add, "DatePickerDialog");
        ok(add, "TimePickerDialog");
        // For a field laid out as yyyy-MM-dd HH:mm, indexes 11 to 16 give the five characters
        // HH:mm; the lists show that time after "今天 ".
        String time = "今天 " + texts(add.findViewById(R.id.text_visittime)).substring(11, 16);
        shadowOf(add).clickMenuItem(R.id.action_save);
        idle();
        assertTrue(add.isFinishing());

        click(main, R.id.btn_visitmore);
        VisitWaitActivity wait = next(VisitWaitActivity.class);
        assertTrue(texts(wait.getWindow().getDecorView()), texts(wait.getWindow().getDecorView()).contains("西湖火锅店|" + time));

        click(main, R.id.btn_visit);
        VisitListActivity list = next(VisitListActivity.class);
        search(list, name);
        tapRow(list.getWindow().getDecorView(), R.id.recycler_visit, time);
        VisitDetailActivity detail = next(VisitDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(name) && shown.contains("未拜访") && shown.contains("立即签到"));
        // no fix: the seller goes on anyway
        detail.presenter.handleLocation(null);
        click(detail, R.id.btn_postsign);
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("当前定位失败,是否继续操作"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已签到|"));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.259);
        fix.setLongitude(120.142);
        fix.setAddress("北山街 10 号");
        // With a fix that carries an address, the second sign click completes the visit; the
        // sign-in list then shows both the failed entry and this address.
        detail.presenter.handleLocation(fix);
        click(detail, R.id.btn_postsign);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已完成|"));
        click(detail, R.id.btn_sign);
        SignListActivity signs = next(SignListActivity.class);
        shown = texts(signs.getWindow().getDecorView());
        assertTrue(shown, shown.contains("定位失败") && shown.contains("北山街 10 号"));

        // Once completed, the visit's time must be absent from the due list.
        click(main, R.id.btn_visitmore);
        assertFalse(texts(next(VisitWaitActivity.class).getWindow().getDecorView()).contains(time));
    }

    @Test
    public void aSubordinatesVisitIsReadOnly() {
        MainActivity main = home("13800000002", "manager123");
        click(main, R.id.btn_visit);
        VisitListActivity list = next(VisitListActivity.class);
        click(list, R.id.btn_firter);
        // The filter popup's rows carry no list id, so they are matched by text alone to choose
        // the subordinates' visits.
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, "我下属的拜访");
        tapRow(list.getWindow().getDecorView(), R.id.recycler_visit, "西湖火锅店");
        VisitDetailActivity detail = next(VisitDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("回访续约"));
        // Sign and delete on a subordinate's visit both end in the same no-permission toast.
        click(detail, R.id.btn_postsign);
        assertEquals("当前登录角色没有操作权限", toast());
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        assertEquals("当前登录角色没有操作权限", toast());
    }
}
