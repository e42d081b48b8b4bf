/*
 * Shows one notice per row from a list of maps. The caller owns listData, and the adapter reads it
 * on each getCount and getView call. getView inflates a row only when there is no recycled view to
 * reuse. A ViewHolder kept in the row's tag saves repeating the findViewById lookups. Each call
 * rebinds the title, the date and the unread mark from the map at that position.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.List;
import java.util.Map;

/**
 * Notice rows from maps with "title", "create_date" and the Integer "read_status"; the unread
 * mark shows while read_status is 0.
 */
public class MsgAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, Object>> listData;

    public MsgAdapter(Context context, List<Map<String, Object>> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position, so ids change when listData is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored as the tag. A reused row gets its holder back from that tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
            vh.msg_title = (TextView) convertView.findViewById(R.id.msg_title);
            vh.msg_create_time = (TextView) convertView.findViewById(R.id.msg_create_time);
            vh.imageview_mark = convertView.findViewById(R.id.imageview_mark);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> map = listData.get(position);
        // The casts require title and create_date to be String values, or absent. A value of any
        // other type throws ClassCastException.
        vh.msg_title.setText((String) map.get("title"));
        vh.msg_create_time.setText((String) map.get("create_date"));
        Object readStatus = map.get("read_status");
        // The mark shows only when read_status is an Integer equal to 0. A missing value, any
        // other number, a Long or a String hides it. This line runs on every bind, so a recycled
        // row never keeps the previous row's mark.
        vh.imageview_mark.setVisibility(readStatus instanceof Integer && (Integer) readStatus == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private class ViewHolder {
        public TextView msg_title;
        public TextView msg_create_time;
        public View imageview_mark;
    }
}
