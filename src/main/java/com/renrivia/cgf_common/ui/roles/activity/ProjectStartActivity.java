/*
 * Lets the user choose a management company, a manager and a designer for a project, edit the
 * project name, and send a start request through the presenter. On entry it reads the project id
 * and brand type from the Intent and loads the default company. That result then triggers loading
 * of the default manager and designer. Tapping any of the three selector TextViews asks the
 * presenter for a list. Each list callback shows a pick dialog that stores the chosen code or id
 * in a field and sets that TextView's tag to "1". The commit button checks those tags and the
 * name, asks for confirmation, and sends an entity built from the stored fields. On success the
 * screen returns RESULT_OK and closes.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.roles.ProjectStartContract;
import com.renrivia.cgf_common.model.bean.DesignerListBean;
import com.renrivia.cgf_common.model.bean.DesignerManagerBean;
import com.renrivia.cgf_common.model.bean.ManagerCompanyBean;
import com.renrivia.cgf_common.model.bean.ManagerListBean;
import com.renrivia.cgf_common.model.bean.StartInfoBean;
import com.renrivia.cgf_common.model.entity.ProjectStartEntity;
import com.renrivia.cgf_common.presenter.roles.ProjectStartPresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Describe:启动界面
 */

public class ProjectStartActivity extends BaseActivity<ProjectStartPresenter> implements ProjectStartContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    /**
     * Project name sent with the start request; commit is refused while its text is empty.
     */
    @BindView(R.id.et_project_start)
    EditText etProjectStart;
    @BindView(R.id.tv_project_start_manager)
    TextView tvProjectStartManager;
    @BindView(R.id.tv_project_start_design)
    TextView tvProjectStartDesign;
    @BindView(R.id.btn_project_start_commit)
    Button btnProjectStartCommit;
    /**
     * Company selector; the manager and designer selectors work the same way: each tag is a chosen
     * flag, "1" is written once a value is set, and a tag of "0" blocks commit.
     */
    @BindView(R.id.tv_project_start_manager_company)
    TextView tvProjectStartManagerCompany;
    /**
     * Read from the "projectId" extra and passed unchanged to every presenter request that
     * concerns the project.
     */
    private String projectId;
    /**
     * Defaults to 0 when the "brandType" extra is absent, and is passed to the company, manager,
     * designer and default-persons requests.
     */
    private int brandType;  //项目品牌
    /**
     * Kept so a dialog position can be mapped back to a company code: dialog item i is the name of
     * element i.
     */
    private List<ManagerCompanyBean.ManageCompanyBean> manageCompany;//管理公司列表
    private List<ManagerListBean.MemberListBean> managerList; //管理人员列表
    private List<DesignerListBean.MemberListBean> designerList; //设计人员列表
    /**
     * Code of the current company, set by the default-company result or the company dialog,
     * whichever came last. The manager and designer list requests send it as is, including null if
     * neither has happened yet.
     */
    private String companyCode;
    /**
     * Set by the default-persons result or the designer dialog, whichever ran last.
     */
    private String designId;
    /**
     * Set by the default-persons result or the manager dialog, whichever ran last.
     */
    private String manegeId;


    @Override
    protected int getLayout() {
        return R.layout.activity_project_start;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        toolbarTitleTv.setText("启动");
        Intent intent = getIntent();
        // Without an Intent there is no project id to work with, so the screen closes at once.
        if (intent == null) {
            ToastUtil.shortShow("获取启动信息失败");
            finish();
            return;
        }

        projectId = intent.getStringExtra("projectId");
        brandType = intent.getIntExtra("brandType", 0);
        // The click subscription goes into the base class's disposable set. throttleFirst lets
        // only the first click in each one-second window through, so a quick double tap cannot
        // open two confirm dialogs.
        baseCompositeDisposable.add(
                RxView.clicks(btnProjectStartCommit)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The checks run in screen order and stop at the first failure:
                                // company, then manager, then designer, then name. Only the first
                                // missing item is reported.
                                if (tvProjectStartManagerCompany.getTag().equals("0")) {
                                    ToastUtil.shortShow("请选择项目管理公司");
                                } else if (tvProjectStartManager.getTag().equals("0")) {
                                    ToastUtil.shortShow("请选择管理人员");
                                } else if (tvProjectStartDesign.getTag().equals("0")) {
                                    ToastUtil.shortShow("请选择设计人员");
                                } else if (TextUtils.isEmpty(Utils.getText(etProjectStart))) {
                                    ToastUtil.shortShow("请修改项目名称");
                                } else {
                                    new MaterialDialog.Builder(ProjectStartActivity.this).
                                            backgroundColorRes(R.color.white).
                                            titleColorRes(R.color.material_dialog_title).
                                            contentColorRes(R.color.material_dialog).
                                            title("提示").
                                            content("确认启动后，将由管理公司操作").
                                            negativeText("取消").
                                            positiveText("确定").
                                            onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    //提交
                                                    stateLoading();
                                                    // The entity is built when the positive button is
                                                    // tapped, so it holds the ids and name as they are
                                                    // at that moment.
                                                    mPresenter.projectStartCommit(projectId, initEntity());
                                                }
                                            }).
                                            show();
                                }

                            }
                        }));
        // Loading starts with the default company. Its success callback then requests the default
        // persons, so the two requests run one after the other.
        stateLoading();
        mPresenter.getDefaultCompany(projectId);
    }


    /*
    默认项目管理公司
     */

    @Override
    public void getDefaultCompanySuccess(StartInfoBean startInfoBean) {
        // Marks the company as chosen and stores its code before requesting the default persons.
        // That request needs the code just stored here.
        stateMain();
        tvProjectStartManagerCompany.setTag("1");
        tvProjectStartManagerCompany.setText(startInfoBean.getDefault_manage().getName());
        companyCode = startInfoBean.getDefault_manage().getCode();
        mPresenter.getDefaultPersons(projectId, brandType, companyCode); // 如果默认管理公司有，则默认设计师和管理人员也直接获取
    }

    /*
    获取项目管理公司
     */
    @Override
    public void getCompanySuccess(ManagerCompanyBean managerCompanyBean) {
        // stateMain runs before the emptiness check. A null or empty company list therefore just
        // clears the loading state and shows no dialog.
        stateMain();
        manageCompany = managerCompanyBean.getManageCompany();
        if (manageCompany != null && manageCompany.size() > 0) {
            ArrayList<String> items = new ArrayList<>();
            for (ManagerCompanyBean.ManageCompanyBean manageCompanyBean : manageCompany) {
                items.add(manageCompanyBean.getName());
            }
            new MaterialDialog.Builder(ProjectStartActivity.this).
                    backgroundColorRes(R.color.white).
                    titleColorRes(R.color.material_dialog_title).
                    contentColorRes(R.color.material_dialog).
                    title("选择管理公司").
                    items(items).
                    itemsCallback(new MaterialDialog.ListCallback() {
                        // Position indexes manageCompany because the items were built from it in
                        // the same order. Choosing a company refetches the default persons, which
                        // overwrites any manager or designer picked earlier.
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            //管理公司编号
                            companyCode = manageCompany.get(position).getCode();
                            tvProjectStartManagerCompany.setText(text);
                            // Only the dialog picks switch the label to this color; the
                            // default-company and default-persons paths leave the color as it was.
                            tvProjectStartManagerCompany.setTextColor(Color.parseColor("#404257"));
                            tvProjectStartManagerCompany.setTag("1");
                            mPresenter.getDefaultPersons(projectId, brandType, companyCode);
                        }
                    }).
                    positiveText("确定").
                    negativeText("取消").
                    show();


        }
    }

    /*
    获取默认的设计人员、管理人员
     */
    @Override
    public void getDefaultPersonsSuccess(DesignerManagerBean designerManagerBean) {
        // The designer and manager from the response are applied together. Each one gets its
        // label, the "1" tag and its stored id.
        stateMain();
        DesignerManagerBean.DesignerBean designer = designerManagerBean.getDesigner();
        tvProjectStartDesign.setText(designer.getName());
        tvProjectStartDesign.setTag("1");
        designId = designer.getId();

        DesignerManagerBean.ManageBean manage = designerManagerBean.getManage();
        tvProjectStartManager.setText(manage.getName());
        tvProjectStartManager.setTag("1");
        manegeId = manage.getId();

    }

    /*
       管理人员
     */
    @Override
    public void getManagerListSuccess(ManagerListBean managerListBean) {
        // As with companies, an empty or null member list only clears the loading state.
        stateMain();
        managerList = managerListBean.getMember_list();
        if (managerList != null && managerList.size() > 0) {
            ArrayList<String> items = new ArrayList<>();
            for (ManagerListBean.MemberListBean memberListBean : managerList) {
                items.add(memberListBean.getName());
            }
            new MaterialDialog.Builder(ProjectStartActivity.this).
                    backgroundColorRes(R.color.white).
                    titleColorRes(R.color.material_dialog_title).
                    contentColorRes(R.color.material_dialog).
                    title("选择管理人员").
                    items(items).
                    itemsCallback(new MaterialDialog.ListCallback() {
                        // Only the manager id, label and tag change here; the company and designer
                        // stay as they were.
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            //管理编号
                            manegeId = managerList.get(position).getId();
                            tvProjectStartManager.setText(text);
                            tvProjectStartManager.setTextColor(Color.parseColor("#404257"));
                            tvProjectStartManager.setTag("1");
                        }
                    }).
                    positiveText("确定").
                    negativeText("取消").
                    show();


        }
    }

    /*
    设计人员
    */
    @Override
    public void getDesignerListSuccess(DesignerListBean designerListBean) {
        // Same flow as the manager list, but it fills designerList and the designer selector.
        stateMain();
        designerList = designerListBean.getMember_list();
        if (designerList != null && designerList.size() > 0) {
            ArrayList<String> items = new ArrayList<>();
            for (DesignerListBean.MemberListBean memberListBean : designerList) {
                items.add(memberListBean.getName());
            }
            new MaterialDialog.Builder(ProjectStartActivity.this).
                    backgroundColorRes(R.color.white).
                    titleColorRes(R.color.material_dialog_title).
                    contentColorRes(R.color.material_dialog).
                    title("选择设计人员").
                    items(items).
                    itemsCallback(new MaterialDialog.ListCallback() {
                        // Position indexes designerList, built in the same order as the dialog
                        // items.
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            //设计人员编号
                            designId = designerList.get(position).getId();
                            tvProjectStartDesign.setText(text);
                            tvProjectStartDesign.setTextColor(Color.parseColor("#404257"));
                            tvProjectStartDesign.setTag("1");
                        }
                    }).
                    positiveText("确定").
                    negativeText("取消").
                    show();


        }
    }

    /*
    提交成功
     */
    @Override
    public void startCommitSuccess() {
        // RESULT_OK tells the calling screen the project was started, before this one finishes.
        stateMain();
        ToastUtil.shortShow("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Each selector tap shows loading and requests its list, and the matching success callback
     * opens the pick dialog. The manager and designer lists use the current companyCode, which is
     * still null if no company has loaded or been picked.
     */
    @OnClick({R.id.tv_project_start_manager_company, R.id.tv_project_start_manager, R.id.tv_project_start_design})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_project_start_manager_company: // 管理公司
                stateLoading();
                mPresenter.getProjectCompany(projectId, brandType);
                break;
            case R.id.tv_project_start_manager: // 管理人员
                stateLoading();
                mPresenter.getProjectManager(brandType, companyCode);
                break;
            case R.id.tv_project_start_design: // 设计人员
                stateLoading();
                mPresenter.getProjectDesigner(brandType, companyCode);
                break;
        }
    }

    /**
     * 组装启动提交数据
     */
    private ProjectStartEntity initEntity() {
        // Gathers the three stored selections and the current text of the name field, taking each
        // value as it is now.
        ProjectStartEntity projectStartEntity = new ProjectStartEntity();
        projectStartEntity.setDesignId(designId);
        projectStartEntity.setCompanyCode(companyCode);
        projectStartEntity.setManegeId(manegeId);
        String name = Utils.getText(etProjectStart);
        projectStartEntity.setName(name);
        return projectStartEntity;

    }
}
