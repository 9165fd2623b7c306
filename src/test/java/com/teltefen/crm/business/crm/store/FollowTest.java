/*
 * Drives the store follow-up screens through Robolectric. A seller makes a fresh shop, opens its
 * detail and adds a follow-up with one picked photo and some text. The test then checks the follow
 * list, its sales and service filters, and a reply posted on the row. The second test checks that
 * an empty reply and a blank follow-up are refused with toasts. The screens are linked by hand:
 * the photo picker's result is faked with receiveResult, and back feeds the add screen's result to
 * the detail, so each step needs the one before it.
 */
package com.teltefen.crm.business.crm.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.business.crm.store.follow.add.AddFollowActivity;
import com.teltefen.crm.business.crm.store.follow.list.FollowListFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: store follow-ups added with a photo, listed, and replied to. */
public class FollowTest extends StoreDetailBase {

    /** The follow row that shows text. */
    static View row(Activity a, String text) {
        // Only the children the RecyclerView has laid out are scanned, so a row scrolled off
        // screen is not found and the method fails with an AssertionError listing the texts it
        // saw.
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_follow);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no follow " + text + " in " + texts(rv));
    }

    @Test
    public void addFollowWithPhotoThenReply() throws Exception {
        // The nanoTime suffix gives every run a shop name not used before, so the shop starts with
        // no follow-ups; the "全部(1)" count below relies on that.
        String id = newShop("13800000003", "seller123", "跟进店" + System.nanoTime());
        StoredetailActivity d = detail("13800000003", "seller123", id);
        tab(d, 0, FollowListFragment.class);
        click(d, R.id.btn_addfollow);
        AddFollowActivity add = next(AddFollowActivity.class);

        click(add, R.id.btn_img);
        // The picker is never run; its intent is taken here and answered directly below.
        Intent picker = shadowOf(app).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "follow.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG in the cache directory makes the picked path point at a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The photo paths go back as a string list under "PHOTOS", as the add screen reads them
        // from the picker.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("PHOTOS", paths));
        idle();
        // With one photo picked, the list is expected to hold two items, one more than the photos.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.recycler_features)).getAdapter().getItemCount());
        type(add, R.id.edit_content, "谈妥续约");
        menu(add, R.id.action_submit);
        assertTrue(dialog(DialogInterface.BUTTON_POSITIVE).contains("提交成功"));
        // The detail only learns of the new follow-up from the add screen's result code and
        // intent, so the tab is read again after this.
        back(d, add);

        String follows = tab(d, 0, FollowListFragment.class);
        assertTrue(follows, follows.contains("全部(1)") && follows.contains("王销售|谈妥续约|"));
        RecyclerView images = (RecyclerView) row(d, "谈妥续约").findViewById(R.id.recycler_img);
        assertEquals(1, images.getAdapter().getItemCount());

        // a seller's follow-up counts and lists as a sales one
        assertTrue(follows, follows.contains("销售跟进(1)|客服跟进(0)|"));
        // The author logged in as a seller, so the service filter shows no rows.
        click(d, R.id.btn_service);
        assertEquals(0, ((RecyclerView) d.findViewById(R.id.recycler_follow)).getAdapter().getItemCount());
        click(d, R.id.btn_sales);
        assertTrue(texts(d.findViewById(R.id.radio_follow)).contains("销售跟进(1)|") && row(d, "谈妥续约") != null);
        click(d, R.id.btn_all);

        // The comment button lives inside the row; the input and send button it brings up belong
        // to the detail screen.
        row(d, "谈妥续约").findViewById(R.id.btn_comment).performClick();
        idle();
        type(d, R.id.edit_comment, "好的，跟进合同");
        click(d, R.id.btn_replay);
        assertTrue(texts(row(d, "谈妥续约")).contains("王销售:|好的，跟进合同|"));

        // opened again, the reply is listed under its follow-up, not as one more
        StoredetailActivity again = detail("13800000001", "admin123", id);
        String shown = tab(again, 0, FollowListFragment.class);
        assertTrue(shown, shown.contains("全部(1)") && texts(row(again, "谈妥续约")).contains("王销售:|好的，跟进合同|"));
    }

    @Test
    public void emptyFollowAndReplyRefused() {
        // "s1" is a shop that already exists with the follow-up text used below.
        StoredetailActivity d = detail("13800000003", "seller123", "s1");
        tab(d, 0, FollowListFragment.class);
        row(d, "老板有意续约两年").findViewById(R.id.btn_comment).performClick();
        idle();
        click(d, R.id.btn_replay);
        assertEquals("评论内容不能为空", toast());

        click(d, R.id.btn_addfollow);
        AddFollowActivity add = next(AddFollowActivity.class);
        // Content of only spaces counts as empty, and the add screen's result stays canceled, so
        // the detail would not reload.
        type(add, R.id.edit_content, "   ");
        menu(add, R.id.action_submit);
        assertEquals("请输入内容", toast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }
}
