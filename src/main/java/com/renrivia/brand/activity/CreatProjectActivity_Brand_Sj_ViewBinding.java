/*
 * Connects the project-creation layout to CreatProjectActivity_Brand_Sj. The constructor looks up
 * each view by id and stores it in the activity's field. For seven views it also installs a click
 * listener that forwards to viewOnClick. unbind clears the same fields and listeners. The binding
 * keeps its own reference to each clickable view so unbind can detach every listener, including
 * the one on btn_commitProject, which has no activity field. The layout must already be in place
 * when the binding is built, and unbind may run only once per binding.
 */
package com.renrivia.brand.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrivia.chegongfang.R;

public class CreatProjectActivity_Brand_Sj_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CreatProjectActivity_Brand_Sj target;

  /**
   * Each view... field holds a clickable view solely so unbind can remove its listener. All are
   * non-null from construction until unbind.
   */
  private View viewRelProvice;

  private View viewSearchLayout;

  private View viewRelCity;

  private View viewRelDot;

  private View viewRelExhibitionType;

  private View viewRelCompany;

  private View viewBtnCommitProject;

  @UiThread
  public CreatProjectActivity_Brand_Sj_ViewBinding(CreatProjectActivity_Brand_Sj target) {
    // Views are searched under the window's decor view, so the activity's content layout must
    // already be set. Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatProjectActivity_Brand_Sj_ViewBinding(final CreatProjectActivity_Brand_Sj target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent. castView throws when the view is not a RelativeLayout. A layout change therefore
    // fails at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.rel_provice, "field 'relProvice' and method 'viewOnClick'");
    target.relProvice = Utils.castView(view, R.id.rel_provice, "field 'relProvice'", RelativeLayout.class);
    viewRelProvice = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables it
    // by posting to the view. A second tap on any bound view before that post runs is dropped. The
    // anonymous class captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same viewOnClick. The view passed in is the only way that
        // method can tell the click sources apart.
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'viewOnClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_city, "field 'relCity' and method 'viewOnClick'");
    target.relCity = Utils.castView(view, R.id.rel_city, "field 'relCity'", RelativeLayout.class);
    viewRelCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_dot, "field 'relDot' and method 'viewOnClick'");
    target.relDot = Utils.castView(view, R.id.rel_dot, "field 'relDot'", RelativeLayout.class);
    viewRelDot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_exhibition_type, "field 'relExhibitionType' and method 'viewOnClick'");
    target.relExhibitionType = Utils.castView(view, R.id.rel_exhibition_type, "field 'relExhibitionType'", RelativeLayout.class);
    viewRelExhibitionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_company, "field 'relCompany' and method 'viewOnClick'");
    target.relCompany = Utils.castView(view, R.id.rel_company, "field 'relCompany'", RelativeLayout.class);
    viewRelCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The submit button is bound for clicks only. No activity field receives it, so
    // viewBtnCommitProject is its sole reference here.
    view = Utils.findRequiredView(source, R.id.btn_commitProject, "method 'viewOnClick'");
    viewBtnCommitProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The remaining views get no listener. findRequiredViewAsType combines the lookup and the type
    // check done in two steps above.
    target.edtDealer = Utils.findRequiredViewAsType(source, R.id.edt_dealer, "field 'edtDealer'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvDotType = Utils.findRequiredViewAsType(source, R.id.tv_dotType, "field 'tvDotType'", TextView.class);
    target.tvExhibitionCategory = Utils.findRequiredViewAsType(source, R.id.tv_exhibitionCategory, "field 'tvExhibitionCategory'", TextView.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etXiaoshou = Utils.findRequiredViewAsType(source, R.id.et_xiaoshou, "field 'etXiaoshou'", EditText.class);
    target.etShouhou = Utils.findRequiredViewAsType(source, R.id.et_shouhou, "field 'etShouhou'", EditText.class);
    target.etTouzi = Utils.findRequiredViewAsType(source, R.id.et_touzi, "field 'etTouzi'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing fields again.
    CreatProjectActivity_Brand_Sj target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor assigned is nulled, including searchLayout, so the
    // activity holds none of these views afterwards.
    target.edtDealer = null;
    target.tvProvince = null;
    target.relProvice = null;
    target.tvCity = null;
    target.relCity = null;
    target.etAddress = null;
    target.tvDotType = null;
    target.relDot = null;
    target.tvExhibitionCategory = null;
    target.relExhibitionType = null;
    target.etContacts = null;
    target.etPhone = null;
    target.tvCompany = null;
    target.relCompany = null;
    target.etXiaoshou = null;
    target.etShouhou = null;
    target.etTouzi = null;
    target.searchLayout = null;

    // Removing each listener breaks the path from the view back to the activity captured inside
    // the listener.
    viewRelProvice.setOnClickListener(null);
    viewRelProvice = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewRelCity.setOnClickListener(null);
    viewRelCity = null;
    viewRelDot.setOnClickListener(null);
    viewRelDot = null;
    viewRelExhibitionType.setOnClickListener(null);
    viewRelExhibitionType = null;
    viewRelCompany.setOnClickListener(null);
    viewRelCompany = null;
    viewBtnCommitProject.setOnClickListener(null);
    viewBtnCommitProject = null;
  }
}
