/*
 * Opens the user picker through its ARouter route with a list of already chosen users and checks
 * who is offered. It checks the search box filtering, and the pick returned as a UserInfo with
 * RESULT_OK. The offered people depend on the logged-in role: a seller sees 张代理, and the agent
 * admin sees 赵渠道.
 */
package com.teltefen.crm.business.mine;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.user.UserListActivity;
import com.teltefen.crm.data.model.UserInfo;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: pick a user, leaving out the ones already chosen (as the work log receivers do). */
public class UserTest extends AppTestBase {

    /**
     * Checks the seller's candidates, search and returned pick.
     */
    @Test
    public void userPickedFromMyColleagues() {
        // u2 is passed as already chosen.
        UserListActivity pick = picker("13800000003", "seller123", "u2");
        // The picker's list view.
        View list = pick.findViewById(R.id.recycler_features);
        // Only one candidate remains once u2 is left out.
        assertEquals("张代理|", texts(list));
        // A search no listed name matches.
        search(pick, "王");
        // Leaves the list empty.
        assertEquals("", texts(list));
        // A search matching the remaining name.
        search(pick, "张");
        // Tapping the row finishes the picker at once.
        tapRow(list, R.id.recycler_features, "张代理");
        // The picker closes after the pick.
        assertTrue(pick.isFinishing());
        // A pick returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The returned UserInfo is the picked person, identified by phone.
        assertEquals("13800000001", ((UserInfo) shadowOf(pick).getResultIntent().getParcelableExtra("external_entity")).getPhoneNo());
    }

    /**
     * Checks who the agent admin is offered.
     */
    @Test
    public void agentAdminPicksFromChannelStaff() {
        // Opens the picker as the agent admin, with u2 chosen.
        View list = picker("13800000001", "admin123", "u2").findViewById(R.id.recycler_features);
        // The admin is offered channel staff instead.
        assertEquals("赵渠道|", texts(list));
    }

    /**
     * Opens the picker from the account's main screen with chosen marked as taken.
     */
    private UserListActivity picker(String phone, String password, String chosen) {
        // Logs in and takes the main screen.
        MainActivity main = home(phone, password);
        // The already-chosen list passed to the picker.
        ArrayList<UserInfo> people = new ArrayList<>();
        // The one user to leave out.
        people.add(new UserInfo().setUserId(chosen));
        // A UserInfo with no id, which the picker must accept in the list.
        people.add(new UserInfo());
        // Request code 111 makes it a for-result launch.
        ARouter.getInstance().build("/business/mine/user").withParcelableArrayList("external_entity", people).navigation(main, 111);
        // Lets ARouter's navigation start the picker.
        idle();
        // Takes the started picker.
        return next(UserListActivity.class);
    }
}
