package com.renrivia.brand;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.app.AppConfig;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Helpers of the brand screens' tests: the addresses the start sets, own projects, the pickers. */
public abstract class BrandScreens extends AppTestCase {
    private static int made;

    @Before
    public void addresses() {
        AppConfig.initServerType(AppConfig.SERVER_TYPE_RELEASE);
    }

    /** A copy of a seed project, under a new id and name, for a test to change. */
    protected static JsonObject copyProject(String seedId, String name) {
        JsonObject p = projects(o -> seedId.equals(o.get("id").getAsString())).get(0).deepCopy();
        p.addProperty("id", seedId + "-" + ++made);
        p.addProperty("name", name);
        p.addProperty("apply_company", name);
        server.db.getAsJsonArray("projects").add(p);
        return p;
    }

    protected static List<JsonObject> projects(Predicate<JsonObject> which) {
        return records("projects", which);
    }

    protected static List<JsonObject> records(String list, Predicate<JsonObject> which) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonArray(list)) {
            if (which.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    protected static List<JsonObject> brandProjects(int brandType) {
        return projects(p -> p.get("member_brandcate").getAsInt() == 0 && p.get("brand_type").getAsInt() == brandType);
    }

    protected static JsonObject record(String list, String id) {
        return records(list, o -> id.equals(o.get("id").getAsString())).get(0);
    }

    /** Waits for a picker dialog other than the given one to show, then confirms option index of its first wheel. */
    protected static Dialog pick(Dialog before, int index) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(index);
                break;
            }
        }
        for (View v : views) {
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
                return dialog;
            }
        }
        throw new AssertionError("no confirm button");
    }

    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
