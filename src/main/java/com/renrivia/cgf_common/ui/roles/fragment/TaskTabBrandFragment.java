/*
 * Shows one tab of brand projects, chosen by the integer "code" argument, as a paged RecyclerView
 * list with swipe refresh and load-more. The presenter answers getTaskBrandInfo, refreshBrandData,
 * getChangeInfo and cgfChange through the View callbacks here, which keep mBrandList (the
 * adapter's rows) and listData (one HashMap per row in the same order) in step. Row buttons open
 * upload screens with that row's map and a request code, and any RESULT_OK return reloads the tab.
 * The change button fetches options, shows a checkbox dialog, and a successful submit also reloads
 * the list.
 */
package com.renrivia.cgf_common.ui.roles.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivia.brand.activity.DesignWeekUploadActivity;
import com.renrivia.brand.activity.ProjectDetailActivity_brand;
import com.renrivia.brand.activity.WeekUploadActivity;
import com.renrivia.cgf_common.app.App;
import com.renrivia.cgf_common.base.BaseFragment;
import com.renrivia.cgf_common.base.contract.roles.TaskTabBrandContract;
import com.renrivia.cgf_common.component.RxBus;
import com.renrivia.cgf_common.model.bean.CGFChangeBean;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;
import com.renrivia.cgf_common.model.event.TabMaskEvent;
import com.renrivia.cgf_common.presenter.roles.TaskTabBrandPresenter;
import com.renrivia.cgf_common.ui.roles.adapter.TaskInfoBrandAdapter;
import com.renrivia.cgf_common.util.SystemUtil;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌页
 */
public class TaskTabBrandFragment extends BaseFragment<TaskTabBrandPresenter> implements TaskTabBrandContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_task_info_brand)
    RecyclerView rvTaskInfoBrand;
    @BindView(R.id.srl_task_info_brand)
    SwipeRefreshLayout srlTaskInfoBrand;

    /**
     * Starts at 10 but is overwritten by the page size in each getTaskBrandSuccess response;
     * load-more compares the loaded row count against it.
     */
    private int PAGE_SIZE = 10;
    private TaskInfoBrandAdapter mTaskInfoBrandAdapter;
    /**
     * One-based number of the last page requested or received; reset to 1 on refresh.
     */
    private int mCurrentCounter = 1;
    /**
     * Total page count from the last page response; load-more stops once mCurrentCounter reaches
     * it.
     */
    private int mTotalCounter;
    private int code;//品牌类型
    /**
     * Request codes 1 to 4 go to startActivityForResult, but onActivityResult does not read them,
     * so any of these screens returning RESULT_OK causes the same refresh.
     */
    private final static int VERIFY_BRAND = 1;//审核
    private final static int CONSTRUCTION_FINISH = 2;//施工完成
    private final static int DESIGN_WEEKLY = 3;//设计周报
    private final static int CONSTRUCTION_WEEKLY = 4;//施工周报
    /**
     * Parallel to mBrandList: initListData appends one map per project in list order, and the row
     * handlers read listData.get(position) as the data for that adapter position.
     */
    private ArrayList<Map<String, Object>> listData = new ArrayList<>();
    private List<MyTaskInfoBrandBean.ProjectListBean> mBrandList = new ArrayList<>();
    /**
     * Reused buffer holding only the latest page after the first, so just that page is appended to
     * the adapter and to listData.
     */
    private List<MyTaskInfoBrandBean.ProjectListBean> mBrandNewData = new ArrayList<>();

    /**
     * Filled together in getChangeInfoSuccess so checkBoxes[i] and changeCodes[i] describe the
     * same option; replaced each time a change dialog is built.
     */
    private Integer[] changeCodes;
    private CheckBox[] checkBoxes;
    /**
     * Text field from the current change dialog's custom view, assigned after the dialog is built
     * and before it is shown.
     */
    private EditText passwordInput;


    /**
     * Arguments should carry the int "code"; without it Bundle.getInt yields 0 and
     * initEventAndData sets nothing up.
     */
    public static TaskTabBrandFragment newInstance(Bundle args) {
        TaskTabBrandFragment fragment = new TaskTabBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_tab_brand;
    }


    @Override
    protected void initEventAndData() {
        srlTaskInfoBrand.setColorSchemeResources(R.color.green);
        rvTaskInfoBrand.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        Bundle bundle = getArguments();
        // A missing bundle or a code of 0 skips operateBrandData, so no adapter or listeners are
        // set and no request is sent.
        if (bundle != null) {
            code = bundle.getInt("code");
            if (code != 0) {
                operateBrandData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: after any result-returning screen finishes with
        // RESULT_OK, the current tab is reloaded through refreshBrandData.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.refreshBrandData(code);
        }
    }

    private void operateBrandData() {
        // The adapter is built over mBrandList, so page one reaches the screen by adding it to
        // that list and notifying the adapter.
        mTaskInfoBrandAdapter = new TaskInfoBrandAdapter(R.layout.item_task_brand, mBrandList);
        // The empty view is inflated against the RecyclerView's parent without attaching, so its
        // layout params resolve while the adapter decides where it appears.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.layout_no_detail, (ViewGroup) rvTaskInfoBrand.getParent(), false);
        TextView tvEmptyDes = (TextView) inflate.findViewById(R.id.tv_no_detail_des);
        tvEmptyDes.setText("你还没有此标签下的任务");
        mTaskInfoBrandAdapter.setEmptyView(inflate);
        rvTaskInfoBrand.setAdapter(mTaskInfoBrandAdapter);

        // First page request, using mCurrentCounter, which starts at 1.
        mPresenter.getTaskBrandInfo(code, mCurrentCounter);
        mTaskInfoBrandAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer loaded rows than one page means there is no further page, so loading ends;
                // for example, 7 rows with a page size of 10 stop here.
                if (mTaskInfoBrandAdapter.getData().size() < PAGE_SIZE) {
                    mTaskInfoBrandAdapter.loadMoreEnd(true);
                } else {
                    // Example: with 3 pages in all and page 2 loaded, page 3 is requested; once
                    // page 3 arrives mCurrentCounter is 3, equal to the total, and the next scroll
                    // ends loading.
                    if (mCurrentCounter >= mTotalCounter) {
                        mTaskInfoBrandAdapter.loadMoreEnd(true);
                    } else {
                        mCurrentCounter++;
                        mPresenter.getTaskBrandInfo(code, mCurrentCounter);
                        mTaskInfoBrandAdapter.loadMoreComplete();
                    }
                }
            }
        }, rvTaskInfoBrand);

        srlTaskInfoBrand.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!SystemUtil.isNetworkConnected()) {
                    ToastUtil.shortShow("请检查网络是否连接");
                    srlTaskInfoBrand.setRefreshing(false);
                } else {
                    // Refresh resets to page one and turns off load-more so no page request runs
                    // meanwhile; refreshBrandSuccess and refreshBrandFail both turn it back on.
                    mCurrentCounter = 1;
                    mTaskInfoBrandAdapter.setEnableLoadMore(false);
                    mPresenter.refreshBrandData(code);
                }
            }
        });

        mTaskInfoBrandAdapter.setOnItemChildClickListener(this);

        mTaskInfoBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProjectDetailActivity_brand.class);
                // The detail screen gets the row's project id and this tab's code as brandType.
                intent.putExtra("id", mBrandList.get(position).getId());
                intent.putExtra("brandType", code);
                startActivity(intent);
            }
        });
    }

    private void initListData(List<MyTaskInfoBrandBean.ProjectListBean> brandList) {
        // Null or empty input adds nothing; otherwise each project becomes a map under fixed keys,
        // appended after whatever listData already holds.
        if (brandList!= null && brandList.size() >0){
            for(MyTaskInfoBrandBean.ProjectListBean projectListBean:brandList) {
                Map<String, Object> stringMap = new HashMap<>();
                stringMap.put("id", projectListBean.getId());
                stringMap.put("name", projectListBean.getName());
                stringMap.put("apply_company", projectListBean.getApply_company());
                stringMap.put("address", projectListBean.getAddress());
                stringMap.put("project_stage", projectListBean.getProject_stage());
                stringMap.put("build_status", projectListBean.getBuild_status());
                stringMap.put("build", projectListBean.getBuild());
                stringMap.put("remark", projectListBean.getRemark());
                stringMap.put("create_date", projectListBean.getCreate_date());
                stringMap.put("stage_status", projectListBean.getStage_status());
                stringMap.put("complete_status", projectListBean.getComplete_status());
                stringMap.put("type", projectListBean.getType());
                stringMap.put("file", projectListBean.getFile());
                listData.add(stringMap);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_task_brand_change:
                // The loading state set here is ended by stateMain in getChangeInfoSuccess.
                stateLoading();
                mPresenter.getChangeInfo(mBrandList.get(position).getId(), code);
                break;
            case R.id.btn_week:
                MyTaskInfoBrandBean.ProjectListBean projectListBean = mBrandList.get(position);
                // Stage status 7 opens the design weekly upload with DESIGN_WEEKLY; every other
                // status goes to WeekUploadActivity with CONSTRUCTION_WEEKLY, but only when
                // listData has entries.
                if (projectListBean.getStage_status() == 7) {//阶段状态为7时上传设计周报
                    Intent intent = new Intent(mContext, DesignWeekUploadActivity.class);
                    Bundle bundle = new Bundle();
                    // The row map is cast to HashMap so it can travel as a Serializable in the
                    // bundle, together with type "week" and the tab code.
                    bundle.putSerializable("data", (HashMap) listData.get(position));
                    bundle.putString("type", "week");
                    bundle.putInt("brandType", code);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, DESIGN_WEEKLY);
                } else {//其余上传施工周报
                    if (listData != null && listData.size() > 0) {
                        Intent intent = new Intent(mContext, WeekUploadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (HashMap) listData.get(position));
                        bundle.putString("type", "week");
                        bundle.putInt("brandType", code);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, CONSTRUCTION_WEEKLY);
                    }
                }
                break;
            case R.id.btn_complete:
                Intent intent = new Intent(mContext, WeekUploadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (HashMap) listData.get(position));
                // Complete and examine both open WeekUploadActivity and are told apart by the
                // "type" extra ("complete" or "examine") and by their request codes.
                bundle.putString("type", "complete");
                bundle.putInt("brandType", code);
                intent.putExtras(bundle);
                startActivityForResult(intent, CONSTRUCTION_FINISH);
                break;
            case R.id.btn_examine:
                Intent examine = new Intent(mContext, WeekUploadActivity.class);
                Bundle examineBundle = new Bundle();
                examineBundle.putSerializable("data", (HashMap) listData.get(position));
                examineBundle.putString("type", "examine");
                examineBundle.putInt("brandType", code);
                examine.putExtras(examineBundle);
                startActivityForResult(examine, VERIFY_BRAND);
                break;
            default:
                break;
        }
    }

    @Override
    public void getTaskBrandSuccess(MyTaskInfoBrandBean brandInfoBean) {
        MyTaskInfoBrandBean.PageResultBean pageResultBean = brandInfoBean.getPage_result();
        // Server paging values replace the local counters and PAGE_SIZE, which onLoadMoreRequested
        // then relies on.
        mTotalCounter = pageResultBean.getAllPages();
        mCurrentCounter = pageResultBean.getCurrentPage();
        PAGE_SIZE = pageResultBean.getPageSize();
        List<MyTaskInfoBrandBean.ProjectListBean> projectList = brandInfoBean.getProject_list();
        // Page one is added to mBrandList and mapped into listData as a whole; later pages are
        // copied into mBrandNewData so only the new rows are appended to the adapter and mapped.
        if (mCurrentCounter==1){
            mBrandList.addAll(projectList);
            mTaskInfoBrandAdapter.notifyDataSetChanged();
            initListData(mBrandList);
        }else {
            mBrandNewData.clear();
            mBrandNewData.addAll(projectList);
            mTaskInfoBrandAdapter.addData(mBrandNewData);
            mTaskInfoBrandAdapter.loadMoreComplete();
            initListData(mBrandNewData);
        }
    }

    /**
     * 刷新成功队列
     *
     * @param brandInfoBean
     */
    @Override
    public void refreshBrandSuccess(MyTaskInfoBrandBean brandInfoBean) {
        Toast.makeText(App.getInstance(), "数据刷新成功", Toast.LENGTH_SHORT).show();
        List<MyTaskInfoBrandBean.ProjectListBean> projectList = brandInfoBean.getProject_list();
        // A null list leaves both lists as they were; a non-null list first clears mBrandList and
        // listData so both are rebuilt together from this response.
        if (projectList != null) {
            mBrandList.clear();
            listData.clear();
            if (projectList.size() > 0) {
                mBrandList.addAll(projectList);
                initListData(mBrandList);
            } else {// 表示tab页没有数据了，也就是要删除这个tab页和刷新界面
                // An empty result posts TabMaskEvent with this tab's code on the RxBus, and the
                // adapter is still reset to the now empty list.
                RxBus.getDefault().post(new TabMaskEvent(code));
            }
            mTaskInfoBrandAdapter.setNewData(mBrandList);
            mCurrentCounter = 1;
        }
        // Runs for a null list too, so the spinner stops and load-more, turned off in onRefresh,
        // is turned back on.
        srlTaskInfoBrand.setRefreshing(false);
        mTaskInfoBrandAdapter.setEnableLoadMore(true);
    }

    /**
     * 刷新失败队列
     */
    @Override
    public void refreshBrandFail() {
        Toast.makeText(App.getInstance(), "数据刷新失败", Toast.LENGTH_SHORT).show();
        srlTaskInfoBrand.setRefreshing(false);
        mTaskInfoBrandAdapter.setEnableLoadMore(true);
    }

    @Override
    public void getChangeInfoSuccess(CGFChangeBean cgfChangeBean, final String projectId) {
        stateMain();
        final List<CGFChangeBean.BodyBean> body = cgfChangeBean.getBody();

        LinearLayout change = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_change, null);
        LinearLayout ll_dialog_test = (LinearLayout) change.findViewById(R.id.ll_dialog_test);

        // One checkbox per option in the response body, added to the dialog's container in body
        // order, with that option's code stored at the same index.
        checkBoxes = new CheckBox[body.size()];
        changeCodes = new Integer[body.size()];
        for (int i = 0; i < body.size(); i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(body.get(i).getValue());
            checkBox.setTextSize(16);
            checkBox.setTextColor(Color.parseColor("#404257"));
            checkBoxes[i] = checkBox;
            changeCodes[i] = body.get(i).getCode();
            ll_dialog_test.addView(checkBox);
        }
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.material_dialog_title)
                .contentColorRes(R.color.material_dialog)
                .title("变更提示")
                .customView(change, false)
                .positiveText("确定")
                .negativeText("取消")//取消
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //判断checkbox是否选中
                        if (!judgeCheckBoxChecked(checkBoxes)) {
                            ToastUtil.shortShow("请选择变更方式");
                            return;
                        }
                        String inputPassword = Utils.getText(passwordInput);
                        if (TextUtils.isEmpty(inputPassword)) {
                            ToastUtil.shortShow("请输入邮箱");
                            return;
                        }
                        // The presenter gets the full checkbox and code arrays to work out which
                        // options were ticked, plus the field text, project id and tab code.
                        mPresenter.cgfChange(projectId, checkBoxes, changeCodes, Utils.getText(passwordInput), code);

                    }
                }).build();

        // Looked up after build() because the custom view belongs to the built dialog, and set
        // before show() so the positive callback can read it.
        passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.et_dialog_change);
        dialog.show();
    }

    private boolean judgeCheckBoxChecked(CheckBox[] checkBoxes) {
        // A null or empty array counts as nothing checked; otherwise the loop returns true at the
        // first checked box.
        if (checkBoxes != null && checkBoxes.length > 0) {
            for (CheckBox cbox : checkBoxes) {
                if (cbox.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void cgfChangeSuccess() {
        ToastUtil.shortShow("提交成功");
        // A successful change reloads this tab so its rows show the new state.
        mPresenter.refreshBrandData(code);
    }
}
