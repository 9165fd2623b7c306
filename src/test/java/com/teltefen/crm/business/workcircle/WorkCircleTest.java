/*
 * Drives the work circle tab through the app's real screens under Robolectric. Each test logs in,
 * switches to the tab, posts through the post screen, then logs in as another account to comment,
 * ignore or delete, and checks what the feed, the unread-replies banner, the reply list, the
 * detail screen and the gallery show. Static helpers find the tab's fragment view and a feed row
 * by its text. Private helpers wrap opening the post screen, publishing, commenting and reading a
 * post's visibility back from the repository. Each post's text ends in System.nanoTime(), so its
 * row can be found by text among other posts.
 */
package com.teltefen.crm.business.workcircle;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.workcircle.big.ImageGalleryActivity;
import com.teltefen.crm.business.workcircle.detail.WorkDetailActivity;
import com.teltefen.crm.business.workcircle.post.PostdynamicActivity;
import com.teltefen.crm.business.workcircle.reply.WorkReplyListActivity;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.source.DataRepository;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: the work circle: feed, post with photos, comments, replies, detail, gallery. */
public class WorkCircleTest extends AppTestBase {

    /**
     * Walks the fragments held by the main activity's support manager and returns the view of the
     * first WorkCircleFragment. If none was added it throws, so the test fails with a clear
     * message instead of a NullPointerException on a null view.
     */
    static View circle(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof WorkCircleFragment) return f.getView();
        throw new AssertionError("no work circle tab");
    }

    /** The feed row that shows text. */
    static View item(MainActivity main, String text) {
        RecyclerView r = (RecyclerView) circle(main).findViewById(R.id.recycler_workcircle);
        // Only rows currently attached as children are searched, so a post scrolled out of view is
        // not found. The first row whose text contains the string is returned, which is why
        // callers pass a nanoTime-unique text.
        for (int i = 0; i < r.getChildCount(); i++)
            if (texts(r.getChildAt(i)).contains(text)) return r.getChildAt(i);
        // The failure message carries the text of the whole list, showing what the feed did hold.
        throw new AssertionError("no row " + text + " in " + texts(r));
    }

    static void tap(View v) {
        // performClick only posts the click's effects; idle() follows so the caller sees their
        // outcome.
        v.performClick();
        idle();
    }

    private MainActivity circleOf(String phone, String password) {
        MainActivity main = home(phone, password);
        // The tab button is pressed after logging in so the feed tab is the one shown when
        // circle() looks for its view.
        click(main, R.id.btn_tab_workcircle);
        return main;
    }

    /** Opens the post screen from the work circle tab. */
    private PostdynamicActivity postScreen(MainActivity main) {
        tap(circle(main).findViewById(R.id.btn_postdynamic));
        // The tap on the post button starts the post screen, and next() gives it back already
        // typed.
        return next(PostdynamicActivity.class);
    }

    /** Publishes the text, confirms the success dialog and hands the result back to main. */
    private void publish(MainActivity main, PostdynamicActivity post, String content) {
        type(post, R.id.edit_content, content);
        // The publish action is an options-menu item, not a view, so it is clicked through the
        // Robolectric shadow rather than with click().
        shadowOf(post).clickMenuItem(R.id.action_publish);
        idle();
        assertTrue(pressDialog(DialogInterface.BUTTON_POSITIVE).contains("发布工作圈成功"));
        assertTrue(post.isFinishing());
        // The post screen has already finished itself, so backTo returns control to main with its
        // result.
        backTo(main, post);
    }

    /** The visibility the server keeps for the post of that text. */
    private String scope(String content) {
        // One-slot array: the subscriber lambda may only capture effectively final locals, so it
        // writes its answer here. The slot stays null when the text is not found.
        String[] scope = {null};
        // Only the first 100 posts of page 1 are searched, so an older post would come back as
        // null.
        DataRepository.getInstance(app).moments(1, 100).subscribe(page -> {
            for (FeedItem f : page.getItems())
                if (content.equals(f.getContent())) scope[0] = new Gson().toJsonTree(f).getAsJsonObject().get("privateStatus").getAsString();
        });
        // The slot is read only after idle(), so the subscriber has had its chance to fill it
        // first.
        idle();
        return scope[0];
    }

    /** Comments on the feed row that shows text. */
    private void comment(MainActivity main, String text, String comment) {
        tap(item(main, text).findViewById(R.id.btn_comment));
        // The comment box belongs to main, not to the row, so typing and sending happen on the
        // activity after the row's comment button opens it.
        type(main, R.id.edit_comment, comment);
        click(main, R.id.btn_replay);
    }

    @Test
    public void postWithPhotoIsCommentedThenPosterOpensReplyDetailAndGallery() throws IOException {
        String content = "冲刺" + System.nanoTime();
        MainActivity main = circleOf("13800000003", "seller123");
        PostdynamicActivity post = postScreen(main);
        // Picking "主管" in the popup must relabel the button "主管可见", and the server then keeps
        // visibility "2" for the post.
        click(post, R.id.btn_notify);
        tapRow(shadowOf(app).getLatestPopupWindow().getContentView(), View.NO_ID, "主管");
        assertEquals("主管可见", ((TextView) post.findViewById(R.id.btn_notify)).getText().toString());
        click(post, R.id.btn_img);
        pickPhoto(post);
        // One picked photo leaves two items in the features list.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.recycler_features)).getAdapter().getItemCount());
        publish(main, post, content);
        assertEquals("2", scope(content));
        assertEquals(1, ((RecyclerView) item(main, content).findViewById(R.id.recycler_img)).getChildCount());

        main = circleOf("13800000002", "manager123");
        // The second account sees no delete button on a post it did not write.
        assertEquals(View.GONE, item(main, content).findViewById(R.id.btn_del).getVisibility());
        comment(main, content, "赞" + content);
        String shown = texts(item(main, content));
        // The row shows the commenter's name and the comment, as joined by texts().
        assertTrue(shown, shown.contains("李经理:|赞" + content));

        main = circleOf("13800000003", "seller123");
        TextView banner = (TextView) circle(main).findViewById(R.id.btn_unread);
        // The pattern accepts any count of new replies, not just one.
        assertTrue(banner.isShown() && banner.getText().toString().matches("有\\d+条新的回复"));
        tap(banner);
        WorkReplyListActivity replies = next(WorkReplyListActivity.class);
        // The poster follows the banner to the reply list, then from the reply to the post's
        // detail, and from its single image to a one-page gallery.
        tapRow(replies.getWindow().getDecorView(), R.id.recycler_features, "赞" + content);
        WorkDetailActivity detail = next(WorkDetailActivity.class);
        shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(content) && shown.contains("李经理:|赞" + content));
        tap(((RecyclerView) detail.findViewById(R.id.recycler_img)).getChildAt(0));
        ImageGalleryActivity gallery = next(ImageGalleryActivity.class);
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.pager_gallery)).getAdapter().getCount());
    }

    @Test
    public void emptyPostAndEmptyCommentAreRefused() {
        MainActivity main = circleOf("13800000003", "seller123");
        PostdynamicActivity post = postScreen(main);
        shadowOf(post).clickMenuItem(R.id.action_publish);
        idle();
        // Publishing with no text is refused with a toast, and the post screen stays open.
        assertEquals("请输入完整", toast());
        assertFalse(post.isFinishing());
        RecyclerView feed = (RecyclerView) circle(main).findViewById(R.id.recycler_workcircle);
        // The feed must hold at least one row; getChildAt(0) on an empty list gives null and this
        // line would throw.
        tap(feed.getChildAt(0).findViewById(R.id.btn_comment));
        click(main, R.id.btn_replay);
        assertEquals("请输入评论内容", toast());
    }

    @Test
    public void ignoredPostLeavesTheFeedAndDeletedPostsLeaveFeedAndReplies() {
        String first = "甲" + System.nanoTime(), second = "乙" + System.nanoTime();
        MainActivity main = circleOf("13800000003", "seller123");
        publish(main, postScreen(main), first);
        publish(main, postScreen(main), second);
        // A post published without choosing who may see it is kept with visibility "0".
        assertEquals("0", scope(first));

        main = circleOf("13800000002", "manager123");
        comment(main, first, "阅" + first);
        // Ignoring the second post removes it from this account's feed. Logging in again checks
        // that the removal came from the server, not only from the list on screen.
        tap(item(main, second).findViewById(R.id.btn_ignore));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(texts(circle(main)).contains(second));
        main = circleOf("13800000002", "manager123");
        assertFalse(texts(circle(main)).contains(second));

        main = circleOf("13800000003", "seller123");
        // The poster still sees the ignored post, since item() would throw otherwise, and deletes
        // it.
        tap(item(main, second).findViewById(R.id.btn_del));
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(texts(circle(main)).contains(second));
        tap(circle(main).findViewById(R.id.btn_unread));
        WorkReplyListActivity replies = next(WorkReplyListActivity.class);
        tapRow(replies.getWindow().getDecorView(), R.id.recycler_features, "阅" + first);
        WorkDetailActivity detail = next(WorkDetailActivity.class);
        // Deleting from the detail screen finishes that screen and removes the reply from the list
        // it was opened from.
        click(detail, R.id.btn_del);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());
        backTo(replies, detail);
        assertFalse(texts(replies.getWindow().getDecorView()).contains("阅" + first));
        main = circleOf("13800000003", "seller123");
        String feed = texts(circle(main));
        // Neither post is left in the poster's feed: the first was deleted from its detail screen,
        // the second from its row.
        assertFalse(feed, feed.contains(first) || feed.contains(second));
    }
}
