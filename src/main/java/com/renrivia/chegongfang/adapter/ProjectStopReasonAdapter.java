/*
 * Shows the reasons array as rows. Each row has the reason text and an image that is given the
 * default choice background. The array is read by index on each getCount, getItem and getView
 * call, so its length fixes the row count. Rows are recycled through a ViewHolder kept in the
 * view's tag.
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

/**
 * One row per stop reason: the reason and a choice mark that starts unchosen.
 */
public class ProjectStopReasonAdapter extends BaseAdapter {
    private String[] reasons;
    private Context context;

    public ProjectStopReasonAdapter(Context context, String[] reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.length;
    }

    @Override
    public Object getItem(int position) {
        return reasons[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the array index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_stop_reason, parent, false);
            vh.textview = (TextView) convertView.findViewById(R.id.textview);
            vh.imageview = (ImageView) convertView.findViewById(R.id.imageview);
            // The default choice background is set only when a row is first inflated. A reused row
            // keeps whatever background its image has at that time, because getView does not reset
            // it.
            vh.imageview.setBackgroundResource(R.drawable.icon_choose_default);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Binding only sets the reason text at this position.
        vh.textview.setText(reasons[position]);
        return convertView;
    }

    private class ViewHolder {
        public TextView textview;
        public ImageView imageview;
    }
}
