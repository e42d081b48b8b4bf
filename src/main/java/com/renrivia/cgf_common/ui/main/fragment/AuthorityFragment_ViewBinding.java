/*
 * Butter Knife view binding for AuthorityFragment. It looks up the toolbar, its title and two
 * radio buttons in the fragment's view tree, stores them in the fragment, and wires those two
 * buttons plus a next button to the fragment's onClick(View). The next button gets a listener but
 * no fragment field, so this class reaches it only through viewBtnAuthorityNext. Unbind clears the
 * fragment fields and then detaches all three listeners; calling it twice throws.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class AuthorityFragment_ViewBinding implements Unbinder {
    private AuthorityFragment target;

    private View viewRbShangqi;
    private View viewRbDeke;
    /**
     * The only reference this class keeps to the next button; unbind needs it to remove that
     * button's listener.
     */
    private View viewBtnAuthorityNext;

    @UiThread
    public AuthorityFragment_ViewBinding(final AuthorityFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_shangqi, "field 'rbShangqi' and method 'onClick'");
        target.rbShangqi = Utils.castView(view, R.id.rb_shangqi, "field 'rbShangqi'", RadioButton.class);
        viewRbShangqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_deke, "field 'rbDeke' and method 'onClick'");
        target.rbDeke = Utils.castView(view, R.id.rb_deke, "field 'rbDeke'", RadioButton.class);
        viewRbDeke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Required only for its click handler, so the description names just the method and no
        // field is bound.
        view = Utils.findRequiredView(source, R.id.btn_authority_next, "method 'onClick'");
        viewBtnAuthorityNext = view;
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
        AuthorityFragment target = this.target;
        // target is nulled first so that a second unbind fails at once instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTv = null;
        target.rbShangqi = null;
        target.rbDeke = null;

        viewRbShangqi.setOnClickListener(null);
        viewRbShangqi = null;
        viewRbDeke.setOnClickListener(null);
        viewRbDeke = null;
        viewBtnAuthorityNext.setOnClickListener(null);
        viewBtnAuthorityNext = null;
    }
}
