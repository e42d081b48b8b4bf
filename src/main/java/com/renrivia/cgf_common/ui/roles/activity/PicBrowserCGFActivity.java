/*
 * Shows a swipeable photo viewer. It reads a list of image entries and a start index from the
 * launching intent, and loads each entry's url into its own PhotoView with Glide. The views go to
 * a ViewPager adapter, in the same order as the list. The toolbar title shows the current entry's
 * typeName and a counter shows "current/total". Both are set once for the start index and then
 * refreshed in onPageSelected as the user swipes.
 */
package com.renrivia.cgf_common.ui.roles.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.model.entity.ImgBrowserEntity;
import com.renrivia.cgf_common.ui.distributor.adapter.PicBrowserAdapter;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * description：图片浏览
 */
public class PicBrowserCGFActivity extends SimpleActivity implements ViewPager.OnPageChangeListener {
    /**
     * Holds one view per entry, in list order, so a pager index is also an index into
     * browserEntities.
     */
    private List<PhotoView> mImgList = new ArrayList<>();
    private ArrayList<ImgBrowserEntity> browserEntities;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_pic_browser_cgf)
    ViewPager vpPicBrowserCGF;
    @BindView(R.id.tv_img_type_count_cgf)
    TextView tvImgTypeCountCGF;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_pic_browser_cgf;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        // Default title; it stays if the intent carries no entries.
        toolbarTitleTv.setText("照片");
        Intent intent = getIntent();
        if (intent != null) {
            // The "img" extra must hold a Parceler-wrapped list of ImgBrowserEntity.
            browserEntities = Parcels.unwrap(intent.getParcelableExtra("img"));
            // Falls back to the first image when no index is passed; the index must lie within the
            // list, or get(position) below throws.
            int position = intent.getIntExtra("position", 0);
            if (browserEntities != null && browserEntities.size() != 0) {
                toolbarTitleTv.setText(browserEntities.get(position).typeName);
                for (ImgBrowserEntity browserEntity : browserEntities) {
                    PhotoView photoView = new PhotoView(this);
                    // The default image shows while loading and also replaces any image that fails
                    // to load.
                    Glide.with(this)
                            .load(browserEntity.url)
                            .error(R.drawable.image_default)
                            .placeholder(R.drawable.image_default)
                            .into(photoView);
                    mImgList.add(photoView);
                }
                PicBrowserAdapter picBrowserAdapter = new PicBrowserAdapter(mImgList);
                vpPicBrowserCGF.setAdapter(picBrowserAdapter);
                // The listener is added only after this call, so the first title and counter are
                // set by hand here and on the next line.
                vpPicBrowserCGF.setCurrentItem(position);
                // For example, a start index of 2 in a list of 5 shows "3/5".
                tvImgTypeCountCGF.setText(String.format(Locale.CHINESE, "%s/%d", position + 1, browserEntities.size()));
                // Added only inside the non-empty branch, so onPageSelected never runs with a null
                // or empty browserEntities.
                vpPicBrowserCGF.addOnPageChangeListener(this);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based pager index to a one-based count: swiping to index 0 of 4 shows
        // "1/4".
        tvImgTypeCountCGF.setText(String.format(Locale.CHINESE, "%s/%d", position + 1, browserEntities.size()));
        toolbarTitleTv.setText(browserEntities.get(position).typeName);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
