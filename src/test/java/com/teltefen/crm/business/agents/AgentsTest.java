package com.teltefen.crm.business.agents;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: agents list, detail with its tabs, follow-ups add and list. */
public class AgentsTest extends AppTestBase {

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static View page(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }

    private AgentsDetailActivity openAgent(String company) {
        logIn("13800000004", "qd123456");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_tab_agents);
        clickRow((RecyclerView) main.findViewById(R.id.recycler_agents), company);
        return next(AgentsDetailActivity.class);
    }

    @Test
    public void listDetailTabsAndAddFollowUp() {
        AgentsDetailActivity detail = openAgent("杭州西湖商贸有限公司");
        System.out.println(texts(detail.getWindow().getDecorView()));
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager_agents);
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            idle();
        }
        System.out.println("info " + texts(page(detail, AgentsInfoFragment.class)));
        System.out.println("store " + texts(page(detail, AgentsStoreFragment.class)));
        System.out.println("team " + texts(page(detail, AgentsTeamFragment.class)));
        System.out.println("comm " + texts(page(detail, AgentsCommissionFragment.class)));
        pager.setCurrentItem(0);
        idle();
        View follow = page(detail, FollowListAgentsFragment.class);
        follow.findViewById(R.id.btn_addfollow).performClick();
        idle();
        AddFollowAgentsActivity add = next(AddFollowAgentsActivity.class);
        type(add, R.id.edit_content, "资料已复核 tf-24");
        shadowOf(add).clickMenuItem(R.id.action_submit);
        idle();
        System.out.println(toast());
        shadowOf(detail).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), null);
        idle();
        System.out.println("follow " + texts(follow));
    }
}
