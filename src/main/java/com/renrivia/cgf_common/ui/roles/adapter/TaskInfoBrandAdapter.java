/*
 * Binds rows of brand projects in three steps. It fills the text fields, picks toolbar buttons
 * from the item's stage_status, and loads a preview. The preview is a default icon, a PDF icon, or
 * the file itself from a web URL or a local path. There is no role state; every choice comes from
 * the item. Clickable children are registered inside the chosen branch, and taps go to the
 * item-child click listener the host sets.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.MyTaskInfoBrandBean;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.chegongfang.R;

import java.io.File;
import java.util.List;

public class TaskInfoBrandAdapter extends BaseQuickAdapter<MyTaskInfoBrandBean.ProjectListBean, BaseViewHolder> {

    /**
     * Only forwards the row layout and the data list to the base adapter.
     */
    public TaskInfoBrandAdapter(int layoutResId, @Nullable List<MyTaskInfoBrandBean.ProjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskInfoBrandBean.ProjectListBean item) {
        // The stage label is mapped from project_stage by RoleUtils. The second tag shows only
        // when the remark is non-empty.
        helper.setText(R.id.tv_company_name, TextUtils.isEmpty(item.getName()) ? item.getApply_company() : item.getName())
                .setText(R.id.tv_time, item.getCreate_date())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_describe, item.getRemark())
                .setText(R.id.tv_stage, RoleUtils.setBrandStage(item.getProject_stage()))
                .setGone(R.id.tv_tag02, !TextUtils.isEmpty(item.getRemark()));

        // Stages 4 and 5 show the examine button, 7 and 9 the weekly button, and 11 both weekly
        // and complete. Any other value removes the whole tools bar. In every case the change link
        // follows change_status == 1, and the stop link is removed but still gets a listener.
        int stageStatus = item.getStage_status();
        switch (stageStatus) {
            case 4:
            case 5:
                helper.setVisible(R.id.rel_tools, true)
                        .setGone(R.id.btn_examine, true)
                        .setGone(R.id.btn_week, false)
                        .setGone(R.id.btn_complete, false)
                        .setGone(R.id.tv_task_brand_change, item.getChange_status() == 1)
                        .setGone(R.id.tv_task_brand_stop, false)
                        .addOnClickListener(R.id.tv_task_brand_change)
                        .addOnClickListener(R.id.tv_task_brand_stop)
                        .addOnClickListener(R.id.rel_tools)
                        .addOnClickListener(R.id.btn_examine);
                break;
            case 7:
            case 9:
                helper.setVisible(R.id.rel_tools, true)
                        .setGone(R.id.btn_examine, false)
                        .setGone(R.id.btn_week, true)
                        .setGone(R.id.btn_complete, false)
                        .setGone(R.id.tv_task_brand_change, item.getChange_status() == 1)
                        .setGone(R.id.tv_task_brand_stop, false)
                        .addOnClickListener(R.id.tv_task_brand_change)
                        .addOnClickListener(R.id.tv_task_brand_stop)
                        .addOnClickListener(R.id.rel_tools)
                        .addOnClickListener(R.id.btn_week);
                break;
            case 11:
                helper.setVisible(R.id.rel_tools, true)
                        .setGone(R.id.btn_examine, false)
                        .setGone(R.id.btn_week, true)
                        .setGone(R.id.btn_complete, true)
                        .setGone(R.id.tv_task_brand_change, item.getChange_status() == 1)
                        .setGone(R.id.tv_task_brand_stop, false)
                        .addOnClickListener(R.id.tv_task_brand_change)
                        .addOnClickListener(R.id.tv_task_brand_stop)
                        .addOnClickListener(R.id.rel_tools)
                        .addOnClickListener(R.id.btn_week)
                        .addOnClickListener(R.id.btn_complete);
                break;
            default:
                // Removing the bar also hides the buttons inside it, so they are not reset one by
                // one here.
                helper.setGone(R.id.rel_tools, false)
                        .setGone(R.id.tv_task_brand_change, item.getChange_status() == 1)
                        .setGone(R.id.tv_task_brand_stop, false)
                        .addOnClickListener(R.id.tv_task_brand_change)
                        .addOnClickListener(R.id.tv_task_brand_stop);
                break;

        }

//        加载图片
        String imgUrl = item.getFile();

        // A null or empty file gets the bundled default icon directly, with no network or disk
        // load.
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext)
                    .load(R.drawable.icon_default_img) //占位图
                    .dontAnimate() //不发生动画
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));
        } else {
            // Takes everything from the last dot, so "plan.PDF" gives ".PDF". A path without a
            // dot gives an empty type and goes down the image path.
            String fileType = imgUrl.lastIndexOf(".") < 0 ? "" : imgUrl.substring(imgUrl.lastIndexOf("."),imgUrl.length());
            // The extension check uses contains, so both ".pdf" and ".PDF" select the PDF icon
            // instead of loading the document itself.
            if (fileType.contains("pdf") || fileType.contains("PDF")) {
                Glide
                        .with(mContext)
                        .load(R.drawable.icon_pdf_default)
                        .dontAnimate() //不发生动画
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));
            } else {
                Uri uri;
                // Any string starting with http, which includes https, is parsed as a URI. Every
                // other string is taken as a local path, e.g. "/sdcard/a.jpg" becomes a file URI.
                if (imgUrl.startsWith("http")) {
                    uri = Uri.parse(imgUrl);
                } else {
                    uri = Uri.fromFile(new File(imgUrl));
                }
                // The placeholder and error images match the empty-file icon, so a failed load
                // looks the same as a missing file.
                Glide
                        .with(mContext)
                        .load(uri)
                        .placeholder(R.drawable.icon_default_img) //占位图
                        .error(R.drawable.icon_default_img) //错误的占位图
                        .dontAnimate() //不发生动画
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));

            }
        }


    }
}
