/*
 * Binds platform-side project rows in three passes. The first fills common text and colours, and
 * the second picks a status badge from complete_status and type. The third sets up to four
 * operation buttons whose labels and visibility follow stage_status. Labels are rewritten on each
 * bind, so the same button ids stand for different actions at different stages. The host's child
 * click handler must read the item's stage to know what a tap means. Listeners for all seven
 * clickable ids are added after the stage branches, whether or not those views are shown.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.MyTaskInfoCGFBean;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;

import java.util.List;

public class TaskInfoCGFAdapter extends BaseQuickAdapter<MyTaskInfoCGFBean.ProjectListBean, BaseViewHolder> {

    /**
     * Forwards the layout and list unchanged; the adapter keeps no state of its own.
     */
    public TaskInfoCGFAdapter(int layoutResId, @Nullable List<MyTaskInfoCGFBean.ProjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskInfoCGFBean.ProjectListBean item) {
        // The build status background is always #22ac38. The training text and background colour
        // both come from RoleUtils for the item's train value. The operation bar shows only when
        // neither levelEdit nor continued is 1; for example levelEdit 0 with continued 1 removes
        // it. tv_open_examine is set here and again in most stage branches with the same flag.
        helper.setText(R.id.company_name_tv, TextUtils.isEmpty(item.getName()) ? item.getApply_company() : item.getName())
                .setBackgroundColor(R.id.build_status__background_tv, Color.parseColor("#22ac38"))
                .setText(R.id.project_adress_tv, "地址：" + item.getAddress())
                .setText(R.id.project_explain_tv, "描述：" + item.getRemark())
                .setText(R.id.create_date_tv, item.getCreate_date())
                .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                .setGone(R.id.operation_btn_rl, item.getLevelEdit() != 1 && item.getContinued() != 1)
                .setText(R.id.construction_stage_tv, RoleUtils.setCGFBuild(item.getBuild()))
                .setText(R.id.train_stage_tv, RoleUtils.setCGFTrain(item.getTrain()))
                .setBackgroundColor(R.id.train_backgroungd_tv, RoleUtils.setCGFTrainBackGroundColor(item.getTrain()));


        // The file value passes through Utils.checkIfNull before loading. The default image covers
        // both the loading and the failed state.
        Glide
                .with(mContext)
                .load(Utils.checkIfNull(item.getFile()))
                .placeholder(R.drawable.image_default) //占位图
                .error(R.drawable.image_default) //错误的占位图
                .centerCrop()
                .dontAnimate() //不发生动画
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.iv_task_cgf));

        item.getProject_stage();
        item.getSuspend();


        // complete_status 1 picks a badge by type 1 to 4, and 5 and 6 have fixed badges. A status
        // of 2, or any value not listed, removes the badge.
        int completeStatus = item.getComplete_status();

        if (completeStatus == 1) {
            // Type selects which problem image fills the badge; types outside 1 to 4 make no call
            // here.
            int type = item.getType();
            switch (type) {
                case 1:
                    // The badge drawable is set as the view's background, and setVisible shows it.
                    helper.setBackgroundRes(R.id.project_state_img, R.drawable.img_problem_place).setVisible(R.id.project_state_img, true);

                    break;
                case 2:
                    helper.setBackgroundRes(R.id.project_state_img, R.drawable.img_problem_money).setVisible(R.id.project_state_img, true);

                    break;
                case 3:
                    helper.setBackgroundRes(R.id.project_state_img, R.drawable.img_problem_intention).setVisible(R.id.project_state_img, true);

                    break;
                case 4:
                    helper.setBackgroundRes(R.id.project_state_img, R.drawable.img_problem_else).setVisible(R.id.project_state_img, true);

                    break;
            }

        } else if (completeStatus == 2) {
            // Status 2 removes the badge in the same way as the final else.
            helper.setGone(R.id.project_state_img, false);
        } else if (completeStatus == 5) {
            helper.setBackgroundRes(R.id.project_state_img, R.drawable.icon_project_refuse).setVisible(R.id.project_state_img, true);
        } else if (completeStatus == 6) {
            helper.setBackgroundRes(R.id.project_state_img, R.drawable.img_greylist).setVisible(R.id.project_state_img, true);
        } else {
            helper.setGone(R.id.project_state_img, false);

        }

//详情里面的操作按钮
        int stageStatus = item.getStage_status();

        // Stage 0 removes all four operation buttons but still applies the open examine, change
        // and stop flags.
        if (stageStatus == 0) {
            helper.setGone(R.id.operation_btn, false)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        } else if (stageStatus == 13) {
            // Stage 13 shows all four buttons: 下一步, 退回, 谢绝 and 编辑.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "下一步")
                    .setGone(R.id.operation_btn_1, true)
                    .setText(R.id.operation_btn_1, "退回")
                    .setGone(R.id.operation_btn_2, true)
                    .setText(R.id.operation_btn_2, "谢绝")
                    .setGone(R.id.operation_btn_3, true)
                    .setText(R.id.operation_btn_3, "编辑")
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        } else if (stageStatus == 14) {
            // Stage 14 is the only branch that removes the change link whatever change1 holds;
            // only the review button remains.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "总评审")
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, false)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        } else if (stageStatus == 1) {
            // Stage 1 is the only branch that does not set tv_open_examine. It relies on the value
            // set in the first chain above, which uses the same flag.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "初选审核")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 2) {
            // Stages 1 to 5 and 11 each show a single main button with its own label and remove
            // buttons 1 to 3.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "签证审核")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 3) {
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "启动")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        } else if (stageStatus == 4) {
            // Stages 4 and 5 produce identical rows, both labelled 竣工审核.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "竣工审核")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 5) {
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "竣工审核")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 6) {
            // Stages 6, 7, 9, 10 and 13 show operation_btn_1; here it is labelled 签约谢绝.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "签约完成")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, true)
                    .setText(R.id.operation_btn_1, "签约谢绝")
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        } else if (stageStatus == 7) {

            // Stages 7, 9 and 10 give operation_btn_1 the weekly report label for their phase, so
            // one view id means a different report at each of these stages.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "设计完成")
                    .setGone(R.id.operation_btn_1, true)
                    .setText(R.id.operation_btn_1, "设计周报")
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 9) {
            // Stage 9 pairs the start button with the preparation weekly report.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "开工")
                    .setGone(R.id.operation_btn_1, true)
                    .setText(R.id.operation_btn_1, "施工准备周报")
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 10) {
            // Stage 10 pairs construction completion with the construction weekly report.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "施工完成")
                    .setGone(R.id.operation_btn_1, true)
                    .setText(R.id.operation_btn_1, "施工周报")
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);
        } else if (stageStatus == 11) {
            // Stage 11 shows only the main button, labelled 竣工.
            helper.setGone(R.id.operation_btn, true)
                    .setText(R.id.operation_btn, "竣工")
                    .setAlpha(R.id.operation_btn, 255.0f)
                    .setGone(R.id.operation_btn_1, false)
                    .setGone(R.id.operation_btn_2, false)
                    .setGone(R.id.operation_btn_3, false)
                    .setGone(R.id.tv_open_examine, item.getOpen_examine() == 1)
                    .setGone(R.id.tv_task_cgf_change, item.getChange1() == 1)
                    .setGone(R.id.tv_task_cgf_project_stop, item.getCancel() == 1);

        }

        // Listeners are attached for all seven ids on every bind, including removed views. A
        // removed view receives no taps, so only the visible ones reach the host's handler.
        helper.addOnClickListener(R.id.operation_btn)
                .addOnClickListener(R.id.operation_btn_1)
                .addOnClickListener(R.id.operation_btn_2)
                .addOnClickListener(R.id.operation_btn_3)
                .addOnClickListener(R.id.tv_task_cgf_change)
                .addOnClickListener(R.id.tv_open_examine)
                .addOnClickListener(R.id.tv_task_cgf_project_stop);


    }
}
