/*
 * Lists weekly entries from a JSON array, one row per object showing member name, creation date,
 * remark and a status bar colored green when build_status is 1 and red otherwise. Each row with
 * files gets its own nested grid driven by WeeklyFileImgAdapter, and tapping an image opens
 * ShowImageActivity with that row's file array and the tapped index. Row heights are computed by
 * measuring views unconstrained: the grid height comes from the row's width, and the left column's
 * height from the measured row height.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.activity.ShowImageActivity;
import com.renrivia.chegongfang.utils.DensityUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyListAdapter extends BaseAdapter{
    /**
     * Each element must hold member_name, create_date, remark, build_status and file_list; a
     * missing key throws JSONException, which is caught, and the row is returned without the
     * remaining fields set.
     */
    private JSONArray weekList;
    private Context weekContext;
    private LayoutInflater inflater;

    public WeeklyListAdapter(JSONArray list,Context cxt){
        this.weekList = list;
        this.weekContext = cxt;

        inflater = LayoutInflater.from(weekContext);
    }

    @Override
    public int getCount() {

        return weekList.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Holders are created only for new views and recycled rows reuse the tagged holder, so
        // every field below is set again for each position, including the empty-file branch that
        // clears the grid.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_weekly,null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_file_list = (GridView) convertView.findViewById(R.id.gv_file_list);
            holder.tv_build_status = (TextView) convertView.findViewById(R.id.tv_build_status);
            holder.rl_left = (RelativeLayout) convertView.findViewById(R.id.rl_left);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        JSONObject item_json;

        try {
            item_json = weekList.getJSONObject(position);

            String member_name = item_json.getString("member_name");
            String create_date = item_json.getString("create_date");
            String remark = item_json.getString("remark");
            int build_status = item_json.getInt("build_status");
            JSONArray fileList = item_json.getJSONArray("file_list");

            holder.tv_time.setText(create_date);
            holder.tv_remark.setText(remark);
            holder.tv_name.setText(member_name);

            int color_bg;

            if (build_status == 1) {
                color_bg = weekContext.getResources().getColor(R.color.green01);
            } else {
                color_bg = weekContext.getResources().getColor(R.color.cpb_red_dark);
            }

            holder.tv_build_status.setBackgroundColor(color_bg);

            // With an empty file list the grid's adapter and listener are cleared and the grid is
            // hidden.
            if (fileList.length() > 0) {
                holder.gv_file_list.setVisibility(View.VISIBLE);
                // A new grid adapter is built on every bind, so a recycled row's grid shows only
                // the current row's files.
                WeeklyFileImgAdapter week_grid_adapter = new WeeklyFileImgAdapter(fileList, holder.gv_file_list, weekContext);
                holder.gv_file_list.setAdapter(week_grid_adapter);

                setOnClick(holder.gv_file_list, fileList);

                // measure(0,0) passes UNSPECIFIED specs, so the measured width is the content's
                // natural width rather than the laid-out width.
                View parent_v = (View) holder.tv_time.getParent();
                parent_v.measure(0,0);
                int gv_w = parent_v.getMeasuredWidth();

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.gv_file_list.getLayoutParams();
                // More than 5 files takes two rows, otherwise one; more than 10 still gets only
                // two. Example: gv_w 300 px gives 300/5 = 60 px per row, 120 px for two; the
                // measured width is already in px.
                if (fileList.length() > 5) {
                    linearParams.height = gv_w/5*2;
                } else {
                    linearParams.height = gv_w/5;
                }
                holder.gv_file_list.setLayoutParams(linearParams);
            } else {
                holder.gv_file_list.setAdapter(null);
                holder.gv_file_list.setOnItemClickListener(null);
                holder.gv_file_list.setVisibility(View.GONE);
            }

            // The whole row is measured after the grid height has been set, and the left block is
            // made 2 px shorter than that height; example: a 180 px row gives rl_left a height of
            // 178 px.
            convertView.measure(0,0);
            int h = convertView.getMeasuredHeight();

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.rl_left.getLayoutParams();
            params.height = h - 2;
            holder.rl_left.setLayoutParams(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * The listener captures this row's array, so each grid opens the viewer with its own files;
     * the array goes in as a JSON string under "array" and the tapped position under "index".
     */
    public void setOnClick(GridView gv, final JSONArray data) {
        try {

            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent showImg = new Intent(weekContext, ShowImageActivity.class);
                    showImg.putExtra("array", data.toString());
                    showImg.putExtra("index", position);
                    weekContext.startActivity(showImg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cached child views for one row, stored as the row view's tag.
     */
    public class ViewHolder{
        TextView tv_time,tv_remark,tv_name;
        GridView gv_file_list;
        TextView tv_build_status;
        RelativeLayout rl_left;
    }
}
