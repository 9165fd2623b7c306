/*
 * Changes the manager's bound phone. Login, mine tab and settings lead to the details screen and
 * then the unbind screen. The unbind screen confirms the password, and the bind screen verifies
 * the new number with the SMS code read from CrmServer. The success test rebinds to a new number
 * and back, so 13800000002 stays bound for other tests. The refusal test checks the empty, wrong
 * and taken inputs in order.
 */
package com.teltefen.crm.business.mine;

import android.app.Activity;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.mine.login.LoginActivity;
import com.teltefen.crm.business.mine.material.MaterialActivity;
import com.teltefen.crm.business.mine.phone.comple.ComplephoneActivity;
import com.teltefen.crm.business.mine.phone.unbind.UnBindphoneActivity;

import org.junit.Test;

import crmserver.CrmServer;

import static com.teltefen.crm.business.mine.LoginTest.okDialog;
import static com.teltefen.crm.business.mine.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: change the bound phone: confirm the password (unbind), then bind a new number by SMS code. */
public class PhoneTest extends AppTestBase {

    @Test
    public void boundPhoneIsChanged() {
        // Binds the manager to a new number.
        rebind("13800000002", "13800000022");
        // The old number no longer logs in.
        logIn("13800000002", "manager123");
        // The login error toast.
        assertEquals("用户名或密码错误", toast());
        // Binds back to 13800000002.
        rebind("13800000022", "13800000002");
    }

    /**
     * Unbinds phone with the password, then binds newPhone, ending on the login screen.
     */
    private void rebind(String phone, String newPhone) {
        // Reaches the unbind screen as phone.
        UnBindphoneActivity unbind = unbind(phone);
        // The unbind screen shows the number currently bound.
        assertEquals(phone, text(unbind.getWindow().getDecorView(), R.id.text_phone));
        // The account password confirms the unbind.
        type(unbind, R.id.edit_password, "manager123");
        // Confirms the unbind step.
        click(unbind, R.id.btn_comple);
        // A correct password moves on to the bind screen.
        ComplephoneActivity bind = next(ComplephoneActivity.class);
        // The number to bind.
        type(bind, R.id.edit_phone, newPhone);
        // Asks the server for a code for it.
        click(bind, R.id.btn_code);
        // The code issued for the new number.
        type(bind, R.id.edit_code, CrmServer.smsCode(newPhone));
        // Submits the bind.
        click(bind, R.id.btn_submit);
        // Success ends the session with this dialog.
        assertEquals("绑定新手机成功,请重新登录", okDialog());
        // Confirming returns to the login screen.
        next(LoginActivity.class);
    }

    /** Logs in and goes mine tab, settings, details, bind phone. */
    private UnBindphoneActivity unbind(String phone) {
        // The password stays manager123 across both numbers; only the bound phone changes.
        logIn(phone, "manager123");
        // Takes the main screen.
        MainActivity main = next(MainActivity.class);
        ((android.support.v7.widget.Toolbar) LoginTest.mineTab(main).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_setting, 0);
        // Lets the settings action start the details screen.
        idle();
        // Takes the details screen.
        MaterialActivity material = next(MaterialActivity.class);
        // The details screen shows the number logged in with.
        assertEquals(phone, text(material.getWindow().getDecorView(), R.id.text_phone));
        // Opens the bind-phone flow.
        click(material, R.id.btn_bindphone);
        // Takes the unbind screen.
        return next(UnBindphoneActivity.class);
    }

    @Test
    public void wrongPasswordTakenPhoneOrWrongCodeIsRefused() {
        // Walks the unbind and bind screens through each refusal.
        UnBindphoneActivity unbind = unbind("13800000002");
        // Confirms with no password.
        click(unbind, R.id.btn_comple);
        // The incomplete-form toast.
        assertEquals("请输入完整", toast());
        // One character short of the real password.
        type(unbind, R.id.edit_password, "manager12");
        // Confirms with the wrong password.
        click(unbind, R.id.btn_comple);
        // The wrong-password toast.
        assertEquals("密码错误", toast());
        // A wrong password keeps the user on the unbind screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The correct password.
        type(unbind, R.id.edit_password, "manager123");
        // Confirms the unbind.
        click(unbind, R.id.btn_comple);
        // Takes the bind screen.
        Activity bind = next(ComplephoneActivity.class);
        // Asks for a code with no number entered.
        click(bind, R.id.btn_code);
        // The missing-number toast.
        assertEquals("请输入手机号码", toast());
        // The agent admin's number is already bound to another account.
        type(bind, R.id.edit_phone, "13800000001");
        // Asks for a code for that number.
        click(bind, R.id.btn_code);
        // The taken-number toast.
        assertEquals("该手机号已被绑定", toast());
        // Submit with code still empty.
        click(bind, R.id.btn_submit);
        // The incomplete-form toast.
        assertEquals("请输入完整", toast());
        // An unused number.
        type(bind, R.id.edit_phone, "13800000023");
        // Asks the server for its code.
        click(bind, R.id.btn_code);
        // Prefixing "1" to the issued code makes it wrong.
        type(bind, R.id.edit_code, "1" + CrmServer.smsCode("13800000023"));
        // Submits with the wrong code.
        click(bind, R.id.btn_submit);
        // The wrong-code toast.
        assertEquals("验证码错误", toast());
    }
}
