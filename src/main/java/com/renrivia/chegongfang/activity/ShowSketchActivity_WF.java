/*
 * Shows up to three sketch images listed in the JSON string passed in the "catudata" intent extra.
 * parseData reads the "file_list" array. It maps each entry's classification 5, 6 or 7 to slot 0,
 * 1 or 2, loads the entry's "address" into that slot's image with Glide and records the path in
 * index_map. click_image, given a tapped view, finds its slot and opens ShowImageOneActity with
 * that slot's path.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowSketchActivity_WF extends SimpleActivity {
    /**
     * Target slot for the entry being parsed, and it carries over from one entry to the next.
     */
    private int btn_index = 0;
    private List<Button> pick_btns;
    public DisplayImageOptions options1 = null;
    /**
     * Maps slot index to image path, and parseData replaces it with a fresh map.
     */
    private Map<Integer, String> index_map = new HashMap<>();
    private List<ImageView> imaviewList;
    private ImageView image_total_area, image_plane, image_elevation;


    @Override
    protected int getLayout() {
        return R.layout.activity_show_sketch;
    }

    @Override
    protected void initEventAndData() {
        initToolBar("平面草图",true);
        initView();
        // initView must run first because parseData indexes imaviewList.
        parseData(getIntent().getStringExtra("catudata"));
    }
    private void initView(){
        pick_btns = new ArrayList<>();
        imaviewList = new ArrayList<>();
        options1 = ImageOptionsUtil.getOption(0);
        Button pick_img01 = (Button) findViewById(R.id.pick_img01);
        Button pick_img02 = (Button) findViewById(R.id.pick_img02);
        Button pick_img03 = (Button) findViewById(R.id.pick_img03);
        pick_btns.add(pick_img01);
        pick_btns.add(pick_img02);
        pick_btns.add(pick_img03);
        image_total_area = (ImageView)findViewById(R.id.image_total_area);
        image_plane = (ImageView)findViewById(R.id.image_plane);
        image_elevation = (ImageView)findViewById(R.id.image_elevation);
        // The add order fixes the slots: total area is 0, plane is 1, elevation is 2.
        imaviewList.add(image_total_area);
        imaviewList.add(image_plane);
        imaviewList.add(image_elevation);
    }
    JSONArray fileList;
    private void parseData(String json){
        try {
            JSONObject datas = new JSONObject(json);
            // A missing "file_list" throws JSONException, which leaves every slot empty.
            fileList =datas.getJSONArray("file_list");
            index_map =new HashMap<>();
            for(int i=0;i<fileList.length();i++){
                JSONObject jsonObject1 =fileList.getJSONObject(i);
                String imagePath =jsonObject1.getString("address");
                int classificationVlaue = jsonObject1.getInt("classification");
                // A classification other than 5 to 7 leaves btn_index unchanged. For example, the
                // sequence 6 then 9 puts both images in slot 1, and the second one wins.
                setBtn_index(classificationVlaue);
                Glide.with(mContext)
                        .load(imagePath)
                        .placeholder(R.drawable.icon_default_img)
                        .error(R.drawable.icon_default_img)
                        .thumbnail(0.1f)
                        .into(imaviewList.get(btn_index));
                // A repeated classification overwrites both the image and the stored path of the
                // earlier entry.
                index_map.put(btn_index,imagePath);
                imaviewList.get(btn_index).setImageAlpha(255);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setBtn_index(int value) {
        switch (value){
            case 5:  btn_index=0 ;break;
            case 6:  btn_index=1 ;break;
            case 7:  btn_index=2 ;break;
        }
    }

    public void click_image(View v){
        for(int i=0;i<imaviewList.size();i++){
            if (v.getId() == imaviewList.get(i).getId()) {
                // The index_map check makes sure the slot has a path before an Intent is built.
                if(imaviewList.get(i).getImageAlpha()>240&& index_map.containsKey(i)){
                    Intent intent = new Intent(this, ShowImageOneActity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("selectedImagePath",index_map.get(Integer.valueOf(i)));
                    startActivity(intent);
                }
            }
        }
    }
}
