/*
 * Resets a password by SMS code from the login screen and changes a password from the mine tab. It
 * also checks each form's refusals. The success tests change the password and then set it back, so
 * accounts keep their known passwords for other tests. CrmServer.smsCode gives the code issued for
 * a phone, so the reset can be finished without a real SMS.
 */
package com.teltefen.crm.business.mine;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.password.forget.ForgetpwdActivity;
import com.teltefen.crm.business.mine.password.modify.ModifypwdActivity;

import org.junit.Test;

import crmserver.CrmServer;

import static com.teltefen.crm.business.mine.LoginTest.mineTab;
import static com.teltefen.crm.business.mine.LoginTest.okDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: a forgotten password reset by SMS code, and a password change. */
public class PasswordTest extends AppTestBase {
    /**
     * The manager account used for the reset tests.
     */
    private static final String PHONE = "13800000002";

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        // Resets to a new password by SMS.
        forget("manager-new1");
        // The old password is now refused.
        logIn(PHONE, "manager123");
        // The login error toast.
        assertEquals("用户名或密码错误", toast());
        // The new password is accepted.
        logIn(PHONE, "manager-new1");
        // Reaching the main screen shows the login succeeded.
        next(MainActivity.class);
        // Resets back to manager123, which MainTest and PhoneTest log in with.
        forget("manager123");
    }

    /**
     * Runs the forgot-password flow for PHONE, ending back on the login screen.
     */
    private void forget(String password) {
        // Logging in with empty fields leaves the login screen in place to start from.
        LoginActivity login = logIn("", "");
        // Opens the forgot-password screen.
        click(login, R.id.btn_forgetpwd);
        // Takes the started reset screen.
        ForgetpwdActivity forget = next(ForgetpwdActivity.class);
        // The phone whose password is reset.
        type(forget, R.id.edit_phone, PHONE);
        // Asks the server to send a code.
        click(forget, R.id.btn_code);
        // The send succeeded.
        assertEquals("发送验证码成功,请注意查收", toast());
        // The server keeps the code it issued for this phone; reading it stands in for the SMS.
        type(forget, R.id.edit_code, CrmServer.smsCode(PHONE));
        // The new password.
        type(forget, R.id.edit_newpwd, password);
        // The confirmation must match.
        type(forget, R.id.edit_comfirm, password);
        // Submits the reset.
        click(forget, R.id.btn_submit);
        // Success shows a dialog; okDialog confirms it and returns its message.
        assertEquals("修改密码成功,请重新登录", okDialog());
        // Confirming returns to the login screen.
        next(LoginActivity.class);
    }

    /**
     * Walks the reset form through each refusal in turn.
     */
    @Test
    public void resetRefusesMissingMismatchedOrWrongInput() {
        // Opens the reset screen from the login screen.
        ForgetpwdActivity forget = next(ForgetpwdActivity.class, logIn("", ""), R.id.btn_forgetpwd);
        // No phone entered.
        click(forget, R.id.btn_code);
        // The missing-phone toast.
        assertEquals("请输入手机号码", toast());
        // A number with no account.
        type(forget, R.id.edit_phone, "13899999999");
        // The server refuses to send to it.
        click(forget, R.id.btn_code);
        // The unregistered-number toast.
        assertEquals("该手机号未注册", toast());
        // Submit checks for empty code and password fields before any server call.
        click(forget, R.id.btn_submit);
        // The incomplete-form toast.
        assertEquals("请输入完整", toast());
        // A valid phone.
        type(forget, R.id.edit_phone, PHONE);
        // A code that cannot match, so only the local mismatch check can stop the next submit
        // first.
        type(forget, R.id.edit_code, "000000x");
        // The new password.
        type(forget, R.id.edit_newpwd, "abc12345");
        // A confirmation that differs in one character.
        type(forget, R.id.edit_comfirm, "abc12346");
        // Submits with mismatched passwords.
        click(forget, R.id.btn_submit);
        // The mismatch is reported before the code is checked.
        assertEquals("两次密码输入不一致", toast());
        // Fixes the confirmation.
        type(forget, R.id.edit_comfirm, "abc12345");
        // Submits again, so the code is now checked.
        click(forget, R.id.btn_submit);
        // The wrong-code toast.
        assertEquals("验证码错误", toast());
    }

    /**
     * Changes the seller's password and then changes it back.
     */
    @Test
    public void passwordIsChangedFromMineTab() {
        // Changes to a new password.
        change("seller123", "seller-new2");
        // Logs in with it.
        logIn("13800000003", "seller-new2");
        // Reaching the main screen shows it works.
        next(MainActivity.class);
        // Restores seller123 for the other tests that use it.
        change("seller-new2", "seller123");
    }

    /**
     * Changes the seller's password from old to the new one, ending back on the login screen.
     */
    private void change(String old, String password) {
        // Logs in with the current password.
        logIn("13800000003", old);
        // Opens the change-password screen from the mine tab.
        ModifypwdActivity modify = next(ModifypwdActivity.class, next(MainActivity.class), R.id.btn_pwd);
        // The current password.
        type(modify, R.id.edit_oldpwd, old);
        // The new password.
        type(modify, R.id.edit_newpwd, password);
        // The confirmation.
        type(modify, R.id.edit_comfirm, password);
        // Submits the change.
        click(modify, R.id.btn_modify);
        // A successful change shows a dialog that ends the session.
        assertEquals("修改密码成功,请重新登录", okDialog());
        // Confirming returns to the login screen.
        next(LoginActivity.class);
    }

    /**
     * Walks the change form through each refusal.
     */
    @Test
    public void changeRefusesWrongOldOrMismatchedPassword() {
        // Logs in as the seller.
        logIn("13800000003", "seller123");
        // Opens the change-password screen from the mine tab.
        ModifypwdActivity modify = next(ModifypwdActivity.class, next(MainActivity.class), R.id.btn_pwd);
        // Only the old password is filled.
        type(modify, R.id.edit_oldpwd, "seller123");
        // Submits the incomplete form.
        click(modify, R.id.btn_modify);
        // Empty new password fields are refused first.
        assertEquals("请输入完整", toast());
        // The new password.
        type(modify, R.id.edit_newpwd, "abc12345");
        // A confirmation one character short.
        type(modify, R.id.edit_comfirm, "abc1234");
        // Submits with mismatched passwords.
        click(modify, R.id.btn_modify);
        // The mismatch is caught locally.
        assertEquals("两次密码输入不一致", toast());
        // The old password is now wrong, and the new passwords match after the next line.
        type(modify, R.id.edit_oldpwd, "not-mine");
        // Fixes the confirmation.
        type(modify, R.id.edit_comfirm, "abc12345");
        // Submits, so the server checks the old password.
        click(modify, R.id.btn_modify);
        // The server refuses the wrong old password.
        assertEquals("原密码错误", toast());
        // No screen was started by any refusal.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Clicks a view (on the mine tab when from is the main screen) and returns the screen it starts. */
    private <T extends android.app.Activity> T next(Class<T> screen, android.app.Activity from, int id) {
        // From the main screen the mine tab is opened first, since the button lives on it.
        if (from instanceof MainActivity) mineTab((MainActivity) from).findViewById(id).performClick();
        else from.findViewById(id).performClick();
        // Lets the click's activity start be recorded.
        idle();
        // Takes the started screen of the given class.
        return next(screen);
    }
}
