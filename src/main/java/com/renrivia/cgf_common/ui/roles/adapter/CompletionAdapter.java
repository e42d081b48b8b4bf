/*
 * Fills each row of a list of CompletionEntity items with a single thumbnail in iv_upload_shown,
 * which Glide loads from either a remote URL or a local file.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.entity.CompletionEntity;
import com.renrivia.chegongfang.R;

import java.io.File;
import java.util.List;

public class CompletionAdapter extends BaseQuickAdapter<CompletionEntity, BaseViewHolder> {
    public CompletionAdapter(int layoutResId, @Nullable List<CompletionEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletionEntity item) {
        String thumbnailAddress = item.getThumbnailAddress();

        // A null or empty address loads the default drawable directly, with no network or file
        // access.
        if (TextUtils.isEmpty(thumbnailAddress)) {
            Glide.with(mContext)
                    .load(R.drawable.image_default)
                    .placeholder(R.drawable.image_default)
                    .into((ImageView) helper.getView(R.id.iv_upload_shown));
        } else {
            Uri uri;
            // An address that starts with "http" (which also covers "https") is parsed as a URL.
            // Any other address is treated as a local path, so "/sdcard/a.jpg" becomes a file Uri.
            if (thumbnailAddress.startsWith("http")) {
                uri = Uri.parse(thumbnailAddress);
            } else {
                uri = Uri.fromFile(new File(thumbnailAddress));
            }
            // The placeholder stays on screen while the real image loads.
            Glide.with(mContext)
                    .load(uri)
                    .placeholder(R.drawable.image_default)
                    .into((ImageView) helper.getView(R.id.iv_upload_shown));
        }
    }
}
