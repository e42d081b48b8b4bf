/*
 * Renders each project row of a search result list. The text and image are the same for every
 * viewer, but the action button and the extra links depend on the role id given at construction
 * and on the project's stage status. The role checks are separate if statements run one after
 * another. They compare against different strings, so at most one block applies to a row. A role
 * id with no block here gets only the common text and image.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.SearchProjectListCgBean;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.chegongfang.R;

import java.util.List;

public class SearchProject_CgAdapter extends BaseQuickAdapter<SearchProjectListCgBean.ProjectListBean, BaseViewHolder>  {
    /**
     * Compared against the codes "1", "2", "3", "7", "8" and "9". It must not be null, because
     * every check calls equals on it.
     */
    private String mRoleId;
    public SearchProject_CgAdapter(int layoutResId, @Nullable List<SearchProjectListCgBean.ProjectListBean> data,String roleId) {
        super(layoutResId, data);
        mRoleId=roleId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProjectListCgBean.ProjectListBean item) {
        // The applying company is used when the name is null or empty.
        String name=TextUtils.isEmpty(item.getName())?item.getApply_company():item.getName();
        // setVisible hides a view as INVISIBLE, which keeps its space, so a row without equity or
        // relocation keeps the same layout. The setGone calls further down remove views entirely.
        helper.setText(R.id.tv_task_title,name)
                .setText(R.id.tv_task_address,item.getAddress())
                .setText(R.id.tv_task_last_update_date, item.getCreate_date())
                .setText(R.id.tv_task_describe, "描述："+item.getRemark())
                .setVisible(R.id.iv_task_equity,item.getStock_right()==1)
                .setVisible(R.id.tv_task_relocation,item.getField_change()==1)
                .setText(R.id.tv_task_build_status,"建设："+ RoleUtils.setBuildStatus(item.getBuild()))
                .setText(R.id.tv_task_train_status,"培训："+RoleUtils.setTrainStatus(item.getTrain_status()));

        // The file string goes to Glide as given, with no http or file check. Both placeholder and
        // error show the default image.
        Glide.with(mContext).load(item.getFile()).placeholder(R.drawable.image_default).error(R.drawable.image_default).centerCrop().dontAnimate().thumbnail(0.10f).into((ImageView) helper.getView(R.id.iv_task));
        // Roles "1" and "7" share one layout. At stage 2 the button is always shown, refuse
        // appears when cancel is 1, and resubmit appears when backUpdate is 1.
        if (mRoleId.equals("1")|| mRoleId.equals("7")){
            if (item.getStage_status()==2){
                helper.setText(R.id.btn_task,"签约完成")
                        .setGone(R.id.btn_task, true)
                        .setGone(R.id.tv_task_refuse,item.getCancel()==1)
                        .setGone(R.id.tv_task_resubmit,item.getBackUpdate()==1)
                        .setGone(R.id.tv_task_stop,false)
                        .setGone(R.id.tv_task_change,false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_refuse)
                        .addOnClickListener(R.id.tv_task_resubmit);
            }else {
                // The stop and change links are shown only in this branch. The stage 2 branch hides
                // them.
                helper.setText(R.id.btn_task,"培训审核")
                        .setGone(R.id.btn_task,item.getTrainExamine()==1)
                        .setGone(R.id.tv_task_stop,item.getCancel()==1)
                        .setGone(R.id.tv_task_change,item.getLevelEdit()==1)
                        .setGone(R.id.tv_task_refuse,false)
                        .setGone(R.id.tv_task_resubmit,false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_stop)
                        .addOnClickListener(R.id.tv_task_change);
            }
        }
        // Role "2" shows a button only at stage 3 and stage 4. At any other stage,
        // setVisible(false) hides it as INVISIBLE.
        if (mRoleId.equals("2")){
            if (item.getStage_status()==3){
                helper.setText(R.id.btn_task,"启动").setVisible(R.id.btn_task, true).addOnClickListener(R.id.btn_task);
            }else if (item.getStage_status()==4){
                // Stage 4 also hides all three weekly links with GONE.
                helper.setText(R.id.btn_task,"竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,false)
                        .addOnClickListener(R.id.btn_task);
            }else {
                helper.setVisible(R.id.btn_task,false);
            }
        }
        // Role "8" acts only at stage 7, where the design weekly link appears beside the button.
        // At other stages both are hidden.
        if (mRoleId.equals("8")){
            if (item.getStage_status()==7){
                helper.setText(R.id.btn_task,"设计完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,true)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_design_weekly);
            }else {
                helper.setVisible(R.id.btn_task,false)
                        .setGone(R.id.tv_task_design_weekly,false);
            }
        }

        // Role "9" handles stages 7, 9, 10 and 11. Each stage shows one button label and at most
        // one weekly link: design weekly at 7, prepare weekly at 9, construction review at 10, and
        // none at 11.
        if (mRoleId.equals("9")){
            if (item.getStage_status()==7){
                helper.setText(R.id.btn_task,"设计完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,true)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_design_weekly);
            }else if (item.getStage_status()==9){
                helper.setText(R.id.btn_task,"开工")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,true)
                        .setGone(R.id.tv_task_construct_weekly_review,false)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_prepare_weekly);
            }else if (item.getStage_status()==10){
                // At stage 10 the review link depends on weekly. For example, weekly 0 hides the
                // link while the button still shows and keeps its listener.
                helper.setText(R.id.btn_task,"施工完成")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,item.getWeekly()==1)
                        .addOnClickListener(R.id.btn_task)
                        .addOnClickListener(R.id.tv_task_construct_weekly_review);
            }else if (item.getStage_status()==11){
                helper.setText(R.id.btn_task,"竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,false)
                        .addOnClickListener(R.id.btn_task);
            }else {
                // Any other stage hides the button and all three weekly links.
                helper.setVisible(R.id.btn_task,false)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,false);
            }
        }
        // Role "3" shows a button only at stage 5. That button has the same label as role "2" at
        // stage 4 and role "9" at stage 11.
        if (mRoleId.equals("3")){
            if (item.getStage_status()==5){
                helper.setText(R.id.btn_task,"竣工审核")
                        .setVisible(R.id.btn_task, true)
                        .setGone(R.id.tv_task_design_weekly,false)
                        .setGone(R.id.tv_task_prepare_weekly,false)
                        .setGone(R.id.tv_task_construct_weekly_review,false)
                        .addOnClickListener(R.id.btn_task);
            }else {
                helper.setVisible(R.id.btn_task,false);
            }
        }
    }
}
