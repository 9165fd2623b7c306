/*
 * Logs in as the seller, checks which mine tab entries a seller sees, then opens the help list. It
 * filters the list through the search box, clears the search, and opens one entry's detail screen.
 */
package com.teltefen.crm.business.mine;

import android.view.View;
import android.view.ViewGroup;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.help.detail.HelpDatailActivity;
import com.teltefen.crm.business.mine.help.list.HelpListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 8: help from the mine tab: the list searched, an entry opened. */
public class HelpTest extends AppTestBase {

    @Test
    public void helpSearchedAndOpened() {
        // The seller account, which has no subordinates.
        logIn("13800000003", "seller123");
        // Shared helper from LoginTest that clicks the mine tab and returns its view.
        View mine = LoginTest.mineTab(next(MainActivity.class));
        // a seller has no subordinates and no finance entry
        assertEquals(View.GONE, mine.findViewById(R.id.btn_subordinate).getVisibility());
        // The finance entry is also hidden for this role.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_finacial).getVisibility());
        // Opens the help list.
        mine.findViewById(R.id.btn_help).performClick();
        // Flushes the looper so the started activity is recorded.
        idle();
        // Takes the started help list screen.
        HelpListActivity help = next(HelpListActivity.class);
        // The list view whose texts are compared.
        ViewGroup list = (ViewGroup) help.findViewById(R.id.recycler_features);
        // All three entries in server order, each text followed by "|".
        assertEquals("如何新增店铺|如何修改密码|忘记密码怎么办|", texts(list));
        // "验证码" is in none of the three titles, yet one entry stays, so the search must match more
        // than titles.
        type(help, R.id.edit_search, "验证码");
        // Lets the filter apply.
        idle();
        // Only the password-reset entry matches.
        assertEquals("忘记密码怎么办|", texts(list));
        // An empty search must restore the full list.
        type(help, R.id.edit_search, "");
        // Lets the cleared filter apply.
        idle();
        // All three entries are back.
        assertEquals(3, list.getChildCount());
        // Index 1 is the second entry, "如何修改密码"; its title is the click target.
        list.getChildAt(1).findViewById(R.id.text_title).performClick();
        // Lets the detail screen start.
        idle();
        // The started detail screen's window.
        View detail = next(HelpDatailActivity.class).getWindow().getDecorView();
        // The detail shows the clicked entry's title.
        assertEquals("如何修改密码", LoginTest.text(detail, R.id.text_title));
        // And that entry's full content text.
        assertEquals("在我的页面进入设置,选择修改密码,输入原密码与新密码。", LoginTest.text(detail, R.id.text_content));
    }
}
