package com.teltefen.crm.business.crm.business;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.business.list.BusinessListActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 18: business opportunities: list with filters and search, add, info. */
public class BusinessTest extends AppTestBase {

    @Test
    public void listShowsOpportunities() {
        logIn("13800000003", "seller123");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_business);
        BusinessListActivity list = next(BusinessListActivity.class);
        String rows = texts(list.findViewById(R.id.recycle_business));
        System.out.println("ROWS " + rows);
        assertTrue(rows, rows.contains("意向火锅加盟"));
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
