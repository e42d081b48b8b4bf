/*
 * Lists weekly reports passed in as a JSON array string in the "week_data" extra, and titles the
 * toolbar by the "project_stage" extra.
 */
package com.renrivia.chegongfang.activity;

import android.content.Context;
import android.widget.ListView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.WeeklyListAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchweeklyActivity extends SimpleActivity {



    private ListView lv_weekly;
    private Context mContext;
    private JSONArray week_data;


    @Override
    protected int getLayout() {
        return R.layout.activity_searchweekly;
    }

    @Override
    protected void initEventAndData() {

        mContext = this;

        initData();
    }

    public void initData(){

        lv_weekly = (ListView) findViewById(R.id.lv_weekly);
        String data = getIntent().getStringExtra("week_data");

        // project_stage arrives as a string, so a missing or non-numeric value makes parseInt
        // throw NumberFormatException. Only stages 3, 4 and 6 set a title; any other stage leaves
        // initToolBar uncalled here.
        int project_stage = Integer.parseInt(getIntent().getStringExtra("project_stage"));

            switch (project_stage) {
                case 3:
                    initToolBar("设计周报", true);
                    break;
                case 4:
                    initToolBar("施工准备周报", true);
                    break;
                case 6:
                    initToolBar("施工周报", true);
                    break;
            }

        try {
            // Invalid JSON only logs the stack trace, leaving the list without an adapter.
            week_data = new JSONArray(data);
            lv_weekly.setAdapter(new WeeklyListAdapter(week_data, mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        }


    }
