/*
 * Collects the applicant details for a registration and submits them through FillInfoPresenter.
 * Three selector rows form a chain: the chosen manager's id is used to fetch brands, and the
 * chosen brand code is used to fetch branch types. Each presenter callback turns the returned list
 * into names and opens a single-choice dialog. The picked position then indexes back into the same
 * list to store the id. Account, password and member category come from the hosting
 * Register2Activity, and a successful registration returns the account and password to the
 * activity's caller.
 */
package com.renrivia.cgf_common.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.main.FillInfoContract;
import com.renrivia.cgf_common.model.bean.BranchTypeBean;
import com.renrivia.cgf_common.model.bean.BrandBean;
import com.renrivia.cgf_common.model.bean.RegisterBean;
import com.renrivia.cgf_common.model.bean.WFManagerBean;
import com.renrivia.cgf_common.model.entity.RegisterEntity;
import com.renrivia.cgf_common.presenter.main.FillInfoPresenter;
import com.renrivia.cgf_common.ui.main.activity.Register2Activity;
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
 * 注册时的填写资料页面
 */

public class FillInfoFragment extends BaseFragment<FillInfoPresenter> implements FillInfoContract.View {
    /* 网发经理、品牌，网点类型 */
    private static final int TYPE_MANAGER = 0;
    /**
     * Together with TYPE_MANAGER, these values also index materialTitle, so TYPE_BRAND = 1 picks
     * the second title; a new type needs a matching title entry.
     */
    private static final int TYPE_BRAND = 1;
    private static final int TYPE_BRANCH = 2;

    /**
     * Result code given to setResult in registerSuccess, alongside the account and password
     * extras.
     */
    public static final int REGISTER_RESULT = 200;

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_apply_name)
    EditText etApplyName;

    @BindView(R.id.et_group_by)
    EditText etGroupBy;

    @BindView(R.id.et_project_investor)
    EditText etProjectInvestor;

    @BindView(R.id.et_project_manager)
    EditText etProjectManager;

    @BindView(R.id.et_project_manager_phone)
    EditText etProjectManagerPhone;

    @BindView(R.id.et_project_manager_email)
    EditText etProjectManagerEmail;

    @BindView(R.id.tv_technician_manager)
    TextView tvTechnicianManager;

    @BindView(R.id.tv_fill_info_brand)
    TextView tvFillInfoBrand;

    @BindView(R.id.tv_branch_type)
    TextView tvBranchType;

    @BindView(R.id.btn_fill_info_commit)
    Button btnFillInfoCommit;

    /**
     * Last lists returned by the presenter; a dialog position is used directly as an index here,
     * which works because the name lists are built from these in the same order.
     */
    private List<WFManagerBean.RoleListBean> role_list;
    private List<BrandBean.BrandListBean> brandList;
    private List<BranchTypeBean.DotTypeListBean> dotTypeList;
    /**
     * Dialog titles, indexed by the TYPE_ constants passed to showMaterialDialog.
     */
    private String[] materialTitle = {"请选择网发经理", "请选择申请品牌", "请选择网点类型"};

    //网发经理，品牌的id，网点类型的id
    private String technician;
    /**
     * Both stay 0 until a brand and a branch type are chosen; submission is only reached once both
     * rows no longer show the "必选" placeholder.
     */
    private int brandCode;
    private int exhibitionNature;

    //网发经理，品牌，网点类型的数据源
    private List<String> tmList = new ArrayList<>();
    private List<String> bnList = new ArrayList<>();
    private List<String> branchTypeList = new ArrayList<>();

    /**
     * Created once in initEventAndData and refilled by initEntity on every submit, so a retried
     * submit overwrites all fields set before.
     */
    private RegisterEntity registerEntity;

    /**
     * Enforces the selection order manager, brand, branch type: a row can only be opened once the
     * row before it has left the "必选" placeholder.
     */
    @OnClick({R.id.tv_technician_manager, R.id.tv_fill_info_brand, R.id.tv_branch_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_technician_manager:
                stateLoading();
                // Assumes the host is Register2Activity; its member category decides which
                // managers are fetched.
                Register2Activity register2 = (Register2Activity) getActivity();
                mPresenter.getWFManagers(register2.getMember_brandcate());
                break;
            case R.id.tv_fill_info_brand:
                // The placeholder text stands for "nothing chosen", so the brand request is
                // blocked until technician holds an id.
                if (TextUtils.equals("必选", tvTechnicianManager.getText())) {
                    ToastUtil.shortShow("请先选择网发经理");
                } else {
                    stateLoading();
                    mPresenter.getBrands(technician);
                }
                break;
            case R.id.tv_branch_type:
                if (TextUtils.equals("必选", tvFillInfoBrand.getText())) {
                    ToastUtil.shortShow("请先选择品牌");
                } else {
                    stateLoading();
                    // brandCode is stored as an int but sent to the presenter as a string, for
                    // example 12 becomes "12".
                    mPresenter.getBranchType(String.valueOf(brandCode));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fill_info;
    }

    @Override
    protected void initEventAndData() {
        registerEntity = new RegisterEntity();

        // throttleFirst keeps only the first tap in each one-second window, so quick double taps
        // send at most one registration.
        baseCompositeDisposable.addAll(RxView.clicks(btnFillInfoCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The checks run top to bottom and stop at the first failure, so only one
                        // toast appears; phone and email are format-checked only after being found
                        // non-empty.
                        if (TextUtils.isEmpty(Utils.getText(etApplyName))) {
                            ToastUtil.shortShow("请填写申请主体名称");
                        } else if (TextUtils.isEmpty(Utils.getText(etGroupBy))) {
                            ToastUtil.shortShow("请填写所属集团");
                        } else if (TextUtils.isEmpty(Utils.getText(etProjectInvestor))) {
                            ToastUtil.shortShow("请填写投资人");
                        } else if (TextUtils.isEmpty(Utils.getText(etProjectManager))) {
                            ToastUtil.shortShow("请填写负责人");
                        } else if (TextUtils.isEmpty(Utils.getText(etProjectManagerPhone))) {
                            ToastUtil.shortShow("请填写负责人手机号");
                        } else if (!StringUtils.isPhone(Utils.getText(etProjectManagerPhone))) {
                            ToastUtil.shortShow("请输入正确的手机号");
                        } else if (TextUtils.isEmpty(Utils.getText(etProjectManagerEmail))) {
                            ToastUtil.shortShow("请填写负责人邮箱");
                        } else if (!StringUtils.isEmail(Utils.getText(etProjectManagerEmail))) {
                            ToastUtil.shortShow("请填写正确的邮箱");
                        } else if (TextUtils.equals("必选", tvTechnicianManager.getText())) {
                            ToastUtil.shortShow("请选择网发经理");
                        } else if (TextUtils.equals("必选", tvFillInfoBrand.getText())) {
                            ToastUtil.shortShow("请选择品牌");
                        } else if (TextUtils.equals("必选", tvBranchType.getText())) {
                            ToastUtil.shortShow("请选择网点类型");
                        } else {
                            // initEntity must run before registerCommit so the entity carries the
                            // current field values and selections.
                            initEntity();
                            stateLoading();
                            mPresenter.registerCommit(registerEntity);
                        }
                    }
                }));

        // The back arrow delegates to the activity's back handling.
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        toolbarTitleTv.setText("填写资料");
    }

    @Override
    public void getWFManagerSuccess(WFManagerBean wfManagerBean) {
        // Ends the loading state that onClick started before the request.
        stateMain();
        if (wfManagerBean != null) {
            // The name list is cleared before refilling so reopening the dialog does not show each
            // manager twice.
            tmList.clear();
            role_list = wfManagerBean.getRole_list();
            for (WFManagerBean.RoleListBean roleListBean : role_list) {
                tmList.add(roleListBean.getName());
            }

            // The dialog is only shown for a non-null result; for null, the loading state is
            // simply cleared.
            showMaterialDialog(tvTechnicianManager, tmList, TYPE_MANAGER);
        }
    }

    @Override
    public void getBrandSuccess(BrandBean brandBean) {
        stateMain();
        if (brandBean != null) {
            bnList.clear();
            brandList = brandBean.getBrandList();
            for (BrandBean.BrandListBean brandListBean : brandList) {
                bnList.add(brandListBean.getName());
            }
            // Brand names are built from brandList in order, so a dialog position matches a
            // brandList index.
            showMaterialDialog(tvFillInfoBrand, bnList, TYPE_BRAND);
        }
    }

    @Override
    public void getBranchTypeSuccess(BranchTypeBean branchTypeBean) {
        stateMain();
        if (branchTypeBean != null) {
            branchTypeList.clear();
            dotTypeList = branchTypeBean.getDotTypeList();
            for (BranchTypeBean.DotTypeListBean dotTypeListBean : dotTypeList) {
                branchTypeList.add(dotTypeListBean.getName());
            }
            showMaterialDialog(tvBranchType, branchTypeList, TYPE_BRANCH);
        }
    }

    /**
     * Hands the credentials stored on Register2Activity back to whoever started it, then closes
     * the whole registration activity.
     */
    @Override
    public void registerSuccess(RegisterBean registerBean) {
        stateMain();

        //将用户名密码回传
        Register2Activity register2 = (Register2Activity) getActivity();
        Intent intent = new Intent();
        intent.putExtra("userName", register2.getAccount());
        intent.putExtra("password", register2.getPassword());
        // REGISTER_RESULT (200) is the result code the caller receives.
        getActivity().setResult(REGISTER_RESULT, intent);

        getActivity().finish();
    }

    /**
     * 展示选择窗口 type控制标题显示内容
     */
    private void showMaterialDialog(final TextView textView, List<String> list, final int type) {
        // Shared single-choice dialog for all three rows; type selects the title and which id is
        // recorded after a choice.
        new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title(materialTitle[type])
                .items(list)
                .dividerColor(Color.parseColor("#efeeee"))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtils.d("position = " + position + "\ntext = " + text);

                        //没有选中任何项时，不执行任何操作
                        if (position < 0)
                            return false;

                        // The row's current text is compared with the picked text to tell a first
                        // choice, a change and a repeat apart.
                        CharSequence now = textView.getText();
                        // Picking the same item again leaves the row and the stored ids untouched.
                        if (!now.equals(text)) {
                            //第一次选择时，直接显示所选内容
                            if (now.equals("必选")) {
                                // First choice: the placeholder is replaced, the text turns dark
                                // and the drop-down arrow is removed.
                                textView.setText(text);
                                textView.setTextColor(Color.parseColor("#404257"));
                                textView.setCompoundDrawables(null, null, null, null);//不显示箭头

                                //记录所选项的id
                                getInfoByType(type, position);
                            } else {
                                // A changed choice goes through changeContentByType, which also
                                // clears the rows that depend on this one.
                                changeContentByType(type, text, position);
                            }
                        }
                        return true;
                    }
                })
                .positiveText(Utils.addSize(getContext(), "确定", 18))
                .negativeText(Utils.addSize(getContext(), "取消", 18))
                .show();
    }

    /**
     * 选择内容改变
     *
     * @param type 操作类型
     * @param now  当前值
     */
    private void changeContentByType(int type, CharSequence now, int position) {
        // Updates the row and records the new id, and resets every dependent row to the grey "必选"
        // placeholder with its arrow. Example: changing the manager clears both brand and branch
        // type, so they must be picked again for the new manager.
        switch (type) {
            case TYPE_MANAGER:
                tvTechnicianManager.setText(now);
                tvFillInfoBrand.setText("必选");
                tvFillInfoBrand.setTextColor(Color.parseColor("#c4c4c4"));
                tvFillInfoBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.fill_info_arrow_drop_down), null);

                tvBranchType.setText("必选");
                tvBranchType.setTextColor(Color.parseColor("#c4c4c4"));
                tvBranchType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.fill_info_arrow_drop_down), null);

                // position indexes role_list, which is the list behind the names the dialog just
                // showed.
                technician = role_list.get(position).getId();

                break;

            case TYPE_BRAND:
                tvFillInfoBrand.setText(now);
                tvFillInfoBrand.setTextColor(Color.parseColor("#404257"));

                tvBranchType.setText("必选");
                tvBranchType.setTextColor(Color.parseColor("#c4c4c4"));
                tvBranchType.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.fill_info_arrow_drop_down), null);

                // StringUtils.getIntValue turns the code string from the brand list into the int
                // sent later.
                brandCode = StringUtils.getIntValue(brandList.get(position).getCode());

                break;

            case TYPE_BRANCH:
                tvBranchType.setText(now);
                tvBranchType.setTextColor(Color.parseColor("#404257"));

                // Branch type has no dependent rows, so only its own text and id change.
                exhibitionNature = StringUtils.getIntValue(dotTypeList.get(position).getCode());

                break;
        }
    }

    /**
     * 第一次选择时记录所选项的id
     */
    private void getInfoByType(int type, int position) {
        // Records the id for a first choice without touching other rows, since rows after it are
        // still placeholders by the order onClick enforces.
        switch (type) {
            case TYPE_MANAGER:
                technician = role_list.get(position).getId();
                break;
            case TYPE_BRAND:
                brandCode = StringUtils.getIntValue(brandList.get(position).getCode());
                break;
            case TYPE_BRANCH:
                exhibitionNature = StringUtils.getIntValue(dotTypeList.get(position).getCode());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The soft keyboard is hidden whenever this fragment is hidden or shown again.
        hideSoftInput();
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter, which every request in this fragment depends on.
        getFragmentComponent().inject(this);
    }

    /**
     * Account and password are those stored on the activity by SetAccountFragment before its
     * availability check; the rest comes from this form and the three recorded ids.
     */
    private void initEntity() {
        Register2Activity register2 = (Register2Activity) getActivity();
        registerEntity.setAccount(register2.getAccount());//账号
        registerEntity.setPassword(register2.getPassword());//密码
        registerEntity.setMember_brandcate(register2.getMember_brandcate());//专属会员
        registerEntity.setAuthorizeDistributor(register2.getAuthorizeDistributor());//授权经销商

        registerEntity.setApply_company(etApplyName.getText().toString());//申请主体名
        registerEntity.setClique(etGroupBy.getText().toString());//集团
        registerEntity.setInvestor(etProjectInvestor.getText().toString());//投资人
        registerEntity.setContacts_name(etProjectManager.getText().toString());//负责人
        registerEntity.setContacts_iphone(etProjectManagerPhone.getText().toString());//负责人手机
        registerEntity.setContacts_email(etProjectManagerEmail.getText().toString());//负责人邮箱

        registerEntity.setTechnician(technician);//网发经理id
        registerEntity.setBrandCode(brandCode);//品牌id
        registerEntity.setExhibitionNature(exhibitionNature);//网点类型id
    }

}
