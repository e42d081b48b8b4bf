/*
 * Turns a JSONArray of distributor objects into list rows, using a ViewHolder cached in each row's
 * tag to skip repeated lookups. The array can be swapped through setData, and each row reads the
 * item at its position.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows of the distributor search: the distributor's name and its province, city and address.
 */
public class SearchProjectAdapter_Brand extends BaseAdapter {
    private Context context;
    private JSONArray list;

    public SearchProjectAdapter_Brand(Context context, JSONArray list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the array only. Rows change once the caller calls notifyDataSetChanged.
     */
    public void setData(JSONArray list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.length();
    }

    @Override
    public Object getItem(int position) {
        // optJSONObject returns null for an element that is not an object.
        return list.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row gets its holder stored as a tag, and a recycled row reads it back, so every
        // row passing through here carries a ViewHolder.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_project_brand, parent, false);
            vh.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        JSONObject item = list.optJSONObject(position);
        // A non-object element leaves a recycled row showing its previous texts.
        if (item != null) {
            vh.tv_name.setText(item.optString("name"));
            // optString yields "" for absent keys, so parts join with no separator. For example,
            // province "A", no city and address "B" give "AB".
            vh.tv_address.setText(item.optString("province") + item.optString("city") + item.optString("address"));
        }
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_name;
        public TextView tv_address;
    }
}
