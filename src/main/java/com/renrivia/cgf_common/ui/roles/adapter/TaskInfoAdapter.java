/*
 * Binds one task row per project for the role given at construction. Each bind fills the shared
 * text fields and status flags, loads the cover image through Glide, then picks the action buttons
 * from the role id and the item's stage_status. The role id is fixed for the adapter, so every row
 * in a list follows the same role's rules. Visible actions get child click listeners, so taps
 * reach the item-child click listener the host sets on the adapter; this class only decides what
 * shows and what is clickable.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBean;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.chegongfang.R;

import java.util.List;

public class TaskInfoAdapter extends BaseQuickAdapter<MyTaskInfoBean.ProjectListBean, BaseViewHolder> {

    /**
     * Compared against string literals in convert to pick the role block; it is only assigned in
     * the constructor.
     */
    private String mRoleId;

    /**
     * The list goes to the base adapter unchanged. The roleId chooses which of the role blocks in
     * convert runs for every row.
     */
    public TaskInfoAdapter(int layoutResId, @Nullable List<MyTaskInfoBean.ProjectListBean> data, String roleId) {
        super(layoutResId, data);
        this.mRoleId = roleId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskInfoBean.ProjectListBean item) {
        // The title falls back to the applying company when the name is null or empty. In this
        // library setGone(id, true) shows a view and false removes it from the layout.
        // setVisible(id, false) only makes a view invisible and keeps its space. The equity and
        // relocation markers show only when their flag is exactly 1.
        helper.setText(R.id.tv_task_title, TextUtils.isEmpty(item.getName()) ? item.getApply_company() : item.getName())
                .setText(R.id.tv_task_address, item.getAddress())
                .setText(R.id.tv_task_last_update_date, item.getCreate_date())
                .setText(R.id.tv_task_describe, "描述：" + item.getRemark())
                .setVisible(R.id.iv_task_equity, item.getStock_right() == 1)
                .setVisible(R.id.tv_task_relocation, item.getField_change() == 1)
                .setText(R.id.tv_task_build_status, "建设：" + RoleUtils.setBuildStatus(item.getBuild()))
                .setText(R.id.tv_task_train_status, "培训：" + RoleUtils.setTrainStatus(item.getTrain_status()));

        // Glide first loads a tenth-size thumbnail, then the full image. The default drawable
        // shows while loading and again if the load fails. dontAnimate turns off the crossfade.
        Glide
                .with(mContext)
                .load(item.getFile())
                .placeholder(R.drawable.image_default) //占位图
                .error(R.drawable.image_default) //错误的占位图
                .centerCrop()
                .dontAnimate() //不发生动画
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.iv_task));

//      角色  根据角色状态显示角色应该显示的条目

        if (mRoleId.equals("1") || mRoleId.equals("7")) {
            // Stage 2 shows the signing button, and shows the refuse and resubmit links by their
            // own flags. It removes the stop and change links; other stages do the reverse. Both
            // branches set all five views because row holders are reused and would otherwise keep
            // an earlier item's state.
            if (item.getStage_status() == 2) {//  签约完成按钮
                helper.setText(R.id.btn_task, "签约完成")
                        .setGone(R.id.btn_task, true)
                        .setGone(R.id.tv_task_refuse, item.getCancel() == 1)
                        .setGone(R.id.tv_task_resubmit, item.getBackUpdate() == 1)
                        .setGone(R.id.tv_task_stop, false)
                        .setGone(R.id.tv_task_change, false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_refuse)
                        .addOnClickListener(R.id.tv_task_resubmit);
            } else {//  其余状态（培训审核按钮、终止申请、申请修改）
                // Here btn_task shows only when trainExamine is 1. With trainExamine 0 the row has
                // no main button but may still show the stop or change link.
                helper.setText(R.id.btn_task, "培训审核")
                        .setGone(R.id.btn_task, item.getTrainExamine() == 1)
                        .setGone(R.id.tv_task_stop, item.getCancel() == 1)
                        .setGone(R.id.tv_task_change, item.getLevelEdit() == 1)
                        .setGone(R.id.tv_task_refuse, false)
                        .setGone(R.id.tv_task_resubmit, false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_stop)
                        .addOnClickListener(R.id.tv_task_change);
            }

        }
        // The role checks are separate ifs, but each compares with a different literal, so at most
        // one role block runs per row. A role id that matches none leaves the buttons untouched.
        if (mRoleId.equals("2")) {
            // Stages 3 and 4 show the main button. Any other stage makes it invisible, which keeps
            // its space in the row.
            if (item.getStage_status() == 3) {
                helper.setText(R.id.btn_task, "启动")
                        .setVisible(R.id.btn_task, true)
                        .addOnClickListener(R.id.btn_task);
            } else if (item.getStage_status() == 4) {
                // This stage removes all three weekly links along with showing the completion
                // review button.
                helper.setText(R.id.btn_task, "竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, false)
                        .addOnClickListener(R.id.btn_task);
            } else {//  其余状态隐藏按钮
                helper.setVisible(R.id.btn_task, false);
            }
        }

        if (mRoleId.equals("8")) {
            // Stage 7 shows the design button and the design weekly link and removes the prepare
            // link. Other stages hide the button and remove the design link.
            if (item.getStage_status() == 7) {
                helper.setText(R.id.btn_task, "设计完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, true)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_design_weekly);
            } else {
                helper.setVisible(R.id.btn_task, false)
                        .setGone(R.id.tv_task_design_weekly, false);
            }
        }

        // Every stage branch here, including the fallback, sets all three weekly links and shows
        // at most one of them. A reused holder therefore never keeps a weekly link from another
        // item.
        if (mRoleId.equals("9")) {
            if (item.getStage_status() == 7) {
                helper.setText(R.id.btn_task, "设计完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, true)  //设计周报
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_design_weekly);
            } else if (item.getStage_status() == 9) {  //  可以开工
                helper.setText(R.id.btn_task, "开工")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, true)
                        .setGone(R.id.tv_task_construct_weekly_review, false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_prepare_weekly);
            } else if (item.getStage_status() == 10) {  //  可以施工完成
                // At stage 10 the construction weekly review link appears only when weekly is 1,
                // e.g. weekly 0 gives just the 施工完成 button.
                helper.setText(R.id.btn_task, "施工完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, item.getWeekly() == 1)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_construct_weekly_review);
            } else if (item.getStage_status() == 11) {  // 竣工审核
                helper.setText(R.id.btn_task, "竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, false)
                        .addOnClickListener(R.id.btn_task);
            } else {//  其余状态隐藏按钮
                helper.setVisible(R.id.btn_task, false)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, false);
            }
        }

        // Stage 5 shows the completion review button. Other stages only make the button invisible.
        if (mRoleId.equals("3")) {
            if (item.getStage_status() == 5) {  // 竣工审核
                helper.setText(R.id.btn_task, "竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly, false)
                        .setGone(R.id.tv_task_prepare_weekly, false)
                        .setGone(R.id.tv_task_construct_weekly_review, false)
                        .addOnClickListener(R.id.btn_task);
            } else {//  其余状态隐藏按钮
                helper.setVisible(R.id.btn_task, false);
            }
        }

    }
}
