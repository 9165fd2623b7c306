/*
 * Logs in as a seller and opens the express list from the work-circle tab. It checks that one
 * store is listed with its region while another is absent, then opens that store's detail and
 * checks its category, region and salesperson fields.
 */
package com.teltefen.crm.business.express;

import android.support.v7.widget.RecyclerView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.express.detail.ExpressDetailActivity;
import com.teltefen.crm.business.express.list.ExpressListActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 26: express deliveries (the VIP stores that joined), list and detail. */
public class ExpressTest extends AppTestBase {

    @Test
    public void listAndDetail() {
        logIn("13800000003", "seller123");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_tab_workcircle);
        click(main, R.id.btn_express_more);
        RecyclerView rows = (RecyclerView) next(ExpressListActivity.class).findViewById(R.id.recycler_features);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("西湖火锅店加入宝店通!|地区: 浙江省杭州市|") && !shown.contains("湖滨便利店"));
        // Every row whose texts start with the store name gets a click, not only the first; idle
        // then lets the detail screen start.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).startsWith("西湖火锅店")) rows.getChildAt(i).performClick();
        idle();
        String detail = texts(next(ExpressDetailActivity.class).getWindow().getDecorView());
        assertTrue(detail, detail.startsWith("西湖火锅店|火锅|浙江省杭州市|") && detail.contains("|王销售|"));
    }
}
