/*
 * Full-screen image pager: it unwraps a Parceler-wrapped list of image entries and a start
 * position from the intent, builds one PhotoView per entry with Glide loading that entry's url,
 * and shows them in a ViewPager. The toolbar title shows the current entry's type name and a
 * counter shows the position as n/total; both are set once at startup and again in onPageSelected.
 */
package com.renrivia.cgf_common.ui.main.activity;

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
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class ImgTypeBrowserActivity extends SimpleActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_img_type_browser)
    ViewPager vpImgTypeBrowser;
    @BindView(R.id.tv_img_type_count)
    TextView tvImgTypeCount;
    private ArrayList<ImgBrowserEntity> browserEntities;
    private List<PhotoView> mImgList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_img_type_browser;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, true, true);
        Intent intent = getIntent();
        // A null intent shows a toast and closes the screen, returning before any view is filled.
        if (intent == null) {
            ToastUtil.shortShow("获取数据失败");
            finish();
            return;
        }

        // The "img" extra must be a Parcels-wrapped list of ImgBrowserEntity.
        browserEntities = Parcels.unwrap(intent.getParcelableExtra("img"));
        // Defaults to 0 when absent; the value must be a valid index, since get(position) runs
        // immediately.
        int position = intent.getIntExtra("position", 0);
        toolbarTitleTv.setText(browserEntities.get(position).typeName);
        // Every image view is created and its load started up front, one per entry, before the
        // adapter is attached.
        for (ImgBrowserEntity browserEntity : browserEntities) {
            PhotoView photoView = new PhotoView(this);
            Glide.with(this).load(browserEntity.url).placeholder(R.drawable.image_default).into(photoView);
            mImgList.add(photoView);
        }
        PicBrowserAdapter picBrowserAdapter = new PicBrowserAdapter(mImgList);
        vpImgTypeBrowser.setAdapter(picBrowserAdapter);
        vpImgTypeBrowser.setCurrentItem(position);
        // The counter is one-based: position 2 in a list of 5 shows "3/5".
        tvImgTypeCount.setText(String.format(Locale.CHINESE, "%s/%d", position + 1, browserEntities.size()));
        // Added after setCurrentItem, so the initial labels come from the lines above rather than
        // from onPageSelected.
        vpImgTypeBrowser.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Same title and counter formula as at startup, for the newly selected page.
        toolbarTitleTv.setText(browserEntities.get(position).typeName);
        tvImgTypeCount.setText(String.format(Locale.CHINESE, "%s/%d", position + 1, browserEntities.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
