/*
 * Checks the forgotten-stores list as a seller. By default it shows a store last followed up 11
 * days ago and hides one followed up a day ago. A 15-day filter drops the 11-day store, and a
 * 7-day filter brings it back so it can be opened in the store detail.
 */
package com.teltefen.crm.business.crm.forgotten;

import android.view.View;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 21: stores nobody followed up lately, by the days since the last follow-up. */
public class ForgottenTest extends AppTestBase {

    @Test
    public void storesLeftAloneByDaysThenDetail() {
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_forgotten);
        ForgottenListActivity list = next(ForgottenListActivity.class);
        View rows = list.findViewById(R.id.recycler_forgotten);
        // 待完善小店 was last followed up 11 days ago, 新开快餐店 a day ago
        assertTrue(texts(rows), texts(rows).contains("待完善小店|最后跟进: ") && texts(rows).contains("|11|"));
        assertFalse(texts(rows).contains("新开快餐店"));
        // The store's 11 days are fewer than 15, so it drops out of this filter.
        filter(list, "15天未跟进店铺");
        assertFalse(texts(rows).contains("待完善小店"));
        filter(list, "7天未跟进店铺");
        tapRow(rows, R.id.recycler_forgotten, "待完善小店");
        StoredetailActivity detail = next(StoredetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("待完善小店"));
    }

    private void filter(ForgottenListActivity list, String days) {
        click(list, R.id.btn_firter);
        // The day filters are rows of the popup, matched by text rather than by a list id.
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, days);
    }
}
