/*
 * Checks strings and converts resources. Phone and email checks are passed on to the common
 * StringUtils. The resident ID check covers length, digits, birth date and check digit. It also
 * reads key-to-text maps from XML resources and appends JSON arrays.
 */
package com.renrivia.chegongfang.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.renrivia.cgf_common.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StringUtil {

    /**
     * There is one weight for each of the first 17 digits. The weighted sum modulo 11 indexes
     * ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    public static boolean isPhone(String number) {
        return StringUtils.isPhone(number);
    }

    public static boolean isEmail(String email) {
        return StringUtils.isEmail(email);
    }

    /**
     * Checks an 18-digit resident ID card number: digits, birth date and check digit. Returns ""
     * when it is valid, otherwise the reason.
     */
    public static String IDCardValidate(String card) {
        if (card == null || card.length() != 18) {
            return "身份证号码应为18位";
        }
        // Upper-casing lets a lowercase x in the last place match the X check code.
        String upper = card.toUpperCase(Locale.ROOT);
        if (!upper.substring(0, 17).matches("\\d{17}")) {
            return "身份证号码除最后一位外都应为数字";
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        String birth = upper.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects day or month values that do not exist instead of rolling
        // them over.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // A date in the future or a year before 1900 fails the check.
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return "身份证生日无效";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (upper.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For example, a sum of 200 gives 200 % 11 = 2, which selects 'X'; a remainder of 0
        // selects '1'.
        if (upper.charAt(17) != ID_CHECK_CODES.charAt(sum % 11)) {
            return "身份证号码校验位错误";
        }
        return "";
    }

    /**
     * Reads an XML resource of the form
     * {@code <map><entry key="1">text</entry>...</map>} into a key to text map.
     */
    public static Map<String, String> getHashMapResource(Context context, int xmlId) {
        Map<String, String> map = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(xmlId);
        try {
            String key = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // The key of each entry is kept until its end tag, and the entry's text is stored
                // under that key.
                if (event == XmlPullParser.START_TAG && "entry".equals(parser.getName())) {
                    key = parser.getAttributeValue(null, "key");
                } else if (event == XmlPullParser.TEXT && key != null) {
                    map.put(key, parser.getText());
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    // An entry with no text still gets its key, with the value "".
                    if (key != null && !map.containsKey(key)) {
                        map.put(key, "");
                    }
                    // Clearing the key keeps text between entries out of the map.
                    key = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error, the entries read so far are returned.
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return map;
    }

    /**
     * Appends the entries of add to base and returns base.
     */
    public static JSONArray joinJSONArray(JSONArray base, JSONArray add) throws JSONException {
        // base is changed in place, and the same object is returned.
        for (int i = 0; i < add.length(); i++) {
            base.put(add.get(i));
        }
        return base;
    }
}
