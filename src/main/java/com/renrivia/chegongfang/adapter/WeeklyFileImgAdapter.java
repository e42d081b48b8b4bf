/*
 * Feeds a GridView with one image cell per JSON object in an array, loading each object's
 * "address" URL through Glide with a default drawable shown while loading and when loading fails.
 * setData swaps in a new array and redraws the grid. getView reuses tagged cells and sizes each
 * image as a square one fifth of the grid's current width, so the grid needs a nonzero laid-out
 * width for the images to be visible.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyFileImgAdapter extends BaseAdapter {
    private static final String TAG = "WeeklyFileImgAdapter";

    private Context context;
    private GridView gridView;
    private LayoutInflater mInflater;
    /**
     * Each element is expected to be an object with an "address" string; getCount reads the
     * array's length directly, so it has to be set before the grid asks for rows.
     */
    private JSONArray items;
    public DisplayImageOptions options1;

    public WeeklyFileImgAdapter(JSONArray items_str, GridView gv, Context cxt) {
        this.context = cxt;
        this.gridView = gv;
        this.items = items_str;
        mInflater = LayoutInflater.from(context);
        options1 = ImageOptionsUtil.getOption(0);
    }

    public void setData(JSONArray array) {
        this.items = array;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return items.length();
    }

    /**
     * Returns null instead of throwing when the element at i is not a JSON object.
     */
    public JSONObject getItem(int i) {
        JSONObject item = null;
        try {
            item = items.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        int gv_w = gridView.getWidth() / 5 - 2;
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder tag; an untagged view is
        // replaced by a fresh inflation.
        if (view == null || (view != null && view.getTag() == null)) {
            view = mInflater.inflate(R.layout.item_weekly_file_img, null);
            holder = new WeeklyFileImgAdapter.ViewHolder();
            holder.iv_weekly_img = (ImageView) view.findViewById(R.id.iv_weekly_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        JSONObject item;
        try {
            item = getItem(position);
            String address = item.getString("address");

            Glide.with(context).load(address).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img)
                    .thumbnail(0.1f).into(holder.iv_weekly_img);

            // Example: a grid 500 px wide gives each image 100 by 100 px.
            holder.iv_weekly_img.setLayoutParams(new LinearLayout.LayoutParams(gridView.getWidth() / 5, gridView.getWidth() / 5));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    private class ViewHolder {
        private ImageView iv_weekly_img;
    }
}
