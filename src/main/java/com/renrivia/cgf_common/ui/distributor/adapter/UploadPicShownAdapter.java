/*
 * Shows one thumbnail per path string. Empty strings get a default icon, and paths whose last
 * dot-suffix contains "pdf" or "PDF" get a PDF icon. All other paths are loaded by Glide as a web
 * URI or as a local file.
 */
package com.renrivia.cgf_common.ui.distributor.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.chegongfang.R;

import java.io.File;
import java.util.List;

public class UploadPicShownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public UploadPicShownAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(R.drawable.icon_default_img)
                    .placeholder(R.drawable.icon_default_img)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_upload_shown));
        } else {
            int dotIndex = url.lastIndexOf(".");
            // The suffix runs from the last dot to the end, dot included, so "a/b.pdf" gives
            // ".pdf"; with no dot it is empty and the path goes to the image branch.
            String suffix = dotIndex >= 0 ? url.substring(dotIndex, url.length()) : "";
            if (suffix.contains("pdf") || suffix.contains("PDF")) {
                Glide.with(mContext).load(R.drawable.icon_pdf_default).dontAnimate().thumbnail(0.1f).into((ImageView) baseViewHolder.getView(R.id.iv_upload_shown));
            } else {
                Uri uri;
                // Any string starting with "http", including "https", is parsed as a URI;
                // everything else is treated as a local file path.
                if (url.startsWith("http")) {
                    uri = Uri.parse(url);
                }else {
                    uri = Uri.fromFile(new File(url));
                }
                Glide.with(mContext)
                        .load(uri)
                        .placeholder(R.drawable.image_default)
                        .into((ImageView) baseViewHolder.getView(R.id.iv_upload_shown));
            }

        }
    }
}
