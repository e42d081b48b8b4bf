/*
 * Shows three groups of sample site photos and opens a tapped one in a full image viewer.
 * initEventAndData registers three layout groups and the drawable ids for each group: three, two
 * and two. initShowData turns each group into a JSONArray of {"address": drawable id as a string}.
 * onclickShow finds the group whose child has the clicked view's id and opens ShowImageActivity
 * with that group's array and the child's position as the start index.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片示例页面
 */
public class ReferenceImgSimple extends SimpleActivity {
    //参考图片部分
    private List<LinearLayout>  layoutList;
    /**
     * Its index matches layoutList and drawArr, one array per layout group.
     */
    private List<JSONArray> simpleList;
    /** 指定界面图片数据 */
    private List<int[]> drawArr;
    @Override
    protected int getLayout() {
        return R.layout.activity_img_simple;
    }

    @Override
    protected void initEventAndData() {
        /** 示例图片 */
        layoutList=new ArrayList<>();
        simpleList=new ArrayList<>();
        drawArr=new ArrayList<>();
        layoutList.add((LinearLayout)findViewById(R.id.linear01));
        layoutList.add((LinearLayout)findViewById(R.id.linear02));
        layoutList.add((LinearLayout)findViewById(R.id.linear03));
        initToolBar("场地图片样例",true);
        drawArr.add(new int[]{R.drawable.shiwai01, R.drawable.shiwai02, R.drawable.shiwai03});
        drawArr.add(new int[]{R.drawable.chejian01, R.drawable.chejian02});
        drawArr.add(new int[]{R.drawable.jiedaiqu01, R.drawable.jiedaiqu02});
        initShowData();
    }

    /**
     * 设置图片示例的显示
     */
    public  void initShowData(){
        for (int i = 0; i <3; i++) {
            JSONArray array=new JSONArray();
            int parm;
            // The counts 3 and 2 must match the lengths of the drawArr entries; a larger count
            // would index past the array.
            if (i==0){
                parm=3;
            }else {
                parm=2;
            }
            for (int j = 0; j < parm; j++) {
                JSONObject obj=new JSONObject();
                try {
                    // Stores the resource id as a decimal string, not a file path.
                    obj.put("address",""+drawArr.get(i)[j]);
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            simpleList.add(array);
        }
    }


    public void  onclickShow(View view){
        for (int i = 0; i < layoutList.size(); i++) {
            LinearLayout  layout= layoutList.get(i);
            for (int j = 0; j < layout.getChildCount(); j++) {
                // Matches by view id, and j doubles as the start index. For example, tapping the
                // second child of linear02 opens group 1 at index 1.
                if (layout.getChildAt(j).getId()==view.getId()){
                    Intent showImg = new Intent(ReferenceImgSimple.this, ShowImageActivity.class);
                    showImg.putExtra("array", simpleList.get(i).toString());
                    showImg.putExtra("index",j);
                    startActivity(showImg);
                }
            }
        }
    }
}
