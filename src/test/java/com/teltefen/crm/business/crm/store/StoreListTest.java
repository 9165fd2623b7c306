package com.teltefen.crm.business.crm.store;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 12: the store list with its search and filters, the store picker, the region and type pickers. */
public class StoreListTest extends StoreTestBase {

    @Test
    public void listShowsTheAgentsStoresAndSearches() {
        StoreListActivity list = storeList("13800000001", "admin123");
        List<String> names = texts(laid(list, R.id.recycler_store), R.id.text_name);
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("西湖火锅店", "湖滨便利店", "新开快餐店", "待完善小店")));
        assertFalse(names.contains("公海零售店"));
        assertFalse(names.contains("浦东超市"));
        assertTrue(((TextView) list.findViewById(R.id.text_storage)).getText().toString().startsWith("我的库容100个,还剩下"));

        Toolbar toolbar = (Toolbar) list.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("火锅", true);
        idle();
        RecyclerView rows = laid(list, R.id.recycler_store);
        assertEquals("[西湖火锅店]", texts(rows, R.id.text_name).toString());
        assertEquals("1个", ((TextView) list.findViewById(R.id.text_type)).getText().toString());
    }
}
