package com.teltefen.crm.business.agents;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.agents.commission.AgentsCommissionFragment;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.business.agents.follow.add.AddFollowAgentsActivity;
import com.teltefen.crm.business.agents.follow.list.FollowListAgentsFragment;
import com.teltefen.crm.business.agents.info.AgentsInfoFragment;
import com.teltefen.crm.business.agents.store.AgentsStoreFragment;
import com.teltefen.crm.business.agents.team.AgentsTeamFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.subordinate.detail.SubordinateDetailActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.entity.AgentContent;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: agents list, detail with info, stores, team and commission tabs, follow-ups add and list. */
public class AgentsTest extends AppTestBase {

    /**
     * Unlike tapRow, this does not measure or lay out the list, so it sees only the rows the last
     * layout pass bound. It clicks the first child whose texts contain the given text and idles so
     * that the click's screen or dialog is queued. If nothing matches, it fails and lists every
     * shown text.
     */
    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Searches only the activity's own support fragment manager and returns the view of the first
     * fragment of the given type.
     */
    static View page(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }

    /**
     * The click idles the main looper, so the agents list has its server answer before this
     * returns.
     */
    private MainActivity agentsTab() {
        logIn("13800000004", "qd123456");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_tab_agents);
        return main;
    }

    private AgentsDetailActivity open(MainActivity main, String company) {
        clickRow((RecyclerView) main.findViewById(R.id.recycler_agents), company);
        return next(AgentsDetailActivity.class);
    }

    /**
     * Takes an activity or a page view because page() returns views; the id must name a TextView.
     */
    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void detailTabsAndAddFollowUp() {
        AgentsDetailActivity detail = open(agentsTab(), "杭州西湖商贸有限公司");
        assertEquals("张代理|杭州西湖商贸有限公司|赵渠道|浙江省杭州市", text(detail, R.id.text_name) + "|"
                + text(detail, R.id.text_companyname) + "|" + text(detail, R.id.text_principal) + "|" + text(detail, R.id.text_area));
        assertEquals(View.GONE, detail.findViewById(R.id.text_endagents).getVisibility());
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager_agents);
        // Stepping from the last page back to the first makes the pager create every tab's
        // fragment, so page() can find each one by type. The loop ends on the first tab.
        for (int i = 4; i >= 0; i--) {
            pager.setCurrentItem(i);
            idle();
        }
        View info = page(detail, AgentsInfoFragment.class);
        assertEquals("13800000001|330106198501010022|浙江省杭州市西湖区文三路 1 号", text(info, R.id.text_phone) + "|"
                + text(info, R.id.text_idcard) + "|" + text(info, R.id.text_companyadress));
        View stores = page(detail, AgentsStoreFragment.class);
        // The stores tab must list only this agent's stores; the Pudong store must not appear.
        assertTrue(texts(stores), texts(stores).contains("西湖火锅店|VIP|负责人: 王销售") && !texts(stores).contains("浦东超市"));
        clickRow((RecyclerView) stores.findViewById(R.id.recycler_features), "西湖火锅店");
        next(StoredetailActivity.class);
        View team = page(detail, AgentsTeamFragment.class);
        assertTrue(texts(team).contains("李经理|销售经理|王销售|销售专员"));
        clickRow((RecyclerView) team.findViewById(R.id.recycler_features), "李经理");
        // The team row's click hands the tapped user to the subordinate screen as the
        // "external_entity" extra.
        assertEquals("李经理", ((UserInfo) next(SubordinateDetailActivity.class).getIntent().getParcelableExtra("external_entity")).getShowName());
        View commission = page(detail, AgentsCommissionFragment.class);
        // The current month's row is labelled yyyy/MM in the default locale, and its figures
        // agree: 10.0% of ￥12000.00 is ￥1200.00.
        assertTrue(texts(commission).contains(new SimpleDateFormat("yyyy/MM").format(new Date()) + "|￥10000.00|￥12000.00|10.0%|￥1200.00|"));
        commission.findViewById(R.id.btn_quarter).performClick();
        idle();
        Calendar now = Calendar.getInstance();
        // The quarter is the zero-based month divided by 3, plus 1; for example May, index 4,
        // gives 4 / 3 + 1 = 2, that is 第2季度.
        assertTrue(texts(commission).contains(now.get(Calendar.YEAR) + "年第" + (now.get(Calendar.MONTH) / 3 + 1) + "季度"));
        commission.findViewById(R.id.btn_filter).performClick();
        idle();
        String lastYear = String.valueOf(now.get(Calendar.YEAR) - 1);
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_features), lastYear);
        assertEquals(lastYear + "年", text(commission, R.id.btn_filter));
        assertFalse(texts(commission).contains("年第"));

        View follow = page(detail, FollowListAgentsFragment.class);
        follow.findViewById(R.id.btn_addfollow).performClick();
        idle();
        AddFollowAgentsActivity add = next(AddFollowAgentsActivity.class);
        // Submitting empty content must be refused with a toast.
        shadowOf(add).clickMenuItem(R.id.action_submit);
        assertEquals("请输入内容", toast());
        type(add, R.id.edit_content, "资料已复核 tf-24");
        shadowOf(add).clickMenuItem(R.id.action_submit);
        idle();
        assertEquals("提交成功", toast());
        // Hands the add screen's result code to the detail screen with no data intent; that makes
        // the follow list reload and show the new record under the channel user's name.
        shadowOf(detail).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        idle();
        assertTrue(texts(follow).contains("赵渠道|资料已复核 tf-24|"));
    }

    @Test
    public void listFiltersByStatusAndKeyword() {
        MainActivity main = agentsTab();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_agents);
        click(main, R.id.text_all);
        RecyclerView types = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        clickRow(types, "已结束的");
        assertEquals("已结束的", text(main, R.id.text_all));
        assertEquals("钱代理|已结束|上海浦东贸易有限公司|赵渠道|上海市浦东新区|", texts(list));
        click(main, R.id.text_all);
        clickRow(types, "全部");
        Toolbar toolbar = (Toolbar) page(main, AgentsListFragment.class).findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("西湖", true);
        idle();
        String rows = texts(list);
        assertTrue(rows, rows.contains("杭州西湖商贸有限公司") && !rows.contains("上海浦东"));
    }

    @Test
    public void followUpReplyAndDelete() {
        MainActivity main = agentsTab();
        // Posts a newer follow-up for agent a2 straight through the repository; subscribing and
        // idling store it on the server before the detail screen loads its records.
        AgentContent newer = new AgentContent();
        newer.setAgentID("a2");
        newer.setContent("营业执照已补交");
        newer.setContentType("1");
        DataRepository.getInstance(app).agentComments(newer).subscribe();
        idle();
        AgentsDetailActivity detail = open(main, "上海浦东贸易有限公司");
        // This agent is ended in the seed, so the ended marker shows, unlike in
        // detailTabsAndAddFollowUp.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_endagents).getVisibility());
        View follow = page(detail, FollowListAgentsFragment.class);
        RecyclerView rows = (RecyclerView) follow.findViewById(R.id.recycler_follow);
        // The newer record goes first; the row that moves up then replies and deletes as itself.
        rows.getChildAt(0).findViewById(R.id.btn_del).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, the list reloads, so position 0 holds the older seed record.
        idle();
        View row = rows.getChildAt(0);
        assertTrue(texts(row).contains("代理商资料已收齐,待开通"));
        // Tapping the row's comment button makes the following reply target this record; an empty
        // reply is refused with a toast before any request.
        row.findViewById(R.id.btn_comment).performClick();
        idle();
        follow.findViewById(R.id.btn_replay).performClick();
        idle();
        assertEquals("评论内容不能为空", toast());
        type(detail, R.id.edit_comment, "已催办");
        follow.findViewById(R.id.btn_replay).performClick();
        idle();
        // A reply shows under its record as the author's name with a colon, then the text.
        assertTrue(texts(rows).contains("赵渠道:|已催办|"));

        rows.getChildAt(0).findViewById(R.id.btn_del).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(texts(rows).contains("代理商资料已收齐"));
        int[] left = {-1};
        // The server is asked for page 1, with 10 per page, of a2's records. A total of 0 proves
        // both deletes reached the server and not only the screen. The one-element array lets the
        // lambda store a value, and -1 shows when no answer arrived.
        DataRepository.getInstance(app).agentComments("a2", 1, 10).subscribe(p -> left[0] = p.getTotalCount());
        idle();
        assertEquals(0, left[0]);
    }
}
