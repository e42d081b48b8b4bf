package com.renrivia.cgf_common.ui.roles;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renrivia.AppTestCase;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

/** The staff screens' tests: their own project records in the stand-in, and the dialogs and rows they tap. */
public abstract class StaffTestCase extends AppTestCase {
    private static int added;

    /** Adds a copy of a seed project under a new id, with the given fields (name, value, ...) changed. */
    protected static String addProject(String from, Object... fields) {
        JsonObject p = server.find("projects", "id", from).deepCopy();
        String id = from + "-test-" + (++added);
        p.addProperty("id", id);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                p.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                p.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        server.list("projects").add(p);
        return id;
    }

    protected static String field(String projectId, String field) {
        return StubServer.str(server.find("projects", "id", projectId), field);
    }

    /** Selects a tab of the staff home's bottom bar. */
    protected static void tab(android.app.Activity home, int position) {
        ((ViewGroup) home.findViewById(com.renrivia.chegongfang.R.id.bb_roles_home)).getChildAt(position).performClick();
        waitFor(() -> true);
    }

    protected static boolean toasted(String message) {
        return ShadowToast.showedToast(message);
    }

    protected static MaterialDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return (MaterialDialog) dialog;
    }

    protected static void positive() {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Types into the open input dialog and confirms it. */
    protected static void input(String text) {
        dialog().getInputEditText().setText(text);
        positive();
    }

    /** The first view under root that shows the text. */
    protected static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type, int code) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (code < 0 || f.getArguments().getInt("code") == code)) return (T) f;
        }
        return null;
    }

    /** Waits until the list shows the project, then gives its laid-out row. */
    protected static View row(RecyclerView list, String projectId) {
        waitFor(() -> position(list, projectId) >= 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        int position = position(list, projectId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the list holds count entries, then taps the one at position, laid out as on a screen. */
    protected static void tapEntry(RecyclerView list, int count, int position) {
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static int position(RecyclerView list, String projectId) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            try {
                if (projectId.equals(data.get(i).getClass().getMethod("getId").invoke(data.get(i)))) return i;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return -1;
    }
}
