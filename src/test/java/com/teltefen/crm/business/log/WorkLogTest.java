package com.teltefen.crm.business.log;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.log.add.AddLogActivity;
import com.teltefen.crm.business.log.detail.LogDetailActivity;
import com.teltefen.crm.business.log.issued.IssuedListFragment;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.business.log.reply.LogReplyListActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.user.UserListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: work logs written, received with filters, issued, detail with replies and status. */
public class WorkLogTest extends AppTestBase {

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no tab " + type);
    }

    /** Clicks the first row of the list whose texts hold the given text. */
    static void row(View root, int list, String text) {
        RecyclerView r = (RecyclerView) root.findViewById(list);
        for (int i = 0; i < r.getChildCount(); i++)
            if (texts(r.getChildAt(i)).contains(text)) {
                r.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError("no row " + text + " in " + texts(r));
    }

    static void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Writes a daily log as the seller to the manager; returns the add screen. */
    private AddLogActivity writeLog(String content) {
        logIn("13800000003", "seller123");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_add);
        dialogClick(R.id.btn_add_report);
        dialogClick(R.id.btn_day);
        AddLogActivity add = next(AddLogActivity.class);
        assertEquals("今日工作总结*", ((TextView) add.findViewById(R.id.text_first_title)).getText().toString());
        click(add, R.id.text_date);
        add.getFragmentManager().findFragmentByTag("DatePickerDialog").getView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
        type(add, R.id.edit_content, content);
        type(add, R.id.edit_plan, "明天继续");
        row(add.getWindow().getDecorView(), R.id.recycler_people, "添加");
        UserListActivity pick = next(UserListActivity.class);
        row(pick.getWindow().getDecorView(), R.id.recycler_features, "李经理");
        shadowOf(add).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        shadowOf(add).clickMenuItem(R.id.action_submit);
        idle();
        return add;
    }

    @Test
    public void logSentIsReadAndRepliedThenSenderSeesReply() {
        String content = "拜访" + System.nanoTime();
        AddLogActivity add = writeLog(content);
        assertEquals("日志操作成功", toast());
        assertTrue(add.isFinishing());

        logIn("13800000002", "manager123");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_tab_received);
        View received = tab(main, ReceivedListFragment.class);
        row(received, R.id.recycler_receivedlog, content);
        LogDetailActivity detail = next(LogDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(content) && shown.contains("明天继续") && shown.contains("王销售"));
        type(detail, R.id.edit_comment, "收到" + content);
        click(detail, R.id.btn_replay);
        shown = texts(detail.findViewById(R.id.recycler_comment));
        assertTrue(shown, shown.contains("收到" + content) && shown.contains("李经理"));

        logIn("13800000003", "seller123");
        main = next(MainActivity.class);
        click(main, R.id.btn_tab_issued);
        View issued = tab(main, IssuedListFragment.class);
        TextView banner = (TextView) issued.findViewById(R.id.btn_unread);
        assertTrue(banner.isShown() && banner.getText().toString().matches("有\\d+条新回复"));
        banner.performClick();
        idle();
        LogReplyListActivity replies = next(LogReplyListActivity.class);
        row(replies.getWindow().getDecorView(), R.id.recycler_features, "收到" + content);
        detail = next(LogDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_status).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout_comment).getVisibility());
    }
}
