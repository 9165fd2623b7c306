/*
 * Has the seller send a work log to the agent admin, then logs in as the admin and opens the
 * notifications screen. Tab 0 lists all notifications and tab 1 only unread ones. Clicking one
 * marks it read, reports RESULT_OK and opens the log detail. Reopening the screen reloads from the
 * server, and the loop marks every unread one read to check the unread tab's mark disappears.
 * page() relies on the fragment manager listing the pages in tab order.
 */
package com.teltefen.crm.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.log.detail.LogDetailActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.notify.NotifyListActivity;
import com.teltefen.crm.business.mine.notify.list.NotifyListFragment;
import com.teltefen.crm.data.model.WorkLogBundle;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: notifications, all and unread, labelled by type; opening one marks it read. */
public class NotifyTest extends AppTestBase {
    /**
     * Expected text of a work-log notification sent by the seller.
     */
    private static final String LOG = "王销售给你发送了工作日志";

    /**
     * Covers listing, labels, marking read, and the unread mark end to end.
     */
    @Test
    public void notificationsListedByTypeAndReadWhenOpened() throws Exception {
        // nanoTime makes the log text unique, so it can be told apart from logs left by earlier
        // runs.
        String content = "通知日志" + System.nanoTime();
        // Sent as the seller to receiver u1, the account logged in next, so a fresh unread log
        // notification exists.
        asUser("13800000003", "seller123", "/worklogs", "{\"logType\":\"1\",\"logContent\":\"" + content + "\",\"receiverIDs\":\"u1\"}");
        // Logs in as the agent admin, the receiver.
        logIn("13800000001", "admin123");
        // Takes the admin's main screen.
        MainActivity main = next(MainActivity.class);
        // Opens the notifications screen by its route.
        NotifyListActivity notify = open(main, "/business/mine/notify", NotifyListActivity.class);
        // The first row on the all tab is the newest, the log just sent.
        View newest = first(page(notify, 0));
        // Rows start with their type label, here "日志", before the notification text.
        assertTrue(texts(newest).startsWith("日志|") && texts(newest).contains(LOG));
        // The new log shows as unread.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.img_unread).getVisibility());
        // Other types carry their own labels, such as store review.
        assertTrue(texts(page(notify, 0)).contains("店铺审核|"));
        // Unread notifications exist, so the unread tab shows its mark.
        assertEquals(View.VISIBLE, mark(notify));

        ((TabLayout) notify.findViewById(R.id.tab_notify)).getTabAt(1).select();
        // Lets the unread page load.
        idle();
        // Page 1 is the unread list.
        RecyclerView unread = (RecyclerView) page(notify, 1);
        // Unread count before anything is read.
        int unreadCount = unread.getAdapter().getItemCount();
        // Opening the first unread notification, the new log.
        first(unread).performClick();
        // Lets the mark-read request and the detail launch finish.
        idle();
        // The row's unread dot hides at once, without a reload.
        assertEquals(View.GONE, first(unread).findViewById(R.id.img_unread).getVisibility());
        // RESULT_OK tells the caller that read state changed.
        assertEquals(Activity.RESULT_OK, shadowOf(notify).getResultCode());
        // The detail screen started by the click.
        Intent detail = shadowOf(app).getNextStartedActivity();
        // A log notification opens the work log detail screen.
        assertEquals(LogDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is launched with type "2".
        assertEquals("2", detail.getStringExtra("external_type"));
        // The bundle carries the log whose text was sent above.
        assertEquals(content, ((WorkLogBundle) detail.getParcelableExtra("external_entity")).getWorkLog().getLogContent());

        // a pull to refresh on 未读 that ends after a switch back to 全部 leaves 全部 listing all
        int all = ((RecyclerView) page(notify, 0)).getAdapter().getItemCount();
        ((NotifyListFragment) notify.getSupportFragmentManager().getFragments().get(1)).setRefreshing(true);
        ((TabLayout) notify.findViewById(R.id.tab_notify)).getTabAt(0).select();
        // Lets the tab switch and the refresh settle.
        idle();
        // The all page must keep its full count, not take the unread page's results.
        assertEquals(all, ((RecyclerView) page(notify, 0)).getAdapter().getItemCount());

        // the server keeps it read: no longer among the unread ones
        notify = open(main, "/business/mine/notify", NotifyListActivity.class);
        // After a fresh open, the newest notification on the all tab is read.
        assertEquals(View.GONE, first(page(notify, 0)).findViewById(R.id.img_unread).getVisibility());
        ((TabLayout) notify.findViewById(R.id.tab_notify)).getTabAt(1).select();
        // Lets the reloaded unread page load.
        idle();
        // The unread list is one shorter, so the read state came from the server, not from local
        // row state.
        assertEquals(unreadCount - 1, ((RecyclerView) page(notify, 1)).getAdapter().getItemCount());

        // the 未读 tab keeps its mark until every notification is read
        for (RecyclerView rest; (rest = (RecyclerView) page(notify, 1)).getAdapter().getItemCount() > 0; ) {
            // While any unread remain, the tab mark stays visible.
            assertEquals(View.VISIBLE, mark(notify));
            // Reads the first remaining unread notification.
            first(rest).performClick();
            // Lets the mark-read request finish.
            idle();
            while (shadowOf(app).getNextStartedActivity() != null) ;
            // Reopening reloads from the server; the loop ends only because each click lowers the
            // server's unread count by one.
            notify = open(main, "/business/mine/notify", NotifyListActivity.class);
            ((TabLayout) notify.findViewById(R.id.tab_notify)).getTabAt(1).select();
            // Lets the reopened unread page load.
            idle();
        }
        // With nothing unread left, the mark on tab 1 is GONE.
        assertEquals(View.GONE, mark(notify));
    }

    /**
     * Visibility of the unread mark inside tab 1's custom tab view.
     */
    private static int mark(NotifyListActivity notify) {
        // The unread mark's visibility in tab 1's custom view.
        return ((TabLayout) notify.findViewById(R.id.tab_notify)).getTabAt(1).getCustomView().findViewById(R.id.img_unread).getVisibility();
    }

    /**
     * Index 0 is the all page and 1 the unread page; this holds only while fragments are listed in
     * tab order.
     */
    private static View page(NotifyListActivity notify, int index) {
        // The page fragment at that index.
        Fragment f = notify.getSupportFragmentManager().getFragments().get(index);
        // The page's RecyclerView, found in the fragment's view.
        return f.getView().findViewById(R.id.recycler_features);
    }

    /**
     * The first laid-out child, which is the newest item only while the list is scrolled to the
     * top.
     */
    private static View first(View list) {
        // The first child view of the list.
        return ((ViewGroup) list).getChildAt(0);
    }
}
