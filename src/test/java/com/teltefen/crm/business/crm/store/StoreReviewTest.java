/*
 * Checks the review screen for shops in several review states, each opened by searching the store
 * list and tapping the row. In one test the seller mends a refused shop by adding a licence and
 * hands it in again. The form's result goes back to the review screen, and the review screen's
 * result to the list, where the status now reads pending. The other test checks which edit buttons
 * each role sees on a pending shop and on one refused by the agent.
 */
package com.teltefen.crm.business.crm.store;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.add.AddShopActivity;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.review.StoreReviewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Job 15: a store under review shows its state and why it was refused; its author mends it and
 * hands it in again.
 */
public class StoreReviewTest extends StoreTestBase {

    private StoreReviewActivity review(StoreListActivity list, String name) {
        // Searching first makes sure the named row is among the laid-out rows.
        search(list, name);
        tap(row(laid(list, R.id.recycler_store), R.id.text_name, name));
        return next(StoreReviewActivity.class);
    }

    private static int shown(StoreReviewActivity review, int id) {
        // Returns a View visibility constant, compared with VISIBLE or GONE.
        return review.findViewById(id).getVisibility();
    }

    @Test
    public void authorMendsARefusedStoreAndHandsItInAgain() throws Exception {
        StoreListActivity list = storeList("13800000003", "seller123");
        StoreReviewActivity review = review(list, "整改中小店");
        assertEquals(View.VISIBLE, shown(review, R.id.lay_fail));
        assertEquals("平台审核", text(review, R.id.text_audit));
        assertEquals("未上传营业执照", text(review, R.id.text_fail_info));
        assertEquals("整改中小店", text(review, R.id.text_shopname));

        click(review, R.id.btn_editStore);
        AddShopActivity add = next(AddShopActivity.class);
        assertEquals("整改中小店", text(add, R.id.edit_name));
        addPhoto(add, R.id.recycler_license);
        submit(add);
        assertEquals("提交审核成功", dialogText());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Results go back in the order the screens were opened, form to review and then review to
        // list, so the list reloads the new status.
        answer(review, add);
        answer(list, review);
        View row = row(laid(list, R.id.recycler_store), R.id.text_name, "整改中小店");
        assertEquals("待审核", ((android.widget.TextView) row.findViewById(R.id.text_status)).getText().toString());
    }

    @Test
    public void onlyTheRightRolesMayEditInEachState() {
        // waiting for review: nothing refused, nothing to edit
        StoreListActivity list = storeList("13800000003", "seller123");
        StoreReviewActivity review = review(list, "新开快餐店");
        assertEquals(View.GONE, shown(review, R.id.lay_fail));
        assertEquals(View.GONE, shown(review, R.id.btn_editStore));
        assertEquals(View.GONE, shown(review, R.id.btn_editvip));
        // refused by the agent: the seller who made it may edit neither
        review = review(list, "待完善小店");
        assertEquals("营业执照照片不清晰", text(review, R.id.text_fail_info));
        assertEquals(View.GONE, shown(review, R.id.btn_editStore));
        assertEquals(View.GONE, shown(review, R.id.btn_editvip));
        // the agent admin may edit its contract but not the store
        com.teltefen.crm.data.source.UserPreferences.getInstance(app).clear();
        review = review(storeList("13800000001", "admin123"), "待完善小店");
        assertEquals(View.GONE, shown(review, R.id.btn_editStore));
        assertEquals(View.VISIBLE, shown(review, R.id.btn_editvip));
    }
}
