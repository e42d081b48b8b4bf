/*
 * Fills an upload GridView from a JSONArray of objects, with four columns by default. Each
 * object's "type" picks one of three cell forms. "addBtn" shows the add icon with the mask hidden,
 * and "0" shows a plain default background. Anything else loads "address" through Glide and shows
 * the mask while "state" is "1_prepare". Cells are reused through a ViewHolder tag; setData swaps
 * in a new array and redraws, and setGvLineNum changes the column count used for widths.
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

public class UploadImgsAdapter extends BaseAdapter {
    private Context context;
    private JSONArray items;
    private GridView gridView;
    /**
     * Must not be 0, as getView divides the grid width by it.
     */
    private int gv_line_num;
    private LayoutInflater mInflater;
    public DisplayImageOptions options1 = null;
    private static final String TAG = "UploadImgsAdapter";

    public UploadImgsAdapter(JSONArray params, GridView gv, Context cxt) {
        this.context = cxt;
        this.gridView = gv;
        this.items = params;
        this.gv_line_num = 4;
        this.options1= ImageOptionsUtil.getOption(0);
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(JSONArray items) {
        this.items = items;
        this.notifyDataSetChanged();

    }

    /**
     * No redraw is triggered, so the new column count applies only to cells bound afterwards.
     */
    public void setGvLineNum(int num_line) {
        this.gv_line_num = num_line;
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public JSONObject getItem(int i) {
        JSONObject obj = null;
        try {
            // Returns null, after printing the exception, when the index holds no JSONObject.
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
        int h=(gridView.getWidth() / gv_line_num-2);
        // Only tagged views are reused; others are inflated fresh.
        if (convertView != null&& convertView.getTag()!=null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            view = mInflater.inflate(R.layout.item_upload_img, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.mask = view.findViewById(R.id.mask);

            view.setTag(holder);
        }
        try {
            String type = "";
            if(getItem(i).has("type")){
                type = getItem(i).getString("type");
            }
            if (type.equals("addBtn")){
                // The add cell always hides the mask, so a reused cell that had shown a pending
                // upload loses its overlay.
                holder.mask.setVisibility(View.GONE);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(R.drawable.icon_add_square).
                        placeholder(R.drawable.icon_default_img)
                        .error(R.drawable.icon_default_img)
                        .thumbnail(0.1f).into(holder.imageView);
            }else if(type.equals("0")){
                // Clears the earlier image and sets the background; the mask and the layout size stay as they were.
                Glide.clear(holder.imageView);
                holder.imageView.setImageDrawable(null);
                holder.imageView.setBackgroundResource(R.drawable.icon_default_img);
            }else{
                JSONObject object = getItem(i);
                String url;
                // A missing "address" throws, which skips the mask and size steps for this cell.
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

                // With no "state" key, a reused cell keeps its previous mask visibility.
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
                // Width is grid width / columns - 6 and height is 72dp in pixels, so with a 720 px
                // grid and 4 columns the cell is 180 - 6 = 174 px wide.
                holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(gridView.getWidth() /gv_line_num-6, DensityUtil.dip2px(context,72)));

            }

            //异常先不处理

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Only imageView and mask are assigned; civ and tvProgress remain null.
     */
    private class ViewHolder {
        private ImageView imageView;
        private ProgressPieView civ;
        private TextView tvProgress;
        private View mask;
    }

}
