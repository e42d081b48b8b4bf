/*
 * Turns the province/city/area JSON text into AreaBean objects with Gson, and derives the list of
 * top-level names from that result.
 */
package com.renrivia.cgf_common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivia.cgf_common.model.bean.AreaBean;

import java.util.ArrayList;

public class DataUtil {

    /**
     * Parses the province/city/area JSON array (assets/province.json).
     */
    public static ArrayList<AreaBean> parseData(String json) {
        ArrayList<AreaBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<AreaBean>>() {
        }.getType());
        // Gson returns null for null or empty input, so callers always get a list, possibly empty.
        // Malformed JSON still throws from Gson.
        return list == null ? new ArrayList<AreaBean>() : list;
    }

    /**
     * The province names, in file order.
     */
    public static ArrayList<String> parseProviceData(String json) {
        ArrayList<String> names = new ArrayList<>();
        for (AreaBean areaBean : parseData(json)) {
            names.add(areaBean.getName());
        }
        return names;
    }
}
