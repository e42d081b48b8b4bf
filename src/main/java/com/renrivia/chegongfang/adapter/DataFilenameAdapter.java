/*
 * Shows an array of file names as a list, one TextView row per name, reusing rows through a
 * ViewHolder stored in the view tag.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

public class DataFilenameAdapter extends BaseAdapter {
    private String[] download_file_name;
    private Context context;

    public DataFilenameAdapter(Context context, String[] file_name) {
        super();
        this.download_file_name = file_name;
        this.context = context;
    }
    @Override
    public int getCount() {
        // An empty array gives an empty list.
        return download_file_name.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the name string itself, and getItemId returns the position.
        return download_file_name[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // Inflated without a parent, so the layout parameters on the root element in the XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.file_name_item, null);
            TextView file_name = (TextView) convertView.findViewById(R.id.file_name);
            vh.file_name = file_name;
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Text is set on every bind, so a reused row always shows the name for its current
        // position.
        vh.file_name.setText(download_file_name[position]);
        return convertView;
    }

    private class ViewHolder {
        public TextView file_name;
    }
}
