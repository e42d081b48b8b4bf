/*
 * Butter Knife view binding for KeysSearchProjectCgActivity. It finds the project RecyclerView,
 * the swipe-refresh layout, two clickable TextViews and a search EditText, and stores them on the
 * activity. Taps on the two TextViews go to viewClick(View), editor actions on the search field go
 * to onSearchAction, and every text change ends in onAfterTextChanged(). The search field and its
 * TextWatcher are kept in private fields so that unbind can remove exactly the watcher it added;
 * unbind may run only once.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class KeysSearchProjectCgActivity_ViewBinding implements Unbinder {
    private KeysSearchProjectCgActivity target;

    private View viewTvCancel;
    private View viewTvBrandType;
    private View viewEdSearch;
    /**
     * Held so that unbind can pass this same instance to removeTextChangedListener; a new watcher
     * would not match, and the old one would stay attached.
     */
    private TextWatcher viewEdSearchTextWatcher;

    @UiThread
    public KeysSearchProjectCgActivity_ViewBinding(KeysSearchProjectCgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeysSearchProjectCgActivity_ViewBinding(final KeysSearchProjectCgActivity target, View source) {
        this.target = target;

        View view;
        target.rcyProjectlist = Utils.findRequiredViewAsType(source, R.id.rcy_projectlist, "field 'rcyProjectlist'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType' and method 'viewClick'");
        target.tvBrandType = Utils.castView(view, R.id.tv_brand_type, "field 'tvBrandType'", TextView.class);
        viewTvBrandType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // One view carries three bindings, so the description names the field and both methods for
        // the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch' and method 'onSearchAction' and method 'onAfterTextChanged'");
        target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
        viewEdSearch = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onSearchAction(p0, p1, p2);
            }
        });
        // Only afterTextChanged forwards; the other two callbacks are empty. The activity gets no
        // text argument, so any text has to be read from edSearch.
        viewEdSearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onAfterTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(viewEdSearchTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeysSearchProjectCgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyProjectlist = null;
        target.swipeRefreshLayout = null;
        target.tvCancel = null;
        target.tvBrandType = null;
        target.edSearch = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvBrandType.setOnClickListener(null);
        viewTvBrandType = null;
        ((TextView) viewEdSearch).setOnEditorActionListener(null);
        ((TextView) viewEdSearch).removeTextChangedListener(viewEdSearchTextWatcher);
        viewEdSearchTextWatcher = null;
        viewEdSearch = null;
    }
}
