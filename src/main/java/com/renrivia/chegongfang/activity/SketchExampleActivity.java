/*
 * Shows three sketch sample images and opens the tapped one in ShowImageActivity, passing along
 * all three as a JSON array plus the tapped position. initView lines up the ImageViews with the
 * address strings in the same order, so a view's list position is also its entry's index in
 * jsonArray.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//草图样例页面
public class SketchExampleActivity extends SimpleActivity {
    private ImageView sketch_example_total;//总图
    private ImageView sketch_example_plane;//平图
    private ImageView sketch_example_elevation;//立图
    /**
     * Same order as imageUrlList: total, plane, elevation.
     */
    private List<ImageView> imageviews = new ArrayList<>();
    private List<String> imageUrlList = new ArrayList<>();
    /**
     * Array of objects with an "address" key, one per list entry, built once in initView and sent
     * whole on every tap.
     */
    private JSONArray jsonArray;
    public DisplayImageOptions options1 = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_sketch_example;
    }

    @Override
    protected void initEventAndData() {
        options1 = ImageOptionsUtil.getOption(0);
        initView();
    }

    private void initView() {
        initToolBar("草图样例", true);
        sketch_example_total = (ImageView) findViewById(R.id.sketch_example_total);
        sketch_example_plane = (ImageView) findViewById(R.id.sketch_example_plane);
        sketch_example_elevation = (ImageView) findViewById(R.id.sketch_example_elevation);
        imageviews.add(sketch_example_total);
        imageviews.add(sketch_example_plane);
        imageviews.add(sketch_example_elevation);
        // sample images passed on as resource ids in string form
        imageUrlList.add("2130837792");
        imageUrlList.add("2130837791");
        imageUrlList.add("2130837790");
        jsonArray = new JSONArray();
        for (int i = 0; i < imageUrlList.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("address", imageUrlList.get(i));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the clicked view by reference against each image. Tapping the plane image sends
     * index 1 with the full array, and a view not in the list starts nothing.
     */
    public void click_image(View v) {
        for (int i = 0; i < imageviews.size(); i++) {
            if (v == imageviews.get(i)) {
                Intent intent = new Intent(SketchExampleActivity.this, ShowImageActivity.class);
                intent.putExtra("array", jsonArray.toString());
                intent.putExtra("index", i);
                startActivity(intent);
            }
        }
    }
}
