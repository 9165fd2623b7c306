/*
 * Exercises the finance screens as the admin account. It covers the balance, the recharge and
 * expenditure pages inside the management screen, a bill detail, the recharge form's checks and
 * filters, and both payment channels. Each payment ends as a failure that leaves the balance
 * unchanged, both on screen and in the repository. open() is the shared entry point, page()
 * reaches a page fragment's view by type, and serverBalance() reads the balance straight from
 * DataRepository.
 */
package com.teltefen.crm.business.finacial;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.R;
import com.teltefen.crm.business.finacial.detail.FinacialBillActivity;
import com.teltefen.crm.business.finacial.management.FinacialManagementActivity;
import com.teltefen.crm.business.finacial.recharge.RechargeActivity;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 25: balance, recharge and expenditure lists, bill detail, recharge (the stand-ins answer unpaid). */
public class FinacialTest extends AppTestBase {

    private FinacialManagementActivity open() {
        logIn("13800000001", "admin123");
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_tab_mine);
        click(main, R.id.btn_finacial);
        return next(FinacialManagementActivity.class);
    }

    /**
     * Returns the view of the first attached fragment of the given type; if none is attached, the
     * test fails with the type in its message.
     */
    private static View page(FinacialManagementActivity fin, Class<? extends Fragment> type) {
        for (Fragment f : fin.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Subscribes to the repository's balance and runs pending work with idle so the value arrives;
     * -1 remains if nothing was emitted by then. The value is in hundredths: 500000 is the 5000.00
     * shown.
     */
    private int serverBalance() {
        int[] balance = {-1};
        DataRepository.getInstance(app).balance().subscribe(b -> balance[0] = b.getBalance());
        idle();
        return balance[0];
    }

    @Test
    public void listsBillAndUnpaidRecharge() {
        FinacialManagementActivity fin = open();
        assertEquals("5000.00", text(fin, R.id.text_balance));
        String recharges = texts(page(fin, RechargeFragment.class));
        assertTrue(recharges, recharges.contains("财务充值|+10000.00|") && recharges.contains("佣金返回|+200.00|"));
        click(fin, R.id.btn_filter_expenditure);
        RecyclerView spent = (RecyclerView) page(fin, ExpenditureFragment.class).findViewById(R.id.recycler_features);
        assertTrue(texts(spent).contains("西湖火锅店|-2999.00|"));
        // The first expenditure row opens the bill, whose store, principal and amount must match
        // that row; the list shows the amount as negative and the bill as positive.
        spent.getChildAt(0).performClick();
        idle();
        FinacialBillActivity bill = next(FinacialBillActivity.class);
        assertEquals("西湖火锅店|杭州西湖代理|2999.00", text(bill, R.id.text_store_name) + "|"
                + text(bill, R.id.text_principal) + "|" + text(bill, R.id.text_paymoney));

        click(fin, R.id.btn_recharge);
        RechargeActivity pay = next(RechargeActivity.class);
        assertEquals("5000.00", text(pay, R.id.text_balance));
        type(pay, R.id.edit_money, "100");
        RadioGroup platforms = (RadioGroup) pay.findViewById(R.id.group_platform);
        assertTrue(texts(platforms).contains("支付宝充值|微信充值|"));
        // Child 0 is the first radio button of the platform group. The pay click then fails, and
        // the screen stays open with the balance unchanged.
        platforms.check(platforms.getChildAt(0).getId());
        click(pay, R.id.btn_pay);
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        assertEquals("5000.00", text(pay, R.id.text_balance));
        assertEquals(500000, serverBalance());
    }

    @Test
    public void wechatRechargeEndsWithWeChatsAnswer() {
        FinacialManagementActivity fin = open();
        click(fin, R.id.btn_recharge);
        RechargeActivity pay = next(RechargeActivity.class);
        type(pay, R.id.edit_money, "120");
        RadioGroup platforms = (RadioGroup) pay.findViewById(R.id.group_platform);
        platforms.check(platforms.getChildAt(1).getId());
        click(pay, R.id.btn_pay);
        // the request reached WeChat's SDK, which finds no WeChat app on this machine
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));

        // WeChat answers as it does when the user cancels, through the SDK's own channel
        PayResp resp = new PayResp();
        // A cancel response is written into a bundle and sent to WXPayEntryActivity through the
        // SDK's MMessageActV2, so the entry screen receives it by the SDK's own route.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // The entry screen finishes after handling the answer, and a cancel gives the same failure
        // toast as the refused payment above.
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        assertEquals("5000.00", text(pay, R.id.text_balance));
        assertEquals(500000, serverBalance());
    }

    @Test
    public void rechargeInputTypeAndTimeFilters() {
        FinacialManagementActivity fin = open();
        click(fin, R.id.btn_recharge);
        RechargeActivity pay = next(RechargeActivity.class);
        // Checks run in order: an empty amount is refused first, then a missing payment method
        // once an amount is typed.
        click(pay, R.id.btn_pay);
        assertEquals("请输入充值金额", toast());
        type(pay, R.id.edit_money, "50");
        click(pay, R.id.btn_pay);
        assertEquals("请选择支付方式", toast());

        View recharges = page(fin, RechargeFragment.class);
        click(fin, R.id.btn_typefilter);
        Dialog types = ShadowDialog.getLatestDialog();
        // Confirming with the dialog's default choice selects the commission-return type, which
        // drops the finance-recharge rows; reset brings back the placeholder title and all the
        // rows.
        tap(types, R.id.btn_confirm);
        assertEquals("佣金返回", text(fin, R.id.text_typefilter));
        String shown = texts(recharges);
        assertTrue(shown, shown.contains("佣金返回") && !shown.contains("财务充值"));
        click(fin, R.id.btn_typefilter);
        tap(types, R.id.btn_reset);
        assertEquals("选择充值类型", text(fin, R.id.text_typefilter));
        assertTrue(texts(recharges).contains("财务充值"));

        click(fin, R.id.btn_timefilter);
        Dialog months = ShadowDialog.getLatestDialog();
        // an end year before the start year (the wheel stand-in cannot be dragged without font metrics)
        ((WheelPicker) months.findViewById(R.id.pick_endyear)).setSelectedItemPosition(0);
        // With the end-year wheel at position 0, confirm is refused with a toast and the time
        // filter keeps its placeholder title.
        tap(months, R.id.btn_confirm);
        assertEquals("请选择正确的时间", toast());
        assertEquals("选择交易时间", text(fin, R.id.text_timefilter));
    }
}
