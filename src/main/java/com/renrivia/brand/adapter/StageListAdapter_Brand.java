/*
 * Supplies one text row per stage element from a list the caller owns. The raw List type lets
 * elements be of any type.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.List;

/**
 * Filter drawer rows, one stage name each.
 */
public class StageListAdapter_Brand extends BaseAdapter {
    private Context context;
    private List stageList;

    public StageListAdapter_Brand(Context context, List stageList) {
        this.context = context;
        this.stageList = stageList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return stageList == null ? 0 : stageList.size();
    }

    @Override
    public Object getItem(int position) {
        return stageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. String.valueOf renders any element by toString, and a null
        // element shows as "null".
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.project_selct_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(String.valueOf(stageList.get(position)));
        return convertView;
    }
}
