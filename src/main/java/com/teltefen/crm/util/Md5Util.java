/*
 * Returns the MD5 digest of a string as 32 uppercase hex characters, or "" for a null or empty
 * input; the string is encoded with the platform default charset before hashing.
 */
package com.teltefen.crm.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String str) {
        String result = "";
        if (!TextUtils.isEmpty(str)) {
            result = md5(str.getBytes());
        }
        return result;
    }

    private static String md5(byte[] content) {
        String result = "";
        if (content.length > 0) {
            result = toHex(digest(content));
        }
        return result;
    }

    private static byte[] digest(byte[] content) {
        if (content.length > 0) {
            try {
                MessageDigest algorithm = MessageDigest.getInstance("MD5");
                algorithm.update(content);
                return algorithm.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private static String toHex(byte[] source) {
        // 用来将字节转换成 16 进制表示的字符
        final char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };

        char str[] = new char[source.length * 2];
        int k = 0;
        for (byte byte0 : source) { // 从第一个字节开始,对MD5的每一个字节转换成16进制字符的转换
            // >>> binds tighter than &, and the mask strips the sign bits a negative byte gains
            // when widened to int, so 0xAF gives index 10, which is 'A'.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高 4 位的字节转为16进制字符;
            str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低 4 位的字节转为16进制字符;
        }

        return new String(str);
    }
}
