/*
 * Checks the nearby-site lists of MapActivity and PositionInfoActivity, which fill linear_parent
 * with one row per site; nearestFirst reads the rows' names and checks their order. The first test
 * arrives from the project detail's address row with the address as an extra. The second starts
 * the position picker with a SerializableMap built the way the application screen builds it. It
 * needs an area picked in a dialog before the typed address is saved on project-info-2.
 */
package com.renrivia.chegongfang.activity;

import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.clickText;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.openDetail;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.started;
import static com.renrivia.chegongfang.activity.ProjectDetailedActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.SerializableMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapActivityTest extends AppTestCase {

    /** The rows' project names, checking that they come nearest first. */
    static List<String> nearestFirst(LinearLayout rows) {
        // Distances must not decrease from row to row, starting from 0, so equal distances next to
        // each other pass.
        List<String> names = new ArrayList<>();
        double last = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_project_name)).getText().toString());
            String km = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_length)).getText().toString();
            // The text "1.5km" becomes 1.5 once "km" is dropped; any other unit or text makes
            // parseDouble throw.
            double distance = Double.parseDouble(km.replace("km", ""));
            assertTrue(distance >= last);
            last = distance;
        }
        return names;
    }

    @Test
    public void theProjectAddressOpensTheNearbySites() {
        ProjectDetailedActivity detail = openDetail("project-info-1");
        detail.findViewById(R.id.adress_rl).performClick();
        Intent intent = started(detail, MapActivity.class);
        assertEquals("北京市东城区东直门内大街5号", intent.getStringExtra("address"));
        MapActivity map = start(MapActivity.class, intent);
        LinearLayout rows = map.findViewById(R.id.linear_parent);
        waitFor(() -> rows.getChildCount() > 0);
        List<String> names = nearestFirst(rows);
        assertTrue(names.contains("安定门车公房"));
        // The site at the project's own address is missing from this list, yet it appears in the
        // position picker's list below.
        assertTrue(!names.contains("东直门车公房"));
        assertEquals(View.VISIBLE, map.findViewById(R.id.scroll_parent).getVisibility());
    }

    @Test
    public void thePositionPickerSubmitsTheAddressWithThePickedArea() {
        storeLogin("info_dealer2");
        // as the application screen hands on the project's fields
        Map<String, Object> project = new HashMap<>();
        // Address, longitude1, latitude1, province, city and county are passed as empty strings;
        // only the degree, minute and second coordinates carry values.
        for (String field : new String[]{"address", "longitude1", "latitude1", "province", "city", "county"}) project.put(field, "");
        project.put("longitude", "116度24分0秒");
        project.put("latitude", "39度57分0秒");
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(project);
        Bundle bundle = new Bundle();
        bundle.putSerializable("myMap", myMap);
        PositionInfoActivity position = start(PositionInfoActivity.class, new Intent().putExtras(bundle));
        LinearLayout rows = position.findViewById(R.id.linear_parent);
        waitFor(() -> rows.getChildCount() > 0);
        // Around these coordinates the nearby list includes 东直门车公房.
        assertTrue(nearestFirst(rows).contains("东直门车公房"));

        clickText(position.getWindow().getDecorView(), "提交");
        // With no area chosen yet, the submit stops at the area toast.
        assertEquals("请完善区域信息", ShadowToast.getTextOfLatestToast());

        position.findViewById(R.id.area_ll).performClick();
        // Confirms the area dialog's preset choice; clickText must report that it found and
        // clicked the "确定" button.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String province = text(position, R.id.tv_province);
        assertTrue(province.length() > 0);
        ((EditText) position.findViewById(R.id.progect_address)).setText("安定门外大街10号");
        clickText(position.getWindow().getDecorView(), "提交");
        waitFor(position::isFinishing);
        JsonObject saved = server.find("projects", "id", "project-info-2");
        assertEquals("安定门外大街10号", saved.get("address").getAsString());
        assertEquals(province, saved.get("province").getAsString());
        // The stored province and county are the ones the screen shows after the dialog, and the
        // longitude is kept as it was passed in.
        assertEquals(text(position, R.id.tv_county), saved.get("county").getAsString());
        assertEquals("116度24分0秒", saved.get("longitude").getAsString());
    }
}
