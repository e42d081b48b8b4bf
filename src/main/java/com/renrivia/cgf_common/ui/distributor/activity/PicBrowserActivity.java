/*
 * Pages through a list of image URLs from the intent in a ViewPager, with each image in a zoomable
 * PhotoView loaded by Glide. It builds one view per URL up front, opens at the requested position
 * and keeps a "current/total" counter in the toolbar title. onPageSelected updates that counter as
 * the user swipes.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.ui.distributor.adapter.PicBrowserAdapter;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PicBrowserActivity extends SimpleActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.vp_pic_browser)
    ViewPager vpPicBrowser;

    /**
     * Holds one view per URL in intent order; its size is the total shown in the title.
     */
    private List<PhotoView> mImgList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_pic_browser;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,true,true);
        toolbarTitleTv.setText("照片");

        Intent intent = getIntent();

        if (intent != null) {
            ArrayList<String> img = intent.getStringArrayListExtra("img");

            // A null or empty list leaves the pager without an adapter, and the title stays "照片".
            if (img != null && img.size() != 0) {
                for (String s : img) {
                    PhotoView photoView = new PhotoView(this);

                    // All images start loading at once here, not when their page is shown, and
                    // each shows the default image until it arrives.
                    Glide.with(this)
                            .load(s)
                            .placeholder(R.drawable.image_default)
                            .into(photoView);


                    mImgList.add(photoView);
                }

                PicBrowserAdapter picBrowserAdapter = new PicBrowserAdapter(mImgList);
                vpPicBrowser.setAdapter(picBrowserAdapter);

                // The position is 0-based and defaults to the first image. Position 2 of 5 images
                // gives the title "3/5".
                int position = intent.getIntExtra("position", 0);
                vpPicBrowser.setCurrentItem(position);

                // The title is set here as well because selecting the starting page does not reach
                // onPageSelected; the listener is added only afterwards.
                toolbarTitleTv.setText(String.format(Locale.CHINA,"%d/%d",position + 1, mImgList.size()));
                vpPicBrowser.addOnPageChangeListener(this);
            }
        }
    }

    /**
     * Left empty; only page selection changes the title.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        toolbarTitleTv.setText(String.format(Locale.CHINA,"%d/%d",position + 1, mImgList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
