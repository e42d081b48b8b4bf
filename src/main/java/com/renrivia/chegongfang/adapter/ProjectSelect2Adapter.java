/*
 * Lists JSON objects by their "value" string, one row each, reusing rows through a ViewHolder tag.
 * notifyData swaps in a new array and redraws.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSelect2Adapter extends BaseAdapter{
    private JSONArray strings = null;
    private Context context;
    public ProjectSelect2Adapter(Context context,JSONArray strings) {
        this.strings = strings;
        this.context = context;
    }
    @Override
    public int getCount() {
        return strings.length();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, after printing the exception, when the position holds no JSONObject.
        JSONObject pos = null;
        try {
            pos = strings.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pos;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null){
            vh  = new ViewHolder();
            // Inflated against the parent without attaching, so the row root keeps its XML layout
            // parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.project_selct_item,parent,false);
            TextView tv_item = (TextView)convertView.findViewById(R.id.tv_item);
            ImageView image_item = (ImageView)convertView.findViewById(R.id.image_item);
            vh.tv_item = tv_item;
            // image_item is kept in the holder but never changed by this adapter.
            vh.image_item = image_item;
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder)convertView.getTag();
        }
        try {
            JSONObject pos = (JSONObject)getItem(position);
            // A missing "value" key prints the exception and leaves a reused row showing its
            // previous text.
            vh.tv_item.setText(pos.getString("value"));
        }catch (JSONException e){
            e.printStackTrace();
        }
        return convertView;
    }

    public void notifyData(JSONArray strings) {
        // Replaces the array rather than merging.
        this.strings = strings;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public ImageView image_item;
        public TextView tv_item;
    }
}
