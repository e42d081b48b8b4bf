/*
 * Renders each object in a JSON photo array as a cell a quarter of the grid's width and 90dp high,
 * loading the image with Glide. Cells are reused through the view tag, which caches the ImageView.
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

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.DensityUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Grid adapter over a JSONArray of acceptance photos; each cell loads the item's "address", or
 * its "path" when it has no address.
 */
public class AcceptancePhotoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so the adapter reads whatever the caller's array holds at draw time.
     */
    private JSONArray items;
    /**
     * Used only to size the cells.
     */
    private GridView gridView;
    private LayoutInflater mInflater;

    public AcceptancePhotoAdapter(JSONArray items, GridView gv, Context cxt) {
        this.context = cxt;
        this.items = items;
        this.gridView = gv;
        this.mInflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public JSONObject getItem(int i) {
        // optJSONObject gives null for a missing or non-object entry, and getView handles that
        // case.
        return items.optJSONObject(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        ImageView imageView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_upload_img, viewGroup, false);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            // Scale type and the hidden mask are set once when the cell is inflated, and reused
            // cells keep them.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.findViewById(R.id.mask).setVisibility(View.GONE);
            view.setTag(imageView);
        } else {
            imageView = (ImageView) view.getTag();
        }
        JSONObject item = getItem(i);
        // "address" wins, then "path"; when both are missing, optString yields "".
        String url = item == null ? "" : item.optString("address", item.optString("path"));
        if (url.length() > 0) {
            if (!url.contains("http://") && !url.contains("https://") && !url.contains("file://")) {
                url = "file://" + url;
            }
            Glide.with(context).load(url)
                    .placeholder(R.drawable.icon_default_img)
                    .error(R.drawable.icon_default_img)
                    .thumbnail(0.1f).into(imageView);
        } else {
            // Cancels any pending load, so a recycled cell does not show the previous item's
            // picture.
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        }
        // The width is the grid's current width divided by 4, e.g. 270px for a 1080px grid, and 0
        // before the grid is laid out.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(gridView.getWidth() / 4, DensityUtil.dip2px(context, 90)));
        return view;
    }
}
