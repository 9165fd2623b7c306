package com.teltefen.crm.business.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.help.list.HelpListActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.data.source.UserPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: log in with phone and password, log out from the mine tab, relogin on a refused token. */
public class LoginTest extends AppTestBase {

    @Test
    public void logInShowsMeOnMineTabThenLogOutEndsTheSession() {
        MainActivity main = home("13800000001", "admin123");
        View mine = mineTab(main);
        assertEquals("张代理", text(mine, R.id.text_name));
        assertEquals("代理商", text(mine, R.id.text_position));
        assertEquals("余额:5000.00", text(mine, R.id.text_balance));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_finacial).getVisibility());
        assertEquals(R.mipmap.icon_men, shadowOf(((android.widget.ImageView) mine.findViewById(R.id.img_sex)).getDrawable()).getCreatedFromResId());
        // a new balance (as after a recharge) reaches the agent admin's mine tab, cents kept
        com.teltefen.crm.util.CrmUtils.saveAndPostIndex(main, 12345);
        idle();
        assertEquals("可用余额:123.45", text(mine, R.id.text_balance));
        String token = UserPreferences.getInstance(app).getToken();

        mine.findViewById(R.id.btn_logout).performClick();
        idle();
        assertEquals("", UserPreferences.getInstance(app).getToken());
        assertTrue(main.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        assertEquals("13800000001", text(login.getWindow().getDecorView(), R.id.edit_username));

        // the server forgot the old token: a screen using it is refused and asks to log in again
        UserPreferences.getInstance(app).setToken(token).setUserId("u1");
        open(login, "/business/mine/help/list", HelpListActivity.class);
        assertEquals("请重新登录", okDialog());
        Intent relogin = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue((relogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", UserPreferences.getInstance(app).getToken());
    }

    @Test
    public void emptyOrWrongCredentialsAreRefused() {
        logIn("13800000003", "  ");
        assertEquals("请输入用户名或密码", toast());
        logIn("13800000003", "wrong-pass");
        assertEquals("用户名或密码错误", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", UserPreferences.getInstance(app).getToken());
    }

    /** Opens the mine tab of the main screen; returns its view. */
    public static View mineTab(MainActivity main) {
        main.findViewById(R.id.btn_tab_mine).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineHomeFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Confirms the dialog shown last; returns its message. */
    public static String okDialog() {
        return pressDialog(DialogInterface.BUTTON_POSITIVE).split("\\|")[0];
    }
}
