/*
 * Drives the subordinate screens through the UI as a user would. A manager opens the list from the
 * mine tab, taps a row to reach that subordinate's detail, checks the phone, role and a date
 * field, and taps call to produce a dial intent. A seller's mine tab hides the entry altogether.
 * mine() is shared by both tests, because the entry button lives in the mine tab's fragment and
 * not in the activity's own layout.
 */
package com.teltefen.crm.business.crm.subordinate;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateDetailActivity;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.MineHomeFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: subordinates: the list from the mine tab, a subordinate's detail, calling them. */
public class SubordinateTest extends AppTestBase {

    @Test
    public void managerListsSubordinatesAndOpensOne() {
        MainActivity main = home("13800000002", "manager123");
        mine(main).findViewById(R.id.btn_subordinate).performClick();
        idle();
        SubordinateListActivity list = next(SubordinateListActivity.class);
        assertTrue(texts(list.findViewById(R.id.recycler_features)).contains("王销售|销售专员|"));
        tapRow(list.getWindow().getDecorView(), R.id.recycler_features, "王销售");
        SubordinateDetailActivity detail = next(SubordinateDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        // The regex needs some field to be exactly four, two and two digits joined by dashes, with
        // separators on both sides, so a date with a time attached or without zero padding fails.
        assertTrue(shown, shown.contains("王销售|") && shown.contains("13800000003|销售专员|")
                && shown.matches(".*\\|\\d{4}-\\d{2}-\\d{2}\\|.*"));
        click(detail, R.id.btn_phone);
        Intent dial = shadowOf(app).getNextStartedActivity();
        // Action and data are compared as one string, so a failure shows both; the number must
        // equal the phone shown on the detail.
        assertEquals(Intent.ACTION_DIAL + " tel:13800000003", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void sellersHaveNoSubordinates() {
        MainActivity main = home("13800000003", "seller123");
        assertEquals(View.GONE, mine(main).findViewById(R.id.btn_subordinate).getVisibility());
    }

    /**
     * Clicks the mine tab first so its fragment is attached, then returns the root view of the
     * first MineHomeFragment; if none is attached the test fails.
     */
    private static View mine(MainActivity main) {
        click(main, R.id.btn_tab_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineHomeFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }
}
