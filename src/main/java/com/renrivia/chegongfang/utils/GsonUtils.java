/*
 * Reads a text file from assets in full, and turns objects into JSON with a default Gson.
 */
package com.renrivia.chegongfang.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GsonUtils {

    /**
     * The text of a file in assets, e.g. "province.json"; "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            // The bytes are gathered first and decoded only at the end. A multi-byte UTF-8
            // character split across two reads therefore stays whole.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives "" rather than null.
            return "";
        }
    }

    public static String toJsonString(Object object) {
        // A new Gson with default settings is made on each call, so null fields are left out of
        // the output.
        return new Gson().toJson(object);
    }
}
