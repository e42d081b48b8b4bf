/*
 * Fills one item_classify cell per entry of the names array. Each cell takes the icon at the same
 * index from the image id array and the count from the map keyed by that name. Views are recycled
 * through a ViewHolder kept in the view's tag, so the findViewById calls run only when a cell is
 * first inflated.
 */
package com.renrivia.cgf_common.ui.roles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.Map;

/**
 * 首页分类统计的适配器。type 为 1 时第一格是新建入口，不显示数量。
 */
public class ClassifyAdapter extends BaseAdapter {

    private Context mContext;
    private Map<String, Integer> mCountData;
    private String[] mNames;
    /**
     * Must be at least as long as mNames, because getView indexes it by position and throws
     * ArrayIndexOutOfBoundsException otherwise.
     */
    private int[] mImgIds;
    private int mType;

    public ClassifyAdapter(Context context, Map<String, Integer> countData, String[] names, int[] imgIds, int type) {
        mContext = context;
        mCountData = countData;
        mNames = names;
        mImgIds = imgIds;
        mType = type;
    }

    @Override
    public int getCount() {
        // The count comes from the names alone, so the names decide what is shown and the map may
        // have extra or missing keys.
        return mNames.length;
    }

    @Override
    public Object getItem(int position) {
        return mNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify, parent, false);
            holder = new ViewHolder();
            holder.ivClassify = (ImageView) convertView.findViewById(R.id.iv_classify);
            holder.tvClassifyName = (TextView) convertView.findViewById(R.id.tv_classify_name);
            holder.tvClassifyCount = (TextView) convertView.findViewById(R.id.tv_classify_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ivClassify.setImageResource(mImgIds[position]);
        holder.tvClassifyName.setText(mNames[position]);
        // A name missing from the map gives null, which is shown as 0. For example, a map with a
        // single entry still shows 0 in every other cell.
        Integer count = mCountData.get(mNames[position]);
        if (mType == 1 && position == 0) {
            holder.tvClassifyCount.setVisibility(View.GONE);
        } else {
            // Visibility is reset on every bind because a recycled view may come from the hidden
            // first cell.
            holder.tvClassifyCount.setVisibility(View.VISIBLE);
            holder.tvClassifyCount.setText(String.valueOf(count == null ? 0 : count));
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivClassify;
        TextView tvClassifyName;
        TextView tvClassifyCount;
    }
}
