/*
 * Binds the view fields of WeekUploadActivity to views in its layout by resource id, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as the
 * search root and passes it to the two-argument constructor, which does all the lookups. Each
 * lookup fails with an exception if the id is missing or the view has the wrong type. One binding
 * supports a single unbind, and a second call throws.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class WeekUploadActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and null means the bindings
   * were already cleared.
   */
  private WeekUploadActivity target;

  @UiThread
  public WeekUploadActivity_ViewBinding(WeekUploadActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekUploadActivity_ViewBinding(WeekUploadActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is missing or has
    // the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.gv01 = Utils.findRequiredViewAsType(source, R.id.gv01, "field 'gv01'", GridView.class);
    target.btnPic01 = Utils.findRequiredViewAsType(source, R.id.btn_pic01, "field 'btnPic01'", Button.class);
    target.gv02 = Utils.findRequiredViewAsType(source, R.id.gv02, "field 'gv02'", GridView.class);
    target.btnPic02 = Utils.findRequiredViewAsType(source, R.id.btn_pic02, "field 'btnPic02'", Button.class);
    target.gv03 = Utils.findRequiredViewAsType(source, R.id.gv03, "field 'gv03'", GridView.class);
    target.btnPic03 = Utils.findRequiredViewAsType(source, R.id.btn_pic03, "field 'btnPic03'", Button.class);
    target.gv04 = Utils.findRequiredViewAsType(source, R.id.gv04, "field 'gv04'", GridView.class);
    target.btnPic04 = Utils.findRequiredViewAsType(source, R.id.btn_pic04, "field 'btnPic04'", Button.class);
    target.gv05 = Utils.findRequiredViewAsType(source, R.id.gv05, "field 'gv05'", GridView.class);
    target.btnPic05 = Utils.findRequiredViewAsType(source, R.id.btn_pic05, "field 'btnPic05'", Button.class);
    target.gv06 = Utils.findRequiredViewAsType(source, R.id.gv06, "field 'gv06'", GridView.class);
    target.btnPic06 = Utils.findRequiredViewAsType(source, R.id.btn_pic06, "field 'btnPic06'", Button.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
    target.btnExamineOk = Utils.findRequiredViewAsType(source, R.id.btn_examine_ok, "field 'btnExamineOk'", Button.class);
    target.btnExamineNo = Utils.findRequiredViewAsType(source, R.id.btn_examine_no, "field 'btnExamineNo'", Button.class);
    target.linExamine = Utils.findRequiredViewAsType(source, R.id.lin_examine, "field 'linExamine'", LinearLayout.class);
    // This id is taken from the com.jaeger.library R class rather than the app's R, so the layout
    // must use that resource id for the scroll view.
    target.scrollView = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.edtBeizhu = Utils.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
    target.linDes = Utils.findRequiredViewAsType(source, R.id.lin_des, "field 'linDes'", LinearLayout.class);
    target.tvAreaName01 = Utils.findRequiredViewAsType(source, R.id.tv_area_name01, "field 'tvAreaName01'", TextView.class);
    target.tvAreaName02 = Utils.findRequiredViewAsType(source, R.id.tv_area_name02, "field 'tvAreaName02'", TextView.class);
    target.tvAreaName03 = Utils.findRequiredViewAsType(source, R.id.tv_area_name03, "field 'tvAreaName03'", TextView.class);
    target.tvAreaName04 = Utils.findRequiredViewAsType(source, R.id.tv_area_name04, "field 'tvAreaName04'", TextView.class);
    target.tvAreaName05 = Utils.findRequiredViewAsType(source, R.id.tv_area_name05, "field 'tvAreaName05'", TextView.class);
    target.tvAreaName06 = Utils.findRequiredViewAsType(source, R.id.tv_area_name06, "field 'tvAreaName06'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's fields can still be reached after this.target is
    // cleared on the next lines.
    WeekUploadActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views held by the activity, so any access to these
    // fields after unbind sees null.
    target.tvName = null;
    target.tvDescribe = null;
    target.gv01 = null;
    target.btnPic01 = null;
    target.gv02 = null;
    target.btnPic02 = null;
    target.gv03 = null;
    target.btnPic03 = null;
    target.gv04 = null;
    target.btnPic04 = null;
    target.gv05 = null;
    target.btnPic05 = null;
    target.gv06 = null;
    target.btnPic06 = null;
    target.btnSub = null;
    target.btnExamineOk = null;
    target.btnExamineNo = null;
    target.linExamine = null;
    target.scrollView = null;
    target.edtBeizhu = null;
    target.linDes = null;
    target.tvAreaName01 = null;
    target.tvAreaName02 = null;
    target.tvAreaName03 = null;
    target.tvAreaName04 = null;
    target.tvAreaName05 = null;
    target.tvAreaName06 = null;
  }
}
