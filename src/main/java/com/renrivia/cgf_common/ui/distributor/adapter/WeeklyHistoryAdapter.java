/*
 * Binds each weekly record into a list row showing its month, year and content text, plus a nested
 * four-column staggered grid of that week's media entries. Grid cells are drawn by the nested
 * WeeklyPicAdapter: entries whose type1 is 1 are images or PDFs, and all others are videos shown
 * by thumbnail. A tap on a cell splits the same way: a PDF opens through an ACTION_VIEW intent, an
 * image opens the browser activity over every non-PDF image of that week, and anything else plays
 * as a video. Both adapters share the static label helpers.
 */
package com.renrivia.cgf_common.ui.distributor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.model.entity.WeeklyEntity;
import com.renrivia.cgf_common.ui.main.activity.ImgTypeBrowserActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.VideoPlayerActity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class WeeklyHistoryAdapter extends BaseQuickAdapter<WeeklyEntity, BaseViewHolder> {


    public WeeklyHistoryAdapter(@Nullable List<WeeklyEntity> data) {
        super(R.layout.item_weekly_history, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeeklyEntity item) {
        baseViewHolder.setText(R.id.tv_weekly_month, item.getMonth());
        baseViewHolder.setText(R.id.tv_weekly_year, item.getYear());
        baseViewHolder.setText(R.id.tv_weekly_content, item.getWeeklyContent());

        // The entries are captured as a final local so the click listener below can index them by
        // grid position.
        final ArrayList<WeeklyEntity.WeeklyDetailEntity> weeklys = mData.get(baseViewHolder.getLayoutPosition()).getWeeklys();

        RecyclerView rvWeeklyPic = baseViewHolder.getView(R.id.rv_weekly_pic);

        // Returning false from canScrollVertically stops the inner grid from scrolling on its own.
        // With auto-measure enabled, the grid grows to its full height inside the outer row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        rvWeeklyPic.setLayoutManager(staggeredGridLayoutManager);
        // With nested scrolling off, flings on the grid move the outer list instead.
        rvWeeklyPic.setNestedScrollingEnabled(false);
        // A fresh grid adapter is created on every bind, so a recycled row drops the previous
        // week's entries.
        WeeklyPicAdapter weeklyPicAdapter = new WeeklyPicAdapter(mContext, R.layout.item_weekly_pic, weeklys);
        rvWeeklyPic.setAdapter(weeklyPicAdapter);

        weeklyPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WeeklyEntity.WeeklyDetailEntity weeklyDetailEntity = weeklys.get(position);
                // A type1 of 1 marks an image or PDF entry; every other value is treated as a
                // video.
                if (weeklyDetailEntity.getType1() == 1) {
                   String url = weeklyDetailEntity.getUrl();
                    // The extension runs from the last dot to the end, so "a.PDF" gives ".PDF".
                    // Only all-lower or all-upper "pdf" matches, so ".Pdf" is handled as an image.
                    String type = url.substring(url.lastIndexOf("."), url.length());
                    if (type.contains("pdf") || type.contains("PDF")){
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }else {
                        ArrayList<ImgBrowserEntity> imgList = new ArrayList<>();
                        // Example: for entries [image, pdf, video, image(tapped)], imgList holds
                        // two items and the tapped one lands at index 1, so imgPosition becomes 1.
                        int imgPosition = 0;
                        for (WeeklyEntity.WeeklyDetailEntity weekly : weeklys) {
                            String weekUrl = weekly.getUrl();
                            String weekUrlType = weekUrl.substring(weekUrl.lastIndexOf("."), weekUrl.length());
                            // This uses the same filter as the tap branch, so the tapped image is
                            // always in the list.
                            if (weekly.getType1() == 1&&!weekUrlType.contains("pdf") && !weekUrlType.contains("PDF")) {
                                ImgBrowserEntity imgBrowserEntity = new ImgBrowserEntity();
                                imgBrowserEntity.typeName = getTypeName(weekly.getType());
                                imgBrowserEntity.url = weekUrl;
                                // Reference comparison identifies the tapped entry even when two
                                // entries share a URL.
                                if (weekly == weeklyDetailEntity) {
                                    imgPosition = imgList.size();
                                }
                                imgList.add(imgBrowserEntity);
                            }
                        }

                        Intent intent = new Intent(mContext, ImgTypeBrowserActivity.class);
                        // The list is wrapped with Parceler, and "img" and "position" are the
                        // extra keys the browser activity receives.
                        intent.putExtra("img", Parcels.wrap(imgList));
                        intent.putExtra("position", imgPosition);
                        mContext.startActivity(intent);
                    }

                } else {
                    String videoUrl = weeklyDetailEntity.getUrl();
                    // The player title comes from the video label for the entry's type code.
                    String title = getTypeVideoName(weeklyDetailEntity.getType());
                    VideoPlayerActity.startActivity(mContext, videoUrl, VideoPlayerActity.class, title);
                }
            }
        });


    }


    /**
     * Maps type codes 1, 3, 4, 20 and 22 to fixed labels. Any other code falls to the default and
     * gets the same label as code 1.
     */
    private static String getTypeName(int type) {
        String name;
        switch (type) {
            case 1:
                name = "室外";
                break;
            case 3:
                name = "车间";
                break;
            case 4:
                name = "展厅";
                break;
            case 20:
                name = "售后";
                break;
            case 22:
                name = "设计图纸";
                break;
            default:
                name = "室外";
                break;
        }
        return name;
    }


    /**
     * This is the video counterpart of getTypeName. It has no case 22, so code 22 falls to the
     * default and is labelled like code 1.
     */
    private static String getTypeVideoName(int type) {
        String name;
        switch (type) {
            case 1:
                name = "室外视频";
                break;
            case 3:
                name = "车间视频";
                break;
            case 4:
                name = "展厅视频";
                break;
            case 20:
                name = "售后视频";
                break;
            default:
                name = "室外视频";
                break;
        }
        return name;
    }


    /**
     * Renders the cells of one week's grid. Its context is passed in separately from the mContext
     * the base adapter supplies.
     */
    public static class WeeklyPicAdapter extends BaseQuickAdapter<WeeklyEntity.WeeklyDetailEntity, BaseViewHolder> {
        private Context picContext;

        WeeklyPicAdapter(Context context, int layoutResId, @Nullable List<WeeklyEntity.WeeklyDetailEntity> data) {
            super(layoutResId, data);
            this.picContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, WeeklyEntity.WeeklyDetailEntity item) {
            if (item.getType1() == 1) {
                String url = item.getUrl();
                String type = url.substring(url.lastIndexOf("."), url.length());
                // A PDF shows a bundled icon instead of loading its URL.
                if (type.contains("pdf") || type.contains("PDF")) {
                    // thumbnail(0.1f) shows a tenth-size version while the full image loads.
                    Glide.with(mContext).load(R.drawable.icon_pdf_default).dontAnimate().thumbnail(0.1f).into(baseViewHolder.<ImageView>getView(R.id.iv_weekly_pic));
                } else {
                    Glide.with(picContext).load(url)
                            .error(R.drawable.image_default)
                            .placeholder(R.drawable.image_default)
                            .dontAnimate()
                            .centerCrop()
                            .thumbnail(0.1f)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_weekly_pic));
                }
                // Image and PDF cells get the photo label for their type code.
                baseViewHolder.setText(R.id.tv_weekly_pic_type, getTypeName(item.getType()));
            } else {
                // Video cells load the thumbnail address rather than the video URL, and fall back
                // to the default image on error.
                Glide.with(picContext).load(item.getThumbnailAddress())
                        .error(R.drawable.image_default)
                        .placeholder(R.drawable.image_default)
                        .dontAnimate()
                        .centerCrop()
                        .thumbnail(0.1f)
                        .into((ImageView) baseViewHolder.getView(R.id.iv_weekly_pic));
                baseViewHolder.setText(R.id.tv_weekly_pic_type, getTypeVideoName(item.getType()));
            }
        }
    }
}
