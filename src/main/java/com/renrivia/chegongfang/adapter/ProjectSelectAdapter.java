/*
 * Shows each string of the list as one row, in the project_selct_item layout. getView inflates a
 * row only when no recycled view is passed in. It keeps the row's views in a ViewHolder stored as
 * the view's tag, then writes the string at that position into the row's text.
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

import java.util.List;

/**
 * List adapter over plain strings, one per row, in the same row layout as ProjectSelect2Adapter.
 */
public class ProjectSelectAdapter extends BaseAdapter {
    private List<String> strings;
    private Context context;

    public ProjectSelectAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so it is stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // With no view to recycle, a row is inflated and its two views are looked up once. A
        // recycled row gets them back from the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.project_selct_item, parent, false);
            vh.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            vh.image_item = (ImageView) convertView.findViewById(R.id.image_item);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Only the text is rebound for each position. The image view keeps whatever its layout or
        // earlier code gave it.
        vh.tv_item.setText(strings.get(position));
        return convertView;
    }

    private class ViewHolder {
        public ImageView image_item;
        public TextView tv_item;
    }
}
