package com.renrivia.chegongfang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.chegongfang.activity.KeysSearchActivity;
import com.renrivia.chegongfang.activity.SearchActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.renrivia.chegongfang.activity.UploadFileSuber;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/** The older screens' tests: the addresses as the splash sets them, and the steps the screens share. */
public abstract class StageTestCase extends AppTestCase {

    protected static JsonObject project(String id) {
        return server.find("projects", "id", id);
    }

    protected static int number(String projectId, String field) {
        return project(projectId).get(field).getAsInt();
    }

    /** Opens the staff's search, its key search, finds the project by name and clicks one of its row's views. */
    protected static Activity clickInSearch(String name, int viewId) {
        Intent intent = new Intent().putExtra("brandType", 1);
        SearchActivity search = start(SearchActivity.class, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class));
        shadowOf(search).clickMenuItem(R.id.set_default_search);
        KeysSearchActivity keys = startNext(search, KeysSearchActivity.class);
        RecyclerView list = keys.findViewById(R.id.rcy_project_list);
        waitFor(() -> rows(list) > 0);
        EditText field = keys.findViewById(R.id.ed_search);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list) == 1 && list.findViewHolderForAdapterPosition(0) != null
                && ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.company_name_tv)).getText().toString().equals(name));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        return keys;
    }

    /** The rows a project list holds (its adapter adds a load-more footer). */
    protected static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Starts the activity that {@code from} started last, checking that it is of the given class. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Hands the result that {@code callee} finished with to {@code caller}, which started it for a result. */
    protected static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(callee);
        shadowOf(caller).receiveResult(callee.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** Clicks the button showing this text (an action sheet's, or one whose onClick the layout names) in the given tree. */
    protected static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        found.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /**
     * Answers the picker that {@code screen} opened with real picture files, as the picker returns them, then runs the
     * upload screen it starts and hands its result back.
     */
    protected static UploadFileSuber pickPictures(Activity screen, String... names) throws Exception {
        Intent picker = nextStarted(screen);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String name : names) {
            File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.copy(Paths.get("stubs/server/www/files/sample.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ImageItem item = new ImageItem();
            item.name = name;
            item.path = file.getAbsolutePath();
            items.add(item);
        }
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        idle();
        UploadFileSuber upload = startNext(screen, UploadFileSuber.class);
        waitFor(upload::isFinishing);
        returnResult(screen, upload);
        return upload;
    }
}
