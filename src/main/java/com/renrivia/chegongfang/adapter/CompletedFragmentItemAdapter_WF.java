/*
 * Fills a GridView from a JSONArray of objects, one image cell per object. An object whose "type"
 * is "addBtn" shows the add icon. Any other object loads its "address" through Glide and shows the
 * mask layer when "state" is "1_prepare". Cells are reused through a ViewHolder stored as the view
 * tag, and setData swaps in a new array and redraws the grid.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.DensityUtil;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.renrivia.chegongfang.widget.ProgressPieView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompletedFragmentItemAdapter_WF extends BaseAdapter {

    private Context context;
    private JSONArray items;
    private GridView gridView;
    private LayoutInflater mInflater;
    public DisplayImageOptions options1 = null;
    private static final String TAG = "Completed";

    public CompletedFragmentItemAdapter_WF(JSONArray params, GridView gv, Context cxt) {
        this.context = cxt;
        this.gridView = gv;
        this.items = params;
        this.options1= ImageOptionsUtil.getOption(0);
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole array rather than merging, then triggers a full redraw.
     */
    public void setData(JSONArray items) {
        this.items = items;
        this.notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public JSONObject getItem(int i) {
        // Returns null, after printing the exception, when the index holds no JSONObject.
        JSONObject obj = null;
        try {
            obj = items.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View view = convertView;
        final ViewHolder holder;
        int h=(gridView.getWidth() / 3-2);
        // A recycled view is reused only if it carries a holder tag; otherwise a new cell is
        // inflated.
        if (convertView != null&& convertView.getTag()!=null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            view = mInflater.inflate(R.layout.item_upload_img, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.mask = view.findViewById(R.id.mask);
            // FIT_XY is set once at inflation, so it stays on the cell through every later reuse.
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        }
        try {
            String type = "";
            // Objects without a "type" key go to the image branch.
            if(getItem(i).has("type")){
                type = getItem(i).getString("type");
            }
            if (type.equals("addBtn")){
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(R.drawable.icon_add_square).
                        placeholder(R.drawable.icon_default_img)
                        .error(R.drawable.icon_default_img)
                        .thumbnail(0.1f).into(holder.imageView);
            }else{
                JSONObject object = getItem(i);
                String url;
                // getString throws JSONException when "address" is missing, which skips the rest
                // of this cell, including mask and size.
                url = object.getString("address");
                if (url != null) {
                    if (!url.contains("http://") && !url.contains("https://") && !url.contains("file://")) {
                        url = "file://" + url;
                    }
                      Glide.with(context).load(url).
                            placeholder(R.drawable.icon_default_img)
                            .error(R.drawable.icon_default_img)
                            .thumbnail(0.1f).into(holder.imageView);
                }

                // The mask changes only when "state" is present, so a reused cell keeps the mask
                // visibility of the item it showed before.
                if(getItem(i).has("state")){
                    String state_str = getItem(i).getString("state");
                    if (state_str != null) {
                        if (state_str.equals("1_prepare")) {
                            holder.mask.setVisibility(View.VISIBLE);
                        } else {
                            holder.mask.setVisibility(View.GONE);
                        }
                    }
                }
                // Width is a quarter of the grid width in pixels, e.g. 720 / 4 = 180, and height
                // is 90dp converted to pixels. Before the grid is laid out its width is 0, which
                // gives zero-width cells.
                holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(gridView.getWidth() / 4, DensityUtil.dip2px(context, 90)));
            }
            //异常先不处理

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Only imageView and mask are filled in; civ and tvProgress stay null.
     */
    private class ViewHolder {
        private ImageView imageView;
        private ProgressPieView civ;
        private TextView tvProgress;
        private View mask;
    }

}
