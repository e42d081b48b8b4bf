/*
 * Displays a swipeable, zoomable gallery from a JSON array passed in the intent, opening at a
 * given index. initView parses the array and drops entries that have neither an "address" nor a
 * "path" key. The rest go to an inner pager adapter that builds one PhotoView per page. Each
 * address is loaded by Glide as a URL, a local file or a resource id, depending on its text. A
 * single tap on any image closes the screen with a fade, and a long press opens a download popup
 * for that image.
 */
package com.renrivia.chegongfang.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.renrivia.chegongfang.widget.DialogDownload;
import com.renrivia.chegongfang.widget.HackyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowImageActivity extends SimpleActivity implements OnViewTapListener {

    private static final String TAG = "ShowImageActivity";
    private HackyViewPager viewPager;
    public DisplayImageOptions options1 = null;
    /**
     * Filtered entries backing the pager; getCount and instantiateItem both read it by position.
     */
    private JSONArray array;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initEventAndData() {
        options1 = ImageOptionsUtil.getOption(0);
        initView();
    }


    @Override
    public void onViewTap(View view, float x, float y) {
        // Finishing first and then overriding the transition replaces the default exit animation
        // with a fade.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void initView(){
        String dataStr = getIntent().getStringExtra("array");
        // The index is applied after filtering, so it counts only the entries that were kept.
        int index = getIntent().getIntExtra("index", 0);
        try {
            array = new JSONArray(dataStr);
            array = chackAdress(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new SamplePagerAdapter());
        viewPager.setCurrentItem(index);
    }

    /**
     * 筛掉进入预览界面加载空图片的问题
     */
    public JSONArray chackAdress(JSONArray array){
        JSONArray resArray = new JSONArray();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Either key is enough. For example, [{address:a},{name:x},{path:b}] keeps two
                // entries, a and b, at positions 0 and 1.
                if (object.has("address") || object.has("path")){
                    resArray.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resArray;
    }

    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return array.length();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(container.getContext());
            try {
                JSONObject object = array.getJSONObject(position);
                String address = "";
                // address wins over path when both are present; the earlier filter guarantees that
                // at least one of them exists.
                if (object.has("address")){
                    address = object.getString("address");
                }else {
                    address = object.getString("path");
                }
                if (address != null){
                    if (address.contains("http://") || address.contains("https://") || address.contains("file://")) {
                        Glide.with(ShowImageActivity.this)
                                .load(address)
                                .placeholder(R.drawable.icon_default_img)
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .thumbnail(0.1f)    //设置缩略图
                                .into(photoView);
                    }else if (address.contains(".") && address.contains("/")){
                        // Reached for text with both a dot and a slash but no scheme, such as
                        // "/storage/a.jpg", which is loaded as a File.
                        Glide.with(mContext)
                                .load(new File(address))
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .into(photoView);
                    }else {
                        // Any other text must be numeric: it is parsed as an integer resource id
                        // and used as both the image and the placeholder.
                        Glide.with(ShowImageActivity.this   )
                                .load(Integer.parseInt(address))
                                .placeholder(Integer.parseInt(address))
                                .error(R.drawable.icon_default_img)    //加载错误之后的错误图
                                .thumbnail(0.1f)    //设置缩略图
                                .into(photoView);
                    }
                    // Now just add PhotoView to ViewPager and return it
                    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each page reports taps to the activity, which closes the screen.
            photoView.setOnViewTapListener(ShowImageActivity.this);
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //若为true，则在执行完本方法后不会在继续执行其他同类方法。
                    DialogDownload selectBrand = new DialogDownload(ShowImageActivity.this, photoView, "下载图片", 1);
                    selectBrand.showPopupWindow();
                    // Returning false leaves the long press unconsumed after the popup is shown.
                    return false;
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }
    }
}
