package com.teltefen.crm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of what users type in.
 */
public final class ValidationUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private ValidationUtils() {
    }

    /**
     * Checks a resident identity card number (GB 11643): 18 characters, or the older 15 digits,
     * with a real birth date and, for 18, the check character. Returns "" when the number is
     * valid, else the message to show.
     */
    public static String validateIdCard(String idCard) {
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{15}|\\d{17}[\\dX]")) {
            return "身份证号码应为15位或18位";
        }
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || birth.compareTo("18000101") < 0) {
                return "身份证号码出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
                return "身份证号码校验位错误";
            }
        }
        return "";
    }
}
