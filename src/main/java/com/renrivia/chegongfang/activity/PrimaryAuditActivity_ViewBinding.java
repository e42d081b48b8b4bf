/*
 * Butter Knife view binding for PrimaryAuditActivity. The constructors look up tv_is_auth and
 * rel_is_auth in the given root view and assign them to the activity's fields, and they fail if
 * either view is missing or has another type. The one-argument form uses the window's decor view
 * as the root. unbind nulls both fields and throws if it is called a second time.
 */
package com.renrivia.chegongfang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class PrimaryAuditActivity_ViewBinding implements Unbinder {
  private PrimaryAuditActivity target;

  @UiThread
  public PrimaryAuditActivity_ViewBinding(PrimaryAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrimaryAuditActivity_ViewBinding(PrimaryAuditActivity target, View source) {
    this.target = target;

    target.tvIsAuth = Utils.findRequiredViewAsType(source, R.id.tv_is_auth, "field 'tvIsAuth'", TextView.class);
    target.relIsAuth = Utils.findRequiredViewAsType(source, R.id.rel_is_auth, "field 'relIsAuth'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimaryAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsAuth = null;
    target.relIsAuth = null;
  }
}
