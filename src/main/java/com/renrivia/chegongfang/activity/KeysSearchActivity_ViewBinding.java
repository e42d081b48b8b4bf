/*
 * Wires a search screen's views into the activity's fields, and routes clicks on the back and
 * cancel texts to one viewOnClicked handler. The one-argument constructor binds against the
 * activity's whole window, so it must run after the content view is set or the required lookups
 * throw. unbind nulls the fields and listeners and can be called once only.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class KeysSearchActivity_ViewBinding implements Unbinder {
  private KeysSearchActivity target;

  private View viewTvBack;

  private View viewTvCancel;

  @UiThread
  public KeysSearchActivity_ViewBinding(KeysSearchActivity target) {
    // The decor view contains everything set by setContentView, so id lookups from it reach the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeysSearchActivity_ViewBinding(final KeysSearchActivity target, View source) {
    this.target = target;

    View view;
    // Back and cancel are each stored in a field and made clickable. Every click passes the
    // clicked view, so viewOnClicked tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'viewOnClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewOnClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClicked(p0);
      }
    });
    // These four are fields only. findRequiredViewAsType throws if an id is missing or the view
    // has a different type.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.edittextLayout = Utils.findRequiredViewAsType(source, R.id.edittext_layout, "field 'edittextLayout'", LinearLayout.class);
    target.rcyProjectList = Utils.findRequiredViewAsType(source, R.id.rcy_project_list, "field 'rcyProjectList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeysSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.edSearch = null;
    target.tvCancel = null;
    target.edittextLayout = null;
    target.rcyProjectList = null;
    target.swipeRefreshLayout = null;

    // Only the two clickable views have listeners to remove. Each listener holds the activity, so
    // leaving it in place would keep the activity reachable through the view.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
