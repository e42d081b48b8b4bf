/*
 * Shows the picked images in a RecyclerView. While fewer than maxImgCount are present, it appends
 * an empty ImageItem as a trailing add slot. setImages copies the given list and decides on the
 * slot, and getImages returns the real images without it. Each bound holder records the position
 * its click reports, with -1 for the add slot.
 */
package com.renrivia.chegongfang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class UploaderRecyclerViewAdapter extends RecyclerView.Adapter<UploaderRecyclerViewAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private List<ImageItem> mData;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True exactly when the last entry of mData is the add slot.
     */
    private boolean isAdded;
    private LayoutInflater mInflater;
    public DisplayImageOptions options1 = null;

    public UploaderRecyclerViewAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.mInflater = LayoutInflater.from(mContext);
        this.options1= ImageOptionsUtil.getOption(0);
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // Copies the list first, so the count below covers only real images. With maxImgCount 9,
        // three images give four items, while nine give no add slot.
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // The add-slot case returns a new list, but the full case returns mData itself, so changes
        // to that result change the adapter's data.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        return mData;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_upload_img, parent, false);
        SelectedPicViewHolder holder = new SelectedPicViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.imageView);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The add slot gets the add selector, a "1" tag and click position -1, so the listener
            // can tell it from an image.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                iv_img.setTag("1");
                clickPosition = -1;
            } else {
                String url = item.path;
                if (!url.contains("http://") && !url.contains("https://") && !url.contains("file://")) {
                    url = "file://" + url;
                }
                Glide.with(mContext).load(url).
                        placeholder(R.drawable.icon_default_img)
                        .error(R.drawable.icon_default_img)
                        .thumbnail(0.1f).into(iv_img);
                // Set on every bind, so a recycled holder reports the position of its current
                // image.
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped while no listener has been set.
            if (listener != null) listener.onItemClick(v, clickPosition);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

}
