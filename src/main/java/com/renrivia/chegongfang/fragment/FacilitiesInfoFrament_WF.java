/*
 * Shows seven facility figures (work stations, areas and dimensions) from a JSON string, each with
 * a unit added. Counts get 个, areas get 平方米 (square metres) and lengths get 米 (metres).
 * newInstance puts the string in the arguments, onCreate copies it into data, and onCreateView
 * inflates the layout and calls initView to fill the fields.
 */
package com.renrivia.chegongfang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FacilitiesInfoFrament_WF extends Fragment {

    private static final String TAG = "FacilitiesInfo";

    public String data;
    public View rootView;

    public TextView tv_spray_station;//喷漆工位
    public TextView tv_total_area;//总面积
    public TextView tv_exhibition_area;//展厅面积
    public TextView tv_repair_station;//维修工位
    public TextView tv_building_depth;//建筑进深
    public TextView tv_street_width;//门前街宽
    public TextView tv_reception_area;//接待区面积

    public static Fragment newInstance(String data) {
        Fragment myFragment = new FacilitiesInfoFrament_WF();
        Bundle args = new Bundle();
        args.putString("data", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs creation through newInstance; without arguments getArguments() is null and this
        // throws.
        data = getArguments().getString("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_project_tag4, container, false);
        initView();
        return rootView;
    }

    public void initView() {

        tv_spray_station = (TextView) rootView.findViewById(R.id.tv_spray_station);
        tv_total_area = (TextView) rootView.findViewById(R.id.tv_total_area);
        tv_exhibition_area = (TextView) rootView.findViewById(R.id.tv_exhibition_area);
        tv_repair_station = (TextView) rootView.findViewById(R.id.tv_repair_station);
        tv_building_depth = (TextView) rootView.findViewById(R.id.tv_building_depth);
        tv_street_width = (TextView) rootView.findViewById(R.id.tv_street_width);
        tv_reception_area = (TextView) rootView.findViewById(R.id.tv_reception_area);

        try {
            // All fields share one try: a missing key throws, so that field and every later one
            // keep their layout text.
            JSONObject data_json = new JSONObject(data);

            // getString turns numbers into text, so {"spray_station":4} shows "4 个" and a
            // total_area of 120.5 shows "120.5 平方米".
            tv_spray_station.setText(data_json.getString("spray_station") + " 个");
            tv_total_area.setText(data_json.getString("total_area") + " 平方米");
            tv_exhibition_area.setText(data_json.getString("exhibition_area") + " 平方米");

            tv_repair_station.setText(data_json.getString("repair_station") + " 个");
            tv_building_depth.setText(data_json.getString("building_depth") + " 米");
            tv_street_width.setText(data_json.getString("street_width") + " 米");
            tv_reception_area.setText(data_json.getString("reception_area") + " 平方米");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
