/*
 * Renders each row of a brand project list: text fields, a stage label, a set of tool buttons
 * chosen by the project's stage status, and a file thumbnail. Clicks registered through
 * addOnClickListener reach whatever item-child click listener the host sets on the adapter. Rows
 * are recycled, so every switch branch sets the visibility of all six tool views. That way nothing
 * carries over from the item the row showed before.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.BrandSjListBean;
import com.renrivia.cgf_common.util.RoleUtils;
import com.renrivia.chegongfang.R;

import java.io.File;
import java.util.List;

public class SearchProjcetBrandAdapter extends BaseQuickAdapter<BrandSjListBean.ProjectListBean, BaseViewHolder> {


    public SearchProjcetBrandAdapter(int layoutResId, @Nullable List<BrandSjListBean.ProjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSjListBean.ProjectListBean item) {
        // The applying company is shown when the name is null or empty. With setGone, true makes a
        // view visible and false makes it GONE, so tv_tag02 shows only when the remark has text.
        helper.setText(R.id.tv_company_name, TextUtils.isEmpty(item.getName()) ? item.getApply_company() : item.getName())
                .setText(R.id.tv_time, item.getCreate_date())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_describe, item.getRemark())
                .setText(R.id.tv_stage, RoleUtils.setBrandStage(item.getProject_stage()))
                .setGone(R.id.tv_tag02, !TextUtils.isEmpty(item.getRemark()));

        // Tool buttons shown depend on the stage status
        switch (item.getStage_status()) {
            // Stages 7 and 9 show the week button alone among the three tool buttons.
            case 7:
            case 9:
                // In every branch the change link appears only when change_status is 1, and the
                // stop link is set to GONE. Both links still get click listeners.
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

            // Stage 11 shows both the week and complete buttons and registers clicks on both.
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
            // Stages 4 and 5 show only the examine button and register a click on it.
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

            default:
                // Any other stage still shows rel_tools but registers no click on it. This branch
                // hides the three tool buttons.
                helper.setGone(R.id.rel_tools, true)
                        .setGone(R.id.btn_examine, false)
                        .setGone(R.id.btn_week, false)
                        .setGone(R.id.btn_complete, false)
                        .setGone(R.id.tv_task_brand_change, item.getChange_status() == 1)
                        .setGone(R.id.tv_task_brand_stop, false)
                        .addOnClickListener(R.id.tv_task_brand_change)
                        .addOnClickListener(R.id.tv_task_brand_stop);
                break;
        }

        // The thumbnail is chosen in order: an empty path gives the default icon, a PDF extension
        // gives the PDF icon, and any other path is loaded as an image.
        String file = item.getFile();
        if (TextUtils.isEmpty(file)) {
            // thumbnail(0.1f) first shows a copy at one tenth of the full size while the full
            // image loads.
            Glide.with(mContext)
                    .load(R.drawable.icon_default_img)
                    .dontAnimate()
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));
        } else {
            // The extension starts at the last dot. For example, "plan.v2.PDF" gives ".PDF", which
            // matches the PDF check. A path with no dot gives an empty string and falls through to
            // the image load.
            int dotIndex = file.lastIndexOf(".");
            String substring = dotIndex >= 0 ? file.substring(dotIndex, file.length()) : "";
            if (substring.contains("pdf") || substring.contains("PDF")) {
                Glide.with(mContext)
                        .load(R.drawable.icon_pdf_default)
                        .dontAnimate()
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));
            } else {
                Uri uri;
                // This uses the same rule as the completion thumbnails: "http" paths are URLs and
                // everything else is a local file.
                if (file.startsWith("http")) {
                    uri = Uri.parse(file);
                } else {
                    uri = Uri.fromFile(new File(file));
                }
                // error() shows the default icon again if the load fails, so a bad path still
                // leaves an image in the row.
                Glide.with(mContext)
                        .load(uri)
                        .placeholder(R.drawable.icon_default_img)
                        .error(R.drawable.icon_default_img)
                        .dontAnimate()
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into((ImageView) helper.getView(R.id.iv_wx_qr_icon));
            }
        }
    }
}
