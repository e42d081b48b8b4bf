/*
 * Butter Knife view binding for ApplyBrandFragment. The constructor finds the toolbar, its title
 * text and three required card views in the fragment's view tree and writes them into the
 * fragment's fields. Clicks on all three cards go to the fragment's single onClick(View). The card
 * views are also kept in private fields so that unbind can detach their listeners after it clears
 * the fragment fields. Unbind may be called once; a second call throws.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class ApplyBrandFragment_ViewBinding implements Unbinder {
    private ApplyBrandFragment target;

    /**
     * Kept apart from the fragment's fields so that unbind can still remove the click listeners
     * after those fields are nulled.
     */
    private View viewCvCgf;
    private View viewCv4S;
    private View viewCv2SCgf;

    @UiThread
    public ApplyBrandFragment_ViewBinding(final ApplyBrandFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        // Fetched first as a plain View so that the same reference can be cast to CardView and
        // also receive the listener. If the id is missing, the call throws with this description
        // in its message.
        view = Utils.findRequiredView(source, R.id.cv_cgf, "field 'cvCgf' and method 'onClick'");
        target.cvCgf = Utils.castView(view, R.id.cv_cgf, "field 'cvCgf'", CardView.class);
        viewCvCgf = view;
        // Each card passes the clicked view to the same onClick, so that handler gets the card
        // itself and can tell the three apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_4S, "field 'cv4S' and method 'onClick'");
        target.cv4S = Utils.castView(view, R.id.cv_4S, "field 'cv4S'", CardView.class);
        viewCv4S = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_2S_cgf, "field 'cv2SCgf' and method 'onClick'");
        target.cv2SCgf = Utils.castView(view, R.id.cv_2S_cgf, "field 'cv2SCgf'", CardView.class);
        viewCv2SCgf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyBrandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.cvCgf = null;
        target.cv4S = null;
        target.cv2SCgf = null;

        viewCvCgf.setOnClickListener(null);
        viewCvCgf = null;
        viewCv4S.setOnClickListener(null);
        viewCv4S = null;
        viewCv2SCgf.setOnClickListener(null);
        viewCv2SCgf = null;
    }
}
