/*
 * Binds the activity's annotated view fields to views in its layout and sends clicks on the two
 * picker rows to viewOnClick. The two-argument constructor looks up each id in source through
 * Utils.findRequired calls, which fail when a view is missing or has the wrong type. The
 * one-argument form passes the window's decor view as source. unbind undoes this: it nulls every
 * bound field and removes both click listeners, and it may run only once.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class DesignWeekUploadActivity_ViewBinding implements Unbinder {
  private DesignWeekUploadActivity target;

  /**
   * Holds the property row so unbind can remove its click listener. view2131689703 does the same
   * for the category row.
   */
  private View view2131689701;

  private View view2131689703;

  @UiThread
  public DesignWeekUploadActivity_ViewBinding(DesignWeekUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignWeekUploadActivity_ViewBinding(final DesignWeekUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtDescribe = Utils.findRequiredViewAsType(source, R.id.edt_describe, "field 'edtDescribe'", EditText.class);
    target.linDes = Utils.findRequiredViewAsType(source, R.id.lin_des, "field 'linDes'", LinearLayout.class);
    target.etExhibitionArea = Utils.findRequiredViewAsType(source, R.id.et_exhibition_area, "field 'etExhibitionArea'", EditText.class);
    target.etExhibitionHeight = Utils.findRequiredViewAsType(source, R.id.et_exhibition_height, "field 'etExhibitionHeight'", EditText.class);
    target.etExhibitionWidth = Utils.findRequiredViewAsType(source, R.id.et_exhibition_width, "field 'etExhibitionWidth'", EditText.class);
    target.propertyTv = Utils.findRequiredViewAsType(source, R.id.property_tv, "field 'propertyTv'", TextView.class);
    // The row is found once and used for both the field and the click hook. castView then checks
    // that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.property_ll, "field 'propertyLl' and method 'viewOnClick'");
    target.propertyLl = Utils.castView(view, R.id.property_ll, "field 'propertyLl'", LinearLayout.class);
    view2131689701 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.exhibitionTypeTv = Utils.findRequiredViewAsType(source, R.id.exhibition_type_tv, "field 'exhibitionTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exhibition_type_ll, "field 'exhibitionTypeLl' and method 'viewOnClick'");
    target.exhibitionTypeLl = Utils.castView(view, R.id.exhibition_type_ll, "field 'exhibitionTypeLl'", LinearLayout.class);
    view2131689703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.gvDesignPaper = Utils.findRequiredViewAsType(source, R.id.gv_design_paper, "field 'gvDesignPaper'", GridView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignWeekUploadActivity target = this.target;
    // Clearing target first makes a second call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.edtDescribe = null;
    target.linDes = null;
    target.etExhibitionArea = null;
    target.etExhibitionHeight = null;
    target.etExhibitionWidth = null;
    target.propertyTv = null;
    target.propertyLl = null;
    target.exhibitionTypeTv = null;
    target.exhibitionTypeLl = null;
    target.gvDesignPaper = null;
    target.btnAdd = null;
    target.btnSub = null;

    // Removing the listeners lets the rows stop referencing the activity through the anonymous
    // classes.
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131689703.setOnClickListener(null);
    view2131689703 = null;
  }
}
