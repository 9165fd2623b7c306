package com.teltefen.crm.business.crm.store;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.detail.DetailMode;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.ShopRecord;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 14: store detail with its tabs, delete, change principal. */
public class StoreDetailTest extends AppTestBase {

    @Test
    public void detailShowsTabs() {
        logIn("13800000003", "seller123");
        MainActivity main = next(MainActivity.class);
        ShopRecord[] rec = new ShopRecord[1];
        DataRepository.getInstance(app).shops("s1").subscribe(r -> rec[0] = r);
        idle();
        ARouter.getInstance().build("/business/crm/store/detail/storedetail").withParcelable("external_entity", rec[0])
                .withSerializable("external_other", DetailMode.NORMAL).navigation(main, 222);
        idle();
        StoredetailActivity detail = next(StoredetailActivity.class);
        assertEquals("西湖火锅店", ((TextView) detail.findViewById(R.id.text_name)).getText().toString());
        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager_store);
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            idle();
        }
        RecyclerView follows = (RecyclerView) detail.findViewById(R.id.recycler_follow);
        assertEquals(1, follows.getAdapter().getItemCount());
    }
}
