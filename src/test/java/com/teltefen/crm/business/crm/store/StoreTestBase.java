package com.teltefen.crm.business.crm.store;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.crm.store.region.RegionPickerActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the store screen tests share: reaching the list, rows, pickers' answers, dialogs. */
abstract class StoreTestBase extends AppTestBase {

    /** Logs in and opens the store list from the CRM home tab, as a person would. */
    protected StoreListActivity storeList(String phone, String password) {
        logIn(phone, password);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_shop);
        return next(StoreListActivity.class);
    }

    /** Searches the list by name as a person would, from the toolbar's search view. */
    protected static void search(Activity list, String name) {
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) list.findViewById(R.id.toolbar);
        ((android.support.v7.widget.SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(name, true);
        idle();
    }

    /** Lays the list out tall enough for every row to be bound. */
    protected static RecyclerView laid(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return laid(list);
    }

    /** Hands the answer of the finished screen back to the one that started it. */
    protected static void answer(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Answers the screen that from started last with RESULT_OK and data. */
    protected static void answer(Activity from, Class<?> screen, android.content.Intent data) {
        android.content.Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, data);
        idle();
    }

    /** Picks 浙江省 杭州市 西湖区 on the region picker that the form opens. */
    protected <T extends Activity> void pickRegion(T form) {
        click(form, R.id.edit_adress);
        RegionPickerActivity region = next(RegionPickerActivity.class);
        tap(row(laid(region, R.id.recycler_province), R.id.ctv, "浙江省"));
        tap(row(laid(region, R.id.recycler_city), R.id.ctv, "杭州市"));
        tap(row(laid(region, R.id.recycler_area), R.id.ctv, "西湖区"));
        answer(form, region);
    }

    /** Taps the open slot of a photo grid and answers the picker with one small picture. */
    protected static void addPhoto(Activity form, int grid) throws java.io.IOException {
        RecyclerView photos = laid(form, grid);
        tap(photos.getChildAt(photos.getChildCount() - 1));
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(file.getPath());
        answer(form, com.teltefen.crm.util.PhotoPickActivity.class, new android.content.Intent().putExtra("PHOTOS", paths));
    }

    /** Locates the store: the map pick answers with the given point. */
    protected static void locate(Activity form, double lat, double lng) {
        click(form, R.id.btn_location);
        answer(form, com.teltefen.crm.business.map.MapPickActivity.class,
                new android.content.Intent().putExtra("external_entity", new com.amap.api.maps2d.model.LatLng(lat, lng)));
    }

    protected static void submit(Activity form) {
        shadowOf(form).clickMenuItem(R.id.action_submit);
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static <V extends android.view.ViewGroup> V laid(V list) {
        int w = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /** The text of view id in each row. */
    protected static List<String> texts(RecyclerView list, int id) {
        laid(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row whose view id shows text. */
    protected static View row(RecyclerView list, int id, String text) {
        int i = texts(list, id).indexOf(text);
        if (i < 0) throw new AssertionError("no row " + text + " in " + texts(list, id));
        return list.getChildAt(i);
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    protected static String dialogText() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }
}
