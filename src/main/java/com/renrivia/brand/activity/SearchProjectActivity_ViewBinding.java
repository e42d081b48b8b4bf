/*
 * Fills SearchProjectActivity's view fields from its layout and routes taps on the cancel text to
 * viewClick; unbind clears those fields and the listener, and may run only once.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class SearchProjectActivity_ViewBinding implements Unbinder {
    private SearchProjectActivity target;

    /**
     * Kept so that unbind can detach the listener set on the cancel text.
     */
    private View view2131690148;

    @UiThread
    public SearchProjectActivity_ViewBinding(SearchProjectActivity target) {
        // Searches from the decor view, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchProjectActivity_ViewBinding(final SearchProjectActivity target, View source) {
        this.target = target;

        View baseview;
        // findRequiredView throws if tv_cancle is absent; the description string names both the
        // field and the method in that error.
        baseview = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'viewClick'");
        target.tvCancle = Utils.castView(baseview, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view2131690148 = baseview;
        baseview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view along so viewClick can switch on its id.
                target.viewClick(clickedView);
            }
        });
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
        target.edittextLayout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'edittextLayout'", LinearLayout.class);
        target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
        target.listProject = Utils.findRequiredViewAsType(source, R.id.list_project, "field 'listProject'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProjectActivity target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancle = null;
        target.edSearch = null;
        target.edittextLayout = null;
        target.selectRl = null;
        target.listProject = null;

        // Removing the listener drops the callback's hold on the activity before the view
        // reference is cleared.
        view2131690148.setOnClickListener(null);
        view2131690148 = null;
    }
}
