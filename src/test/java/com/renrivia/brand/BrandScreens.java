package com.renrivia.brand;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.renrivia.AppTestCase;
import com.renrivia.brand.activity.SearchProjectActivity_Sj;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.UploadFileSuber;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Helpers of the brand screens' tests: own projects, the staff's list, picking images, the pickers. */
public abstract class BrandScreens extends AppTestCase {
    private static int made;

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

    protected static String str(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsString() : "";
    }

    protected static JsonObject record(String list, String id) {
        return records(list, o -> id.equals(o.get("id").getAsString())).get(0);
    }

    /** The screen that a row's button of the staff's brand list starts, for the project of that name. */
    protected static Intent fromList(String name, int button) {
        SearchProjectActivity_Sj list = start(SearchProjectActivity_Sj.class, new Intent().putExtra("brandType", 2));
        listRow(list, name).findViewById(button).performClick();
        return notNull(nextStarted(list));
    }

    /** The row of the staff's brand list that shows the project of that name, found by the list's search. */
    protected static View listRow(SearchProjectActivity_Sj list, String name) {
        RecyclerView rows = list.findViewById(R.id.rv_task_info_brand);
        // the opening list first, so that its answer can't overwrite the search's
        waitFor(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        EditText search = list.findViewById(R.id.ed_search);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Picks a real image file for the screen through the picker's answer, lets UploadFileSuber
     * upload it as the screen starts it, and hands its answer back to the screen.
     */
    protected static void pickAndUpload(Activity screen, int button) throws IOException {
        File image = File.createTempFile("brand", ".png");
        Files.copy(Paths.get("stubs/server/www/files/sample.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        screen.findViewById(button).performClick();
        Intent picker = notNull(nextStarted(screen));
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        Intent upload = notNull(nextStarted(screen));
        UploadFileSuber suber = start(UploadFileSuber.class, upload);
        waitFor(suber::isFinishing);
        shadowOf(screen).receiveResult(upload, shadowOf(suber).getResultCode(), shadowOf(suber).getResultIntent());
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
