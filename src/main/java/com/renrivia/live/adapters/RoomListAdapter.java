/*
 * Binds RoomInfo items to list rows through BaseQuickAdapter, filling in project name, member
 * count, category, address and build status from each item's project info and loading its image
 * with Glide. The join button is registered as a child click target, so taps on it reach the
 * adapter's item-child click listener and not the row click.
 */
package com.renrivia.live.adapters;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.chegongfang.R;
import com.renrivia.live.model.RoomInfo;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    public RoomListAdapter(int layoutResId, @Nullable List<RoomInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Empty body, so calling this changes nothing; rows come from the list given to the
     * constructor or changed through the base adapter.
     */
    public void setData(List<RoomInfo> datas) {

    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfo item) {

        // getProjectInfo is read for every field without a null check, so each item needs project
        // info.
        helper.setText(R.id.tv_project_title, item.getProjectInfo().getName())
                .setText(R.id.tv_members_num, "当前人数：" + item.getProjectInfo().getCount())
                .setText(R.id.tv_living_type, item.getProjectInfo().getNameCategory())
                .setText(R.id.tv_project_address, item.getProjectInfo().getAddress())
                .setText(R.id.tv_project_build_status, "建设：" + item.getProjectInfo().getBuild())
                .addOnClickListener(R.id.btn_add_living);

        // The file id is the image source. One default drawable covers both loading and failure,
        // thumbnail(0.1f) first shows a tenth-size version, and dontAnimate turns off the
        // crossfade.
        Glide.with(mContext)
                .load(item.getProjectInfo().getFileId())
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_default)
                .centerCrop()
                .dontAnimate()
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.iv_project));

    }
}
