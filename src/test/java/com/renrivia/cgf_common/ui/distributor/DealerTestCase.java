package com.renrivia.cgf_common.ui.distributor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;
import com.renrivia.cgf_common.ui.distributor.activity.DealerHomeActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the dealer screens' tests: dialogs, results handed back, files on the device. */
public abstract class DealerTestCase extends AppTestCase {


    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The dealer's home after the member logged in. */
    protected static DealerHomeActivity home(String account) {
        storeLogin(account);
        return start(DealerHomeActivity.class, new Intent());
    }

    protected static <T extends Fragment> T page(DealerHomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Waits until the screen's loading overlay went away again. */
    protected static void loaded(Activity screen) {
        View overlay = (View) screen.findViewById(com.renrivia.chegongfang.R.id.tv_mask).getParent();
        waitFor(() -> overlay.getVisibility() != View.VISIBLE);
    }

    protected static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps an entry of the list dialog on screen. */
    protected static void choose(int entry) {
        item(dialog().getRecyclerView(), entry).performClick();
        idle();
    }

    protected static void confirm() {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** The activity started for a result last, checked to be of the given class. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** Starts, as the app would, the activity that another one started last. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Hands a started activity's result back to its caller, as the platform does. */
    protected static void result(Activity to, Intent started, int code, Intent data) {
        shadowOf(to).receiveResult(started, code, data);
        idle();
    }

    /** A file on the device's external storage, with the content of a file the stand-in serves. */
    protected static File deviceFile(String name, String served) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Files.readAllBytes(Paths.get("stubs/server/www", served)));
        }
        return file;
    }

    /** The view of a list's entry, the list laid out as on a screen. */
    protected static View item(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The stand-in's records of one list whose field has the value. */
    protected static List<JsonObject> records(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.db.getAsJsonArray(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) found.add(e.getAsJsonObject());
        }
        return found;
    }
}
