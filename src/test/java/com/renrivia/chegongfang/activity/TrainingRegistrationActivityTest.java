/*
 * Loads a dealer's training roster, adds a craftsman row, and submits the roster through the menu.
 * The submit is refused for an empty name and for a bad ID-card check digit. After a valid submit,
 * the server holds all four trainees.
 */
package com.renrivia.chegongfang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TrainingRegistrationActivityTest extends AppTestCase {

    /**
     * Sets the four editable fields of one roster row, and can be called again on the same row to
     * replace a rejected entry.
     */
    static void fill(View row, String name, String card, String phone, String email) {
        ((EditText) row.findViewById(R.id.name_et)).setText(name);
        ((EditText) row.findViewById(R.id.id_card_et)).setText(card);
        ((EditText) row.findViewById(R.id.phone_number_et)).setText(phone);
        ((EditText) row.findViewById(R.id.email_et)).setText(email);
    }

    @Test
    public void theRosterIsLoadedAndSubmittedWithAnAddedCraftsman() {
        storeLogin("info_dealer");
        TrainingRegistrationActivity registration = start(TrainingRegistrationActivity.class, new Intent());
        LinearLayout rows = registration.findViewById(R.id.items_container);
        // The three trainees already on the server are inflated as rows asynchronously, so the
        // checks wait for all three.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("黄磊", ((EditText) rows.getChildAt(0).findViewById(R.id.name_et)).getText().toString());

        // Adding appends an empty row after the loaded ones, so with three rows loaded it is child
        // 3.
        registration.findViewById(R.id.ll_add).performClick();
        View added = rows.getChildAt(3);
        shadowOf(registration).clickMenuItem(R.id.set_default_commit);
        assertEquals("手艺师姓名不能为空", ShadowToast.getTextOfLatestToast());
        // This card number differs from the accepted one only in its last digit, the check digit,
        // so validation gets as far as the checksum and fails there.
        fill(added, "冯涛", "110101198802140041", "13900000034", "fengtao@example.com");
        shadowOf(registration).clickMenuItem(R.id.set_default_commit);
        assertEquals("手艺师身份证号码校验位错误", ShadowToast.getTextOfLatestToast());

        fill(added, "冯涛", "110101198802140042", "13900000034", "fengtao@example.com");
        shadowOf(registration).clickMenuItem(R.id.set_default_commit);
        waitFor(registration::isFinishing);
        // The three loaded rows plus the added one give four saved trainees.
        List<JsonObject> saved = server.all("trainees", "project_id", "project-info-1");
        assertEquals(4, saved.size());
        JsonObject craftsman = server.find("trainees", "name", "冯涛");
        // The added row is stored as type 2.
        assertEquals(2, craftsman.get("type").getAsInt());
        // An existing trainee's "percent" survives the resubmit unchanged as "80".
        assertEquals("80", server.find("trainees", "card", "110101198503120017").get("percent").getAsString());
    }
}
