/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and releases
 * them again. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it to the target. unbind clears the same fields and the stored target, so it can run
 * once per binding, and a second call throws IllegalStateException.
 */
package com.renrivia.chegongfang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class AcceptancePhotoFragment_WF_ViewBinding implements Unbinder {
  private AcceptancePhotoFragment_WF target;

  @UiThread
  public AcceptancePhotoFragment_WF_ViewBinding(AcceptancePhotoFragment_WF target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or the view has a different type.
    target.gv01 = Utils.findRequiredViewAsType(source, R.id.gv01, "field 'gv01'", GridView.class);
    target.gv02 = Utils.findRequiredViewAsType(source, R.id.gv02, "field 'gv02'", GridView.class);
    target.gv03 = Utils.findRequiredViewAsType(source, R.id.gv03, "field 'gv03'", GridView.class);
    target.gv04 = Utils.findRequiredViewAsType(source, R.id.gv04, "field 'gv04'", GridView.class);
    target.gv05 = Utils.findRequiredViewAsType(source, R.id.gv05, "field 'gv05'", GridView.class);
    target.iv_play01 = Utils.findRequiredViewAsType(source, R.id.iv_play01, "field 'iv_play01'", ImageView.class);
    target.iv_play02 = Utils.findRequiredViewAsType(source, R.id.iv_play02, "field 'iv_play02'", ImageView.class);
    target.iv_play03 = Utils.findRequiredViewAsType(source, R.id.iv_play03, "field 'iv_play03'", ImageView.class);
    target.iv_play04 = Utils.findRequiredViewAsType(source, R.id.iv_play04, "field 'iv_play04'", ImageView.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.iv_04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'iv_04'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptancePhotoFragment_WF target = this.target;
    // Because target is cleared on the first call, this null check detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv01 = null;
    target.gv02 = null;
    target.gv03 = null;
    target.gv04 = null;
    target.gv05 = null;
    target.iv_play01 = null;
    target.iv_play02 = null;
    target.iv_play03 = null;
    target.iv_play04 = null;
    target.iv_01 = null;
    target.iv_02 = null;
    target.iv_03 = null;
    target.iv_04 = null;
  }
}
