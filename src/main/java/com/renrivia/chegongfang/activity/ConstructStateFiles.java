/*
 * Shows a grid of completed-construction files. The "data" extra is parsed as a JSON object, and
 * its "file_list" array feeds a grid adapter. Tapping an item opens ShowImageActivity with the
 * whole array as text and the tapped position. A JSON error only prints the stack trace, so no
 * adapter or click handler is set.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.CompletedFragmentItemAdapter_WF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstructStateFiles extends SimpleActivity {

    private GridView gv_file_list;


    @Override
    protected int getLayout() {
        return R.layout.activity_construct_state_files;
    }
    /**
     * Set in initData before the click listener is attached; the listener reads it for each tap.
     */
    JSONArray filesdata;
    @Override
    protected void initEventAndData() {
        initToolBar("完成施工", true);

        gv_file_list = (GridView) findViewById(R.id.gv_file_list);
        initData();
    }

    public void initData(){
        try {
            String jsondata = this.getIntent().getStringExtra("data");
            filesdata = new JSONObject(jsondata).getJSONArray("file_list");
            gv_file_list.setAdapter(
                    new CompletedFragmentItemAdapter_WF(filesdata, gv_file_list, this));
            setClick(gv_file_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setClick(GridView gv) {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent showImg = new Intent(ConstructStateFiles.this, ShowImageActivity.class);
                // Passes the whole array as text plus the index, so the tapped position refers to
                // the same list.
                showImg.putExtra("array", filesdata.toString());
                showImg.putExtra("index", position);
                startActivity(showImg);
            }
        });
    }
}
