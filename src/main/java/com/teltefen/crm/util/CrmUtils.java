/*
 * Static helpers that turn server codes into Chinese display labels, reshape compact date strings
 * through CommonUtils parse and format calls, and perform two session actions. logout wipes the
 * stored user preferences and then opens the login route on a fresh task. saveAndPostIndex stores
 * a new balance and then posts it as an IndexEvent.
 */
package com.teltefen.crm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.data.event.EventBus;
import com.teltefen.crm.data.event.IndexEvent;
import com.teltefen.crm.data.source.UserPreferences;

public final class CrmUtils {

    private CrmUtils() {
    }

    /**
     * A known role name is replaced by its label; an unknown name, an empty string or null is
     * returned unchanged.
     */
    public static String translateRole(String roleName) {
        if (!TextUtils.isEmpty(roleName)) {
            switch (roleName){
                case "agent_admin":
                    roleName = "代理商";
                    break;
                case "agent_seller":
                    roleName = "销售专员";
                    break;
                case "agent_director":
                    roleName = "销售主管";
                    break;
                case "agent_manager":
                    roleName = "销售经理";
                    break;
                case "平台管理员":
                    roleName = "平台管理员";
                    break;
                case "cwb_employee":
                    roleName = "财务部员工";
                    break;
                case "cwb_department_manager":
                    roleName = "财务部经理";
                    break;
                case "kfb_employee":
                    roleName = "客服部员工";
                    break;
                case "kfb_department_director":
                    roleName = "客服部主管";
                    break;
                case "kfb_department_manager":
                    roleName = "客服部经理";
                    break;
                case "xsb_employee":
                    roleName = "销售部员工";
                    break;
                case "xsb_department_director":
                    roleName = "销售部主管";
                    break;
                case "xsb_department_manager":
                    roleName = "销售部经理";
                    break;
                case "qd_employee":
                    roleName = "渠道经理";
                    break;
                case "qd_department_director":
                    roleName = "大区总监";
                    break;
                case "qd_department_manager":
                    roleName = "渠道副总";
                    break;
            }
        }
        return roleName;
    }

    public static String paymentTypeLabel(String paymentType) {
        String paymentTypeLabel = "";
        // A switch on a null String throws NullPointerException, so paymentType must not be null;
        // a code outside B, D, H, F and J yields the empty label.
        switch (paymentType) {
            case "B":
                paymentTypeLabel = "支付宝充值";
                break;
            case "D":
                paymentTypeLabel = "微信充值";
                break;
            case "H":
                paymentTypeLabel = "银行转账";
                break;
            case "F":
                paymentTypeLabel = "连连充值";
                break;
            case "J":
                paymentTypeLabel = "平台充值";
                break;
        }

        return paymentTypeLabel;
    }

    /**
     * Inverse of rechargeTypeLabel over the same five pairs, so the label for "G" maps back to
     * "G". Any other text gives "", and null throws NullPointerException because equals is called
     * on the argument.
     */
    public static String rechargeTypeCode(String rebateType) {
        return rebateType.equals("财务充值") ? "C":
            rebateType.equals("自助充值") ? "A":
                rebateType.equals("佣金返回")? "E":
                    rebateType.equals("月度返点")? "G":
                        rebateType.equals("季度返点")? "I": "";
    }

    public static String rechargeTypeLabel(String code) {
        return code.equals("C") ? "财务充值":
            code.equals("A") ? "自助充值":
                code.equals("E") ? "佣金返回" :
                    code.equals("G") ? "月度返点" :
                        code.equals("I") ? "季度返点" :
                        "";
    }

    public static String formatMonth(String monthTimeStamp) {
        // Parses with the compact pattern yyyyMM and re-renders with yyyy-MM, so the input must
        // match the first pattern.
        return CommonUtils.formatDate(CommonUtils.parseTimeToMillis(monthTimeStamp, "yyyyMM"), "yyyy-MM");
    }

    public static String formatDayRange(String dateRange) {
        // Expects two yyyyMMdd dates joined by a hyphen, such as "20180101-20180131", each
        // rendered as MM-dd around the range separator. Input without a hyphen throws
        // ArrayIndexOutOfBoundsException at days[1], and any third part is ignored.
        String[] days = dateRange.split("-");
        Long startTime = CommonUtils.parseTimeToMillis(days[0], "yyyyMMdd");
        Long endTime = CommonUtils.parseTimeToMillis(days[1], "yyyyMMdd");
        return String.format("%s至%s",
                CommonUtils.formatDate(startTime, "MM-dd"),
                CommonUtils.formatDate(endTime, "MM-dd"));
    }

    /** 见 20180101 这种日期格式映射成为 01-01 这样的月份 */
    public static String formatDay(String day) {
        return CommonUtils.formatDate(CommonUtils.parseTimeToMillis(day, "yyyyMMdd"), "MM-dd");
    }

    public static void logout(Activity activity) {
        // Preferences are cleared before navigating, so nothing from the old session is still
        // stored when the login screen opens.
        UserPreferences.getInstance(activity).clear();
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Back from the
        // login screen cannot return to screens of the logged-out user.
        ARouter.getInstance()
            .build("/business/mine/login")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(activity);
    }

    public static void saveAndPostIndex(Context context, int balance) {
        // Storing first means the preferences already hold the new balance by the time the event
        // is posted.
        UserPreferences.getInstance(context).setBalance(balance);
        EventBus.getInstance().post(new IndexEvent(balance));
    }
}
