/*
 * Builds a bottom action sheet as a Fragment laid over the activity's content view. Builder.show
 * packs the title, choice titles, cancel title and outside-touch flag into the arguments bundle,
 * sets the listener and calls show, which adds the fragment to android.R.id.content; onCreateView
 * reads the bundle back and builds every view in code. The dismissed flag makes show and dismiss
 * act once per showing and is kept across state restore. A choice clears isCancel before
 * dismissing, and onDestroyView reports onDismiss with that flag whenever the view is torn down,
 * so a choice reports false and cancel or an outside touch reports true.
 */
package com.renrivia.chegongfang.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of buttons over the bottom of the screen: an optional title, one button per choice and
 * a cancel button. A choice reports its index to the listener; every way of closing reports
 * onDismiss.
 */
public class ActionSheet extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_OTHER_TITLES = "other_titles";
    private static final String ARG_CANCEL_TITLE = "cancel_title";
    private static final String ARG_CANCELABLE_ONTOUCHOUTSIDE = "cancelable_ontouchoutside";
    private static final String EXTRA_DISMISSED = "extra_dismissed";

    private ActionSheetListener listener;
    /**
     * Starts true so the first show passes its guard; true also means no removal is pending.
     */
    private boolean dismissed = true;
    /**
     * Reset to true by each show; only a choice button sets it false.
     */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the showing state, so after recreation a sheet still on screen ignores another
        // show and can still be dismissed.
        if (savedInstanceState != null) {
            dismissed = savedInstanceState.getBoolean(EXTRA_DISMISSED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_DISMISSED, dismissed);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments();
        float density = getResources().getDisplayMetrics().density;
        // Ten dp in pixels, e.g. 20 px at density 2; used for the panel and title padding.
        int padding = (int) (10 * density);

        FrameLayout root = new FrameLayout(context);
        // Translucent black backdrop over the whole content view; being clickable it keeps touches
        // from reaching the views beneath.
        root.setBackgroundColor(Color.parseColor("#80000000"));
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the arguments at click time; with the Builder default of
                // false, taps outside do nothing.
                if (getArguments().getBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE)) {
                    dismiss();
                }
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        // The panel consumes its own taps, so touches on its padding don't reach the backdrop and
        // close the sheet.
        panel.setClickable(true);
        String title = args.getString(ARG_TITLE);
        // The title view exists only when a title was set; the Builder leaves it null by default.
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#8F8F8F"));
            titleView.setBackgroundColor(Color.WHITE);
            titleView.setPadding(padding, padding, padding, padding);
            panel.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String[] others = args.getStringArray(ARG_OTHER_TITLES);
        // Null when no choice titles were set, leaving only the cancel button.
        if (others != null) {
            for (int i = 0; i < others.length; i++) {
                // The loop index is copied to a final so each listener reports its own array
                // position, e.g. the second title reports 1.
                final int index = i;
                Button button = createButton(context, others[i], Color.parseColor("#007AFF"));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared before dismiss so the later onDismiss reports a choice. The
                        // remove is only committed, not executed at once, so onOtherButtonClick
                        // normally arrives before onDismiss.
                        isCancel = false;
                        dismiss();
                        if (listener != null) {
                            listener.onOtherButtonClick(ActionSheet.this, index);
                        }
                    }
                });
                panel.addView(button, buttonParams(density, 1));
            }
        }
        Button cancel = createButton(context, args.getString(ARG_CANCEL_TITLE), Color.parseColor("#FF3B30"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A 10 dp gap sets the cancel button apart from the choices, which get 1 dp.
        panel.addView(cancel, buttonParams(density, 10));

        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private static Button createButton(Context context, String text, int textColor) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(textColor);
        button.setBackgroundColor(Color.WHITE);
        button.setAllCaps(false);
        return button;
    }

    private static LinearLayout.LayoutParams buttonParams(float density, int topMarginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Converts dp to whole pixels by truncation, e.g. 10 dp at density 1.5 gives 15 px.
        params.topMargin = (int) (topMarginDp * density);
        return params;
    }

    public void show(FragmentManager manager, String tag) {
        // Ignores a second show while the sheet is up, so one instance is never added twice.
        if (!dismissed) {
            return;
        }
        dismissed = false;
        isCancel = true;
        // commitAllowingStateLoss does not throw when called after the activity saved its state.
        manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss();
    }

    public void dismiss() {
        // A second dismiss, e.g. a cancel tap right after a choice, is ignored.
        if (dismissed) {
            return;
        }
        dismissed = true;
        FragmentManager manager = getFragmentManager();
        // Null when the fragment is not attached; then only the flag changes.
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            // Runs for every view teardown, whichever way the sheet closed.
            listener.onDismiss(this, isCancel);
        }
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        private final FragmentManager fragmentManager;
        private String title;
        private String[] otherButtonTitles;
        private String cancelButtonTitle = "Cancel";
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelButtonTitle(String title) {
            this.cancelButtonTitle = title;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always adds under the fixed tag "actionSheet" and returns the sheet so the caller can
         * dismiss it later.
         */
        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putStringArray(ARG_OTHER_TITLES, otherButtonTitles);
            args.putString(ARG_CANCEL_TITLE, cancelButtonTitle);
            args.putBoolean(ARG_CANCELABLE_ONTOUCHOUTSIDE, cancelableOnTouchOutside);
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            actionSheet.setActionSheetListener(listener);
            actionSheet.show(fragmentManager, "actionSheet");
            return actionSheet;
        }
    }

    public interface ActionSheetListener {

        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
