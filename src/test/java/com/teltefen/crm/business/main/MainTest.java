/*
 * Drives the main screen under Robolectric for three accounts: a seller, a manager and channel
 * staff. It checks what each tab shows against the server's data. Each test logs in through
 * home(), switches tabs by clicking their buttons, then finds the tab's fragment view with tab().
 * A tab must be opened before tab() is called, or its fragment is not yet in the fragment manager.
 * View references such as crm and aims are held across later clicks, so the same views must be
 * updated in place.
 */
package com.teltefen.crm.business.main;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.agents.AgentsListFragment;
import com.teltefen.crm.business.crm.CrmHomeFragment;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.mine.MineHomeFragment;
import com.teltefen.crm.business.workcircle.WorkCircleFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the main screen's tabs show what the server holds. */
public class MainTest extends AppTestBase {

    /** The view of the main screen's tab of that type. */
    public static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that class in the manager, so it only finds
        // tabs already shown once.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        // Reached when no fragment of that type has been added yet, typically because its tab
        // button was never clicked.
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void tabsShowServerData() {
        // The seller account, whose own target is 300000.
        MainActivity main = home("13800000003", "seller123");
        View crm = tab(main, CrmHomeFragment.class);
        String home = texts(crm);
        // the seller's target, the visit due and the VIP store
        assertEquals("300000.0", ((TextView) crm.findViewById(R.id.text_aims)).getText().toString());
        // texts() output separates each text with "|", so each check pins a section header
        // followed directly by its first row, the store.
        assertTrue(home, home.contains("待回访 更多|西湖火锅店|") && home.contains("客户提醒 更多|西湖火锅店|"));

        // The work circle fragment only exists after this click, which is why tab() comes after
        // it.
        click(main, R.id.btn_tab_workcircle);
        String circle = texts(tab(main, WorkCircleFragment.class));
        // One string covers a post, a comment under it as name, colon and text, and two notices.
        assertTrue(circle, circle.contains("本月销售冲刺") && circle.contains("王销售:|收到!")
                && circle.contains("系统升级通知") && circle.contains("宝店通年度优惠"));

        // agents are for the channel staff only
        assertEquals(View.GONE, main.findViewById(R.id.btn_tab_agents).getVisibility());
        // The mine tab, opened like the others before its view is looked up.
        click(main, R.id.btn_tab_mine);
        // The mine header as the seller's name then position, each followed by "|".
        String mine = texts(tab(main, MineHomeFragment.class));
        assertTrue(mine, mine.contains("王销售|销售专员|"));

        // last month: no contract of this seller, so no sales against the target
        click(main, R.id.btn_lastmonth);
        // With no sales, carry is 0.0; against the 300000 target the schedule is 0 / 300000, shown
        // as "0%".
        assertEquals("0.0", ((TextView) crm.findViewById(R.id.text_carry)).getText().toString());
        // A zero carry must give "0%", not a division error or a blank.
        assertEquals("0%", ((TextView) crm.findViewById(R.id.text_schedule)).getText().toString());
    }

    @Test
    public void subordinateFiguresThenOwnAgain() {
        // The manager account, whose own target is 600000.
        MainActivity main = home("13800000002", "manager123");
        View crm = tab(main, CrmHomeFragment.class);
        // Kept across the trip to the subordinate list, so the fragment must update this same
        // TextView rather than rebuild its layout.
        TextView aims = (TextView) crm.findViewById(R.id.text_aims);
        // Manager's own target, before any subordinate is picked.
        assertEquals("600000.0", aims.getText().toString());
        // Clicking the subordinate label opens the picker screen.
        crm.findViewById(R.id.text_subordinate).performClick();
        // Flushes the main looper so the started activity is recorded.
        idle();
        // next() takes the started SubordinateListActivity.
        SubordinateListActivity pick = next(SubordinateListActivity.class);
        // Picks the seller's row by its text in the picker's list.
        tapRow(pick.getWindow().getDecorView(), R.id.recycler_features, "王销售");
        // Returns to the main screen with the picker's result.
        backTo(main, pick);
        // The figures now show the seller's 300000 target, matching tabsShowServerData.
        assertEquals("300000.0", aims.getText().toString());
        // The label now names the picked subordinate.
        assertEquals("王销售", ((TextView) crm.findViewById(R.id.text_subordinate)).getText().toString());
        // The remove button clears the pick.
        crm.findViewById(R.id.btn_remove).performClick();
        // Lets the reload after removal finish.
        idle();
        // Back to the manager's own figures.
        assertEquals("600000.0", aims.getText().toString());
        // And the label returns to its default text.
        assertEquals("我的下属", ((TextView) crm.findViewById(R.id.text_subordinate)).getText().toString());
    }

    @Test
    public void channelStaffSeeAgentsAndFilterEnded() {
        // Channel staff account; for the seller this tab button is GONE.
        MainActivity main = home("13800000004", "qd123456");
        // The agents tab must be clicked before tab() can find its fragment.
        click(main, R.id.btn_tab_agents);
        // The agents list fragment's view.
        View agents = tab(main, AgentsListFragment.class);
        // Before filtering, both companies are listed.
        assertTrue(texts(agents), texts(agents).contains("杭州西湖商贸有限公司") && texts(agents).contains("上海浦东贸易有限公司"));
        // Opens the filter popup.
        agents.findViewById(R.id.text_all).performClick();
        // The popup's content view is taken as the filter's RecyclerView.
        RecyclerView popup = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Robolectric does not lay out popup windows, so the list is measured at an exact width of
        // 480 and an unspecified height (spec 0) to create its rows.
        popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        // Lays out at the measured height so getChildAt can reach the rows.
        popup.layout(0, 0, 480, popup.getMeasuredHeight());
        // The third row, index 2, is the filter that should show "已结束的".
        popup.getChildAt(2).performClick();
        // Lets the filtered reload finish.
        idle();
        // The agents view text after the filter.
        String ended = texts(agents);
        // Only the Shanghai company remains, and the filter label is shown.
        assertTrue(ended, ended.contains("已结束的") && ended.contains("上海浦东贸易有限公司") && !ended.contains("杭州西湖商贸有限公司"));
    }
}
