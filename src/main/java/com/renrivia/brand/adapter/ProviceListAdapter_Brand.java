/*
 * Supplies one text row per AreaBean, showing its name, from a list the caller owns.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.cgf_common.model.bean.AreaBean;
import com.renrivia.chegongfang.R;

import java.util.List;

/**
 * Filter drawer rows, one province name each.
 */
public class ProviceListAdapter_Brand extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, not copied, so list edits appear after notifyDataSetChanged. It must be
     * non-null because getCount reads its size without a check.
     */
    private List<AreaBean> provinceList;

    public ProviceListAdapter_Brand(Context context, List<AreaBean> provinceList) {
        this.context = context;
        this.provinceList = provinceList;
    }

    @Override
    public int getCount() {
        return provinceList.size();
    }

    @Override
    public Object getItem(int position) {
        return provinceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered. tv_item is looked up on every call since no
        // holder is cached.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.project_selct_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item)).setText(provinceList.get(position).getName());
        return convertView;
    }
}
