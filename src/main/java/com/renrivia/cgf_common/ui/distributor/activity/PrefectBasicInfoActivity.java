/*
 * Lets the user view and edit a project's basic information: on start it loads the saved record
 * through the presenter, fills five text fields and three picker labels from it, and on commit
 * sends the edited values back as a RegisterEntity. The three pickers form a chain. The manager
 * list is fetched with the logged-in member's brand type, brands are fetched for the chosen
 * manager id, and branch types for the chosen brand code. The isModify flags gate each later
 * picker and the final submit. Each fetch shows a loading state, and its success callback fills a
 * name list and opens a single-choice dialog whose pick records the matching code. A successful
 * update posts ApplyProjectBackEvent on RxBus and closes the screen.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.PrefectBasicInfoContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.BasicInfoBean;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.LoginBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;
import com.renrivia.cgf_common.model.event.ApplyProjectBackEvent;
import com.renrivia.cgf_common.presenter.distributor.PrefectBasicInfoPresenter;
import com.renrivia.cgf_common.util.LogUtils;
import com.renrivia.cgf_common.util.StringUtils;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 完善基本信息
 */

public class PrefectBasicInfoActivity extends BaseActivity<PrefectBasicInfoPresenter> implements PrefectBasicInfoContract.View {

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_prefect_apply_name)
    EditText etPrefectApplyName;
    @BindView(R.id.et_prefect_group_by)
    EditText etPrefectGroupBy;
    @BindView(R.id.et_prefect_project_manager)
    EditText etPrefectProjectManager;
    @BindView(R.id.et_prefect_project_manager_phone)
    EditText etPrefectProjectManagerPhone;
    @BindView(R.id.et_prefect_project_manager_email)
    EditText etPrefectProjectManagerEmail;
    @BindView(R.id.tv_prefect_technician_manager)
    TextView tvPrefectTechnicianManager;
    @BindView(R.id.tv_prefect_fill_info_brand)
    TextView tvPrefectFillInfoBrand;
    @BindView(R.id.tv_prefect_branch_type)
    TextView tvPrefectBranchType;
    @BindView(R.id.btn_prefect_fill_info_commit)
    Button btnPrefectFillInfoCommit;

    /**
     * Dialog titles are indexed by the TYPE_ constants below, so TYPE_MANAGER, TYPE_BRAND and
     * TYPE_BRANCH must stay 0, 1 and 2 in this order.
     */
    private String[] materialTitle = {"请选择网发经理", "请选择品牌", "请选择网点类型"};

    /**
     * These values index materialTitle and also choose the branch taken in getInfoByType and
     * changeContentByType.
     */
    private static final int TYPE_MANAGER = 0;
    private static final int TYPE_BRAND = 1;
    private static final int TYPE_BRANCH = 2;

    /**
     * Each name list runs parallel to the bean list below it, because the dialog is built from the
     * names and its position is then used to index the beans. Both lists are rebuilt together in
     * the success callbacks so the indices stay aligned.
     */
    private List<String> tmList = new ArrayList<>();
    private List<WFManagerBean.RoleListBean> role_list;

    private List<String> bnList = new ArrayList<>();
    private List<BrandBean.BrandListBean> brandList;

    private List<String> branchTypeList = new ArrayList<>();
    private List<BranchTypeBean.DotTypeListBean> dotTypeList;
    /**
     * These three codes are what initEntity submits; they come either from the loaded record or
     * from a dialog pick.
     */
    private String technician;  //网发经理编码
    private int brandCode;  //品牌code
    private int exhibitionNature;  //网点类型code

    /**
     * A flag is true once its value is known, whether loaded or picked. It unlocks the next picker
     * and satisfies the submit check. Re-picking an upstream value turns the downstream flags back
     * to false.
     */
    private boolean isModifyManager = false;
    private boolean isModifyBrand = false;
    private boolean isModifyBranchType = false;


    @OnClick({R.id.tv_prefect_technician_manager, R.id.tv_prefect_fill_info_brand, R.id.tv_prefect_branch_type})
    public void onClick(View view) {
        // Each branch only starts a fetch; the dialog opens later in the matching success
        // callback, which also ends the loading state begun here with stateMain.
        switch (view.getId()) {
            case R.id.tv_prefect_technician_manager:
                stateLoading();
                // The manager list depends only on the logged-in member's brand type, so this
                // picker needs no earlier choice.
                LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
                mPresenter.getWFManagers(loginInfo.getMember_info().getBrand_type());
                break;
            case R.id.tv_prefect_fill_info_brand:
                // Brands are requested for the chosen manager's id, so the manager must be known
                // first.
                if (isModifyManager) {
                    stateLoading();
                    mPresenter.getBrands(technician);
                } else {
                    ToastUtil.shortShow("请先选择网点经理");
                }
                break;
            case R.id.tv_prefect_branch_type:
                // Branch types are requested for the chosen brand, with the int brandCode passed
                // as a string.
                if (isModifyBrand) {
                    stateLoading();
                    mPresenter.getBranchType(String.valueOf(brandCode));
                } else {
                    ToastUtil.shortShow("请先选择品牌");
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_prefect_basic_info;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("完善基本信息");
        // Without an intent the screen cannot read its arguments, so it reports the failure and
        // closes before any loading starts.
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("获取参数失败，请重试");
            finish();
            return;
        }
        // A value of -1 means the extra is absent, and the button keeps its layout visibility.
        // Otherwise, a stage of 3 or more hides the commit button (for example, 3 gives GONE and 2
        // gives VISIBLE).
        int stage_status = intent.getIntExtra("stage_status", -1);
        if (stage_status != -1) {
            btnPrefectFillInfoCommit.setVisibility(stage_status >= 3 ? View.GONE : View.VISIBLE);
        }

        LoginBean loginInfo = App.getAppComponent().preferencesHelper().getLoginInfo();
        LoginBean.ProjectInfo2sBean project_info_2s = loginInfo.getProject_info_2s();
        LoginBean.ProjectInfoBean project_info = loginInfo.getProject_info();

        // The project id from project_info_2s wins whenever it is non-null; only then does the
        // code fall back to project_info.
        String projectId;
        if (project_info_2s.getProject_id() != null) {
            projectId = project_info_2s.getProject_id();
        } else {
            projectId = project_info.getProject_id();
        }
        mPresenter.getBasicInfo(projectId);


        // throttleFirst passes the first tap and drops further taps for the next 1000 ms, so one
        // rapid double tap sends one update. The subscription is added to baseCompositeDisposable
        // with the activity's other subscriptions.
        baseCompositeDisposable.addAll(RxView.clicks(btnPrefectFillInfoCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // The checks run in order and only the first failing one shows a message:
                        // the five text fields first, then the three picker flags. The entity is
                        // built and sent only when every check passes.
                        if (TextUtils.isEmpty(Utils.getText(etPrefectApplyName))) {
                            ToastUtil.shortShow("请填写申请主体名称");
                        } else if (TextUtils.isEmpty(Utils.getText(etPrefectGroupBy))) {
                            ToastUtil.shortShow("请填写所属集团");
                        } else if (TextUtils.isEmpty(Utils.getText(etPrefectProjectManager))) {
                            ToastUtil.shortShow("请填写负责人");
                        } else if (TextUtils.isEmpty(Utils.getText(etPrefectProjectManagerPhone))) {
                            ToastUtil.shortShow("请填写负责人手机号");
                        } else if (TextUtils.isEmpty(Utils.getText(etPrefectProjectManagerEmail))) {
                            ToastUtil.shortShow("请填写负责人邮箱");
                        } else if (!isModifyManager) {
                            ToastUtil.shortShow("请选择网发经理");
                        } else if (!isModifyBrand) {
                            ToastUtil.shortShow("请选择品牌");
                        } else if (!isModifyBranchType) {
                            ToastUtil.shortShow("请选择网点类型");
                        } else {
                            RegisterEntity registerEntity = initEntity();
                            stateLoading();
                            mPresenter.updateBasicInfo(registerEntity);
                        }
                    }
                }));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 获取基本信息
     */
    @Override
    public void getBasicInfoSuccess(BasicInfoBean basicInfoBean) {
        // When the bean is null, the form stays empty and all flags stay false, so the brand and
        // branch pickers stay blocked until a manager is picked.
        if (basicInfoBean != null) {
            etPrefectApplyName.setText(checkIfNull(basicInfoBean.getApply_company()));
            etPrefectGroupBy.setText(checkIfNull(basicInfoBean.getClique()));
            etPrefectProjectManager.setText(checkIfNull(basicInfoBean.getContacts_name()));
            etPrefectProjectManagerPhone.setText(checkIfNull(basicInfoBean.getContacts_iphone()));
            etPrefectProjectManagerEmail.setText(checkIfNull(basicInfoBean.getContacts_email()));
            tvPrefectTechnicianManager.setText(checkIfNull(basicInfoBean.getTechnician().getName()));
            tvPrefectFillInfoBrand.setText(checkIfNull(basicInfoBean.getBrand_type().getName()));
            tvPrefectBranchType.setText(checkIfNull(basicInfoBean.getExhibitionNature().getName()));

            // Storing the loaded codes and setting all three flags lets an unchanged record be
            // submitted as is. It also lets the brand and branch pickers open without first
            // re-picking the manager.
            technician = basicInfoBean.getTechnician().getId();
            brandCode = basicInfoBean.getBrand_type().getCode();
            // The branch-type code is converted from a string with StringUtils.getIntValue, while
            // the brand code is stored as returned.
            exhibitionNature = StringUtils.getIntValue(basicInfoBean.getExhibitionNature().getCode());

            isModifyManager = true;
            isModifyBrand = true;
            isModifyBranchType = true;
        }
    }

    @Override
    public void getWFManagerSuccess(WFManagerBean wfManagerBean) {
        stateMain();
        // The old names are cleared before refilling, so dialog position n maps to role_list entry
        // n. A null bean shows a toast asking the user to fetch again.
        if (wfManagerBean != null) {
            tmList.clear();
            role_list = wfManagerBean.getRole_list();
            for (WFManagerBean.RoleListBean roleListBean : role_list) {
                tmList.add(roleListBean.getName());
            }
            showMaterialDialog(tvPrefectTechnicianManager, tmList, TYPE_MANAGER);
        } else {
            Toast.makeText(this, "请点击重新获取", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getBrandSuccess(BrandBean brandBean) {
        stateMain();
        // The same rebuild as for managers, keeping bnList aligned with brandList; a null bean
        // just ends the loading state without a message.
        if (brandBean != null) {
            bnList.clear();
            brandList = brandBean.getBrandList();
            for (BrandBean.BrandListBean brandListBean : brandList) {
                bnList.add(brandListBean.getName());
            }
            showMaterialDialog(tvPrefectFillInfoBrand, bnList, TYPE_BRAND);
        }
    }

    @Override
    public void getBranchTypeSuccess(BranchTypeBean branchTypeBean) {
        stateMain();
        isModifyBrand = true;
        // The names are rebuilt in dotTypeList order so the picked position indexes dotTypeList in
        // getInfoByType and changeContentByType.
        if (branchTypeBean != null) {
            branchTypeList.clear();
            dotTypeList = branchTypeBean.getDotTypeList();
            for (BranchTypeBean.DotTypeListBean dotTypeListBean : dotTypeList) {
                branchTypeList.add(dotTypeListBean.getName());
            }
            showMaterialDialog(tvPrefectBranchType, branchTypeList, TYPE_BRANCH);
        }
    }

    @Override
    public void updateBasicInfoSuccess() {
        // The event is posted before finish, so ApplyProjectBackEvent subscribers are told about
        // the change as this screen closes.
        stateMain();
        ToastUtil.shortShow("修改信息成功");
        RxBus.getDefault().post(new ApplyProjectBackEvent());
        finish();
    }

    @Override
    public void updateBasicInfoFail() {
        // On failure the form and flags are left as they were, so the user can correct them and
        // submit again.
        stateMain();
        ToastUtil.shortShow("修改信息失败");
    }

    /**
     * Opens a single-choice list titled by materialTitle[type] with nothing preselected (-1). The
     * position it reports indexes the list passed in, and so the matching bean list.
     */
    private void showMaterialDialog(final TextView textView, List<String> list, final int type) {
        new MaterialDialog.Builder(this)
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .contentColorRes(R.color.material_dialog)
                .title(materialTitle[type])
                .titleColorRes(R.color.material_dialog_title)
                .dividerColor(Color.parseColor("#efeeee"))
                .items(list)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtils.d("position = " + position + "\ntext = " + text);
                        // A negative position means no item is chosen; returning false reports the
                        // selection as not accepted.
                        if (position < 0) {
                            return false;
                        }
                        // Choosing the text already shown does nothing. If the label reads exactly
                        // "必选", only the label is set and the code is recorded. For any other
                        // current text, changeContentByType runs and also resets the dependent
                        // pickers. For example, switching from one shown manager to another clears
                        // the brand and branch labels to "必填".
                        CharSequence currentText = textView.getText();
                        if (!currentText.equals(text)) {
                            if (currentText.equals("必选")) {
                                textView.setText(text);
                                getInfoByType(type, position);
                            } else {
                                changeContentByType(type, text, position);
                            }
                        }
                        return true;
                    }
                })
                .positiveText(R.string.confirm).negativeText(R.string.cancel)
                .show();
    }

    /**
     * Records the code and sets the flag for the given picker only, leaving the other pickers
     * untouched.
     */
    private void getInfoByType(int type, int position) {
        switch (type) {
            case TYPE_MANAGER:
                isModifyManager = true;
                // The position is valid for role_list because tmList was filled from it in the
                // same order.
                technician = role_list.get(position).getId();
                break;
            case TYPE_BRAND:
                isModifyBrand = true;
                brandCode = StringUtils.getIntValue(brandList.get(position).getCode());
                break;
            case TYPE_BRANCH:
                isModifyBranchType = true;
                exhibitionNature = StringUtils.getIntValue(dotTypeList.get(position).getCode());
                break;
        }
    }

    /**
     * A new upstream choice invalidates what depends on it. A manager change resets both brand and
     * branch, a brand change resets branch, and a branch change affects only itself. Reset pickers
     * get the "必填" label and a false flag, so the submit check blocks until they are picked again.
     * Their stale codes stay in the fields but are not sent while the flags are false.
     */
    private void changeContentByType(int type, CharSequence text, int position) {
        switch (type) {
            case TYPE_MANAGER:
                isModifyManager = true;
                tvPrefectTechnicianManager.setText(text);
                isModifyBrand = false;
                tvPrefectFillInfoBrand.setText("必填");
                isModifyBranchType = false;
                tvPrefectBranchType.setText("必填");
                technician = role_list.get(position).getId();
                break;
            case TYPE_BRAND:
                isModifyBrand = true;
                tvPrefectFillInfoBrand.setText(text);
                isModifyBranchType = false;
                tvPrefectBranchType.setText("必填");
                brandCode = StringUtils.getIntValue(brandList.get(position).getCode());
                break;
            case TYPE_BRANCH:
                isModifyBranchType = true;
                tvPrefectBranchType.setText(text);
                exhibitionNature = StringUtils.getIntValue(dotTypeList.get(position).getCode());
                break;
        }
    }

    /**
     * Turns a null value from the bean into an empty string before it reaches setText.
     */
    private String checkIfNull(String content) {
        if (content == null) {
            return "";
        }
        return content;
    }

    /**
     * This is called only after every validation check passes, so the three codes all have their
     * flags set. Text fields are read at the moment of submit.
     */
    private RegisterEntity initEntity() {
        RegisterEntity registerEntity = new RegisterEntity();
        registerEntity.setApply_company(Utils.getText(etPrefectApplyName));
        registerEntity.setClique(Utils.getText(etPrefectGroupBy));
        registerEntity.setContacts_name(Utils.getText(etPrefectProjectManager));
        registerEntity.setContacts_iphone(Utils.getText(etPrefectProjectManagerPhone));
        registerEntity.setContacts_email(Utils.getText(etPrefectProjectManagerEmail));
        registerEntity.setTechnician(technician);
        registerEntity.setBrandCode(brandCode);
        registerEntity.setExhibitionNature(exhibitionNature);
        return registerEntity;
    }
}
