/*
 * Binds each system notice to a list row: the title and creation date go into their text views,
 * and the unread marker is shown only when the notice's read status is 0. The caller supplies the
 * row layout, which must contain the three ids used in convert.
 */
package com.renrivia.cgf_common.ui.distributor.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.bean.NotifyBean;
import com.renrivia.chegongfang.R;

import java.util.List;

/**
 * 系统通知界面的 adapter
 */
public class NotifyQuickAdapter extends BaseQuickAdapter<NotifyBean.NoticeListBean, BaseViewHolder> {

    private Context mContext;

    public NotifyQuickAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<NotifyBean.NoticeListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NotifyBean.NoticeListBean noticeListBean) {
        baseViewHolder.setText(R.id.msg_title, noticeListBean.getTitle());
        baseViewHolder.setText(R.id.msg_create_time, noticeListBean.getCreateDate());
        // Any read status other than 0 hides the marker.
        baseViewHolder.setVisible(R.id.imageview_mark,noticeListBean.getReadStatus()==0);
    }
}
