package com.teltefen.crm.business.crm.store;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Helpers of the store screen tests: a list's rows and the dialog shown last. */
abstract class StoreTestBase extends AppTestBase {

    /** Logs in and opens the store list from the CRM home tab, as a person would. */
    protected StoreListActivity storeList(String phone, String password) {
        logIn(phone, password);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_shop);
        return next(StoreListActivity.class);
    }

    /** Lays the list out tall enough for every row to be bound. */
    protected static RecyclerView laid(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return laid(list);
    }

    protected static RecyclerView laid(RecyclerView list) {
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
