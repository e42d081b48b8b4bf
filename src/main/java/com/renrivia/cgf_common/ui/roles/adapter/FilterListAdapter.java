/*
 * Adapter over a list of strings. Its getView reuses or inflates an item_filter_list row, sets the
 * text, and replaces the text view's click listener on each bind. The listener may be set or
 * swapped at any time, because each click reads mListener only when it fires.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.List;

/**
 * 筛选列表（省份、阶段）的适配器。点击某项时把该项的TextView、位置和筛选类型交给监听者。
 */
public class FilterListAdapter extends BaseAdapter {

    private Context mContext;
    private int mFilterType;
    private List<String> mList;
    private onFilterItemClickListener mListener;

    public FilterListAdapter(Context context, int filterType, List<String> list) {
        mContext = context;
        mFilterType = filterType;
        mList = list;
    }

    /**
     * Passing null turns clicks into no-ops, since each handler checks for null.
     */
    public void setOnChildViewClickListener(onFilterItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_list, parent, false);
        }
        TextView tvFilterName = (TextView) convertView.findViewById(R.id.tv_filter_name);
        tvFilterName.setText(mList.get(position));
        // A new listener is set on each bind so that a recycled row reports its current position,
        // not the one it was first created for.
        tvFilterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFilterItemClick(v, position, mFilterType);
                }
            }
        });
        return convertView;
    }

    public interface onFilterItemClickListener {
        void onFilterItemClick(View view, int position, int filterType);
    }
}
