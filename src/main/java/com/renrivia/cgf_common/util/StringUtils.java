/*
 * Validates phone and email strings with regular expressions and converts strings to numbers with
 * sentinel results. The numeric parsers share isEmpty, so blank or "null" input returns -2 while a
 * failed parse logs and returns -1.
 */
package com.renrivia.cgf_common.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * <p>Title:StringUtils.java</p>
 * <p>Description:验证工具类</p>
 */
public class StringUtils {

    /**
     * 验证输入手机号码
     *
     * @param （String）number
     *            待验证的手机号码
     * @return 输入正确返回true,错误返回false;
     */
    public static boolean isPhone(String number) {
        // Eleven digits starting with 1, matched against the whole string; for example a 1
        // followed by ten digits passes, while 12 digits or a leading +86 fails.
        String num = "^1\\d{10}$";
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            return number.matches(num);
        }
    }

    /**
     * Title: isEmail
     * <p>
     * Description: 验证输入邮箱
     *
     * @param email return The string whether a email address. 验证输入的邮箱格式是否符合
     */
    public static boolean isEmail(CharSequence email) {
        String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w" + "+([-.]\\w+)*$";
        return isMatch(str, email);
    }

    /**
     * Title: isMatch
     * <p>
     * Description: 字符串非空且完全匹配正则时返回true
     *
     * @param regex 正则表达式
     * @param str   待验证的字符串
     */
    private static boolean isMatch(String regex, CharSequence str) {
        // Pattern.matches needs the whole input to fit the regex, and the length check rejects an
        // empty sequence before matching.
        return (str != null && str.length() > 0 && Pattern.matches(regex, str));
    }

    /**
     * @param mess return The string that is not null or an empty string. 返回字符串是否为null
     *             或全为空格
     */
    public static boolean isEmpty(String mess) {
        // Trims before comparing, so "   " and " NULL " both count as empty.
        if (null == mess || "".equalsIgnoreCase(mess.trim())
                || "null".equalsIgnoreCase(mess.trim())) {
            return true;
        }
        return false;
    }

    /***
     * 转换成数字
     *@param mess
     */
    public static long getLongValue(String mess) {
        if (isEmpty(mess)) {
            Log.e("getIntValue", "wrong switch!");
            return -2;
        }
        // -1 marks a failed parse, kept apart from -2 for empty input; parseLong does not trim, so
        // " 12" passes isEmpty and then fails with -1.
        long defaultValue = -1;
        try {
            defaultValue = Long.parseLong(mess);
        } catch (Exception ex) {
            Log.e("getIntValue", "Integer parse wrong!");
        }
        return defaultValue;
    }

    /***
     * 转换成数字
     */
    public static int getIntValue(String mess) {
        if (isEmpty(mess)) {
            Log.e("getIntValue", "wrong switch!");
            return -2;
        }
        int defaultValue = -1;
        try {
            defaultValue = Integer.parseInt(mess);
        } catch (Exception ex) {
            Log.e("getIntValue", "Integer parse wrong!");
        }
        return defaultValue;
    }

    /***
     * 转换成Double
     */
    public static double getDoubleValue(String mess) {
        if (isEmpty(mess)) {
            Log.e("getDoubleValue", "wrong switch!");
            return -2;
        }
        double defaultValue = -1;
        try {
            defaultValue = Double.parseDouble(mess);
        } catch (Exception ex) {
            Log.e("getIntValue", "Integer parse wrong!");
        }
        return defaultValue;
    }

    /***
     * 转换成Float
     */
    public static float getFloatValue(String mess) {
        if (isEmpty(mess)) {
            Log.e("getIntValue", "wrong switch!");
            return -2;
        }
        float defaultValue = -1;
        try {
            // Values beyond float range parse to infinity rather than failing, so they return
            // infinity and not -1.
            defaultValue = Float.parseFloat(mess);
        } catch (Exception ex) {
            Log.e("getIntValue", "Integer parse wrong!");
        }
        return defaultValue;
    }

    /***
     * 转换成数字，解析失败时返回defaultValue
     */
    public static int getIntValue(String mess, int defaultValue) {
        // Only -1 is replaced: empty input still returns -2, and the input "-1" also parses to -1
        // and so returns defaultValue.
        int value = getIntValue(mess);
        if (value == -1) {
            return defaultValue;
        }
        return value;
    }
}
