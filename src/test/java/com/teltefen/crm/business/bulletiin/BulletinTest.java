/*
 * Drives the bulletin screens end to end as a manager. From the work circle tab it opens the list
 * and checks that one seeded title comes before another. It then narrows the list to one row with
 * a search term, opens that row's detail, and finally searches for text no bulletin has to check
 * the empty state. The search helper finds the action bar's SearchView by walking the list
 * window's view tree, since the test holds no direct reference to it.
 */
package com.teltefen.crm.business.bulletiin;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.bulletiin.detail.BulletinDetailActivity;
import com.teltefen.crm.business.bulletiin.list.BulletinListActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: bulletins, from the work circle tab: list (newest first), search, detail. */
public class BulletinTest extends AppTestBase {

    /** The search field in the screen's action bar. */
    static SearchView search(View v) {
        // Depth-first: a SearchView returns itself, otherwise children are searched in index order
        // and the first hit wins.
        if (v instanceof SearchView) return (SearchView) v;
        // The instanceof test sits in the loop condition, so a leaf View is never cast and falls
        // through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SearchView found = search(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listSearchAndDetail() {
        MainActivity main = home("13800000002", "manager123");
        click(main, R.id.btn_tab_workcircle);
        click(main, R.id.btn_bulletion);
        BulletinListActivity list = next(BulletinListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_features);
        String all = texts(rows);
        // Newest-first order is checked through text positions: the upgrade notice must be present
        // and start before the annual offer in the joined row texts, and the whole text is the
        // failure message.
        assertTrue(all, all.indexOf("系统升级通知") >= 0 && all.indexOf("系统升级通知") < all.indexOf("宝店通年度优惠"));

        // Passing true submits the query rather than only typing it.
        search(list.getWindow().getDecorView()).setQuery("九折", true);
        idle();
        // Only the annual offer mentions 九折, so a single adapter item remains.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        idle();
        BulletinDetailActivity detail = next(BulletinDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("宝店通年度优惠|") && shown.contains("即日起签约两年宝店通享九折优惠。|"));

        // a search that matches nothing shows the empty state
        search(list.getWindow().getDecorView()).setQuery("没有这条 tb-11", true);
        idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.img_empty).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }
}
