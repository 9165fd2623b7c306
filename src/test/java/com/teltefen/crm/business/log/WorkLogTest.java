/*
 * Drives work logs end to end between a seller and a manager account. writeLog fills the add
 * screen with a type button, day, content, plan and a recipient picked from the user list, then
 * submits. The tests then find the log on the recipient's received tab and reply to it, and see
 * the reply banner on the sender's issued tab. They also filter received logs by type, unread
 * state and subordinate, check the refusals for unfilled forms and empty comments, and edit an
 * issued log. Tests switch accounts with home() between steps, so later steps depend on data the
 * earlier steps wrote.
 */
package com.teltefen.crm.business.log;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.subordinate.list.SubordinateListActivity;
import com.teltefen.crm.business.log.add.AddLogActivity;
import com.teltefen.crm.business.log.detail.LogDetailActivity;
import com.teltefen.crm.business.log.issued.IssuedListFragment;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.business.log.reply.LogReplyListActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.user.UserListActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: work logs written, received with filters, issued, detail with replies and status. */
public class WorkLogTest extends AppTestBase {

    /**
     * Returns the root view of the first fragment of the given type on the main screen; callers
     * click the tab first so that fragment exists.
     */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no tab " + type);
    }

    /**
     * Clicks a view in the dialog shown last, then idles so the click takes effect; addLog calls
     * it once for the add menu and once for the log type choice.
     */
    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the add screen from the main screen's add menu with the given log type button. */
    private AddLogActivity addLog(MainActivity main, int typeButton) {
        click(main, R.id.btn_add);
        dialogClick(R.id.btn_add_report);
        dialogClick(typeButton);
        return next(AddLogActivity.class);
    }

    /** Picks a day (month from 0) in the date picker and confirms it. */
    static void pickDate(AddLogActivity add, int year, int month, int day) {
        click(add, R.id.text_date);
        // The picker is found by tag; onDayOfMonthSelected sets the day without tapping the
        // calendar, and OK confirms it. Months count from 0, so month 10 is shown as 11.
        DatePickerDialog picker = (DatePickerDialog) add.getFragmentManager().findFragmentByTag("DatePickerDialog");
        picker.onDayOfMonthSelected(year, month, day);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    static void submit(AddLogActivity add) {
        shadowOf(add).clickMenuItem(R.id.action_submit);
        idle();
    }

    /** The seller writes a log of the given type button to the manager; returns the add screen. */
    private AddLogActivity writeLog(int typeButton, String content) {
        AddLogActivity add = addLog(home("13800000003", "seller123"), typeButton);
        pickDate(add, 2023, 10, 15);
        type(add, R.id.edit_content, content);
        type(add, R.id.edit_plan, "明天继续");
        // The "添加" row opens the user picker, and the chosen manager becomes the log's recipient
        // once backTo returns the pick to the add screen.
        tapRow(add.getWindow().getDecorView(), R.id.recycler_people, "添加");
        UserListActivity pick = next(UserListActivity.class);
        tapRow(pick.getWindow().getDecorView(), R.id.recycler_features, "李经理");
        backTo(add, pick);
        submit(add);
        return add;
    }

    @Test
    public void logSentIsReadAndRepliedThenSenderSeesReply() {
        String content = "拜访" + System.nanoTime();
        AddLogActivity add = writeLog(R.id.btn_day, content);
        assertEquals("日志操作成功", toast());
        assertTrue(add.isFinishing());

        MainActivity main = home("13800000002", "manager123");
        click(main, R.id.btn_tab_received);
        tapRow(tab(main, ReceivedListFragment.class), R.id.recycler_receivedlog, content);
        LogDetailActivity detail = next(LogDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail title pairs the log type with the picked day as month-day, then the content.
        assertTrue(shown, shown.contains("今日工作总结(11-15)|" + content) && shown.contains("明天继续") && shown.contains("王销售"));
        type(detail, R.id.edit_comment, "收到" + content);
        click(detail, R.id.btn_replay);
        shown = texts(detail.findViewById(R.id.recycler_comment));
        assertTrue(shown, shown.contains("李经理") && shown.contains("收到" + content));

        // Back as the seller, the issued tab's banner reads "有N条新回复". Tapping it lists the
        // replies, and opening the log from a reply shows the status image and hides the comment
        // box.
        main = home("13800000003", "seller123");
        click(main, R.id.btn_tab_issued);
        TextView banner = (TextView) tab(main, IssuedListFragment.class).findViewById(R.id.btn_unread);
        assertTrue(banner.isShown() && banner.getText().toString().matches("有\\d+条新回复"));
        banner.performClick();
        idle();
        LogReplyListActivity replies = next(LogReplyListActivity.class);
        tapRow(replies.getWindow().getDecorView(), R.id.recycler_features, "收到" + content);
        detail = next(LogDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_status).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_comment).getVisibility());
    }

    @Test
    public void unfilledLogIsRefusedAndAWeekRunsMondayToSunday() {
        AddLogActivity add = addLog(home("13800000003", "seller123"), R.id.btn_week);
        assertEquals("本周工作总结*", text(add, R.id.text_first_title));
        submit(add);
        assertEquals("请将*号内容填写完整", toast());
        type(add, R.id.edit_content, "周总结");
        submit(add);
        assertEquals("请将*号内容填写完整", toast());
        // Picking day 19, a Sunday, makes the field show the whole week from Monday 13 to Sunday
        // 19.
        pickDate(add, 2023, 10, 19); // a Sunday
        assertEquals("11-13至11-19", text(add, R.id.text_date));
        // Toasts are reset first so the next assertion reads a new toast, not the one left from
        // the earlier refusal; the form is still refused and stays open.
        org.robolectric.shadows.ShadowToast.reset();
        submit(add);
        assertEquals("请将*号内容填写完整", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void receivedLogsFilterByTypeAndUnread() {
        String content = "周报" + System.nanoTime();
        writeLog(R.id.btn_week, content);
        MainActivity main = home("13800000002", "manager123");
        click(main, R.id.btn_tab_received);
        View received = tab(main, ReceivedListFragment.class);
        // "日报" hides the weekly log, while "周报" shows it under its week-range title with no daily
        // titles, and the type label takes the filter's name.
        filter(received, "日报");
        assertFalse(texts(received).contains(content));
        filter(received, "周报");
        String shown = texts(received.findViewById(R.id.recycler_receivedlog));
        assertTrue(shown, shown.startsWith("王销售|") && shown.contains("本周工作总结(11-13至11-19)|" + content)
                && !shown.contains("今日工作总结"));
        assertEquals("周报", ((TextView) received.findViewById(R.id.text_type)).getText().toString());
        // "未查看" lists only unread logs; opening the detail marks this one read, so the same filter
        // later drops it. The empty reply in between is refused.
        filter(received, "未查看");
        tapRow(received, R.id.recycler_receivedlog, content);
        LogDetailActivity detail = next(LogDetailActivity.class);
        click(detail, R.id.btn_replay);
        assertEquals("评论内容不能为空", toast());
        filter(received, "未查看");
        assertFalse(texts(received).contains(content));
    }

    @Test
    public void receivedLogsFilterBySubordinateSender() {
        String seeded = "拜访西湖火锅店";
        MainActivity main = home("13800000001", "admin123");
        click(main, R.id.btn_tab_received);
        View received = tab(main, ReceivedListFragment.class);
        assertTrue(texts(received).contains(seeded));
        // Picking a subordinate narrows the received tab to that sender and puts the name in the
        // header; the remove button goes back to "我的下属" and the seeded log shows again.
        received.findViewById(R.id.btn_subordinate).performClick();
        idle();
        SubordinateListActivity subordinates = next(SubordinateListActivity.class);
        tapRow(subordinates.getWindow().getDecorView(), R.id.recycler_features, "李经理");
        backTo(main, subordinates);
        assertTrue(texts(received).startsWith("全部|0个|李经理|"));
        received.findViewById(R.id.btn_remove).performClick();
        idle();
        assertTrue(texts(received).contains("我的下属|") && texts(received).contains(seeded));
    }

    /**
     * Opens the filter popup and taps the row with the given title; the popup's RecyclerView is
     * given R.id.recycler_features so tapRow can find the list by that id.
     */
    private void filter(View received, String title) {
        received.findViewById(R.id.btn_firter).performClick();
        idle();
        RecyclerView popup = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        popup.setId(R.id.recycler_features);
        tapRow(popup, R.id.recycler_features, title);
    }

    @Test
    public void senderEditsIssuedLogFromItsDetail() {
        String content = "初稿" + System.nanoTime();
        writeLog(R.id.btn_day, content);
        MainActivity main = home("13800000003", "seller123");
        click(main, R.id.btn_tab_issued);
        tapRow(tab(main, IssuedListFragment.class), R.id.recycler_issuedlog, content);
        LogDetailActivity detail = next(LogDetailActivity.class);
        // The status image is hidden on the sender's own log. Edit opens the add screen filled
        // with the content and day, with the people section hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.img_status).getVisibility());
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        idle();
        AddLogActivity edit = next(AddLogActivity.class);
        assertEquals(content, text(edit, R.id.edit_content));
        assertEquals("11-15", text(edit, R.id.text_date));
        assertEquals(View.GONE, edit.findViewById(R.id.layout_people).getVisibility());
        type(edit, R.id.edit_content, "定稿" + content);
        submit(edit);
        assertEquals("日志操作成功", toast());
        // backTo hands the edit screen's result to the detail, which must then show the new
        // content.
        backTo(detail, edit);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("定稿" + content));
    }
}
