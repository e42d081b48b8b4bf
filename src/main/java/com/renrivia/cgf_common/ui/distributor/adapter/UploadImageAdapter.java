/*
 * Shows a grid of picked images followed by one add-button cell, capped at MAX cells. getItemCount
 * reports the image count plus one, limited to MAX. getItemViewType marks the cell just past the
 * last image as the add button unless that position equals MAX, so once the list is full every
 * cell is a photo. convert loads photos with Glide and leaves add cells as their layout defines
 * them.
 */
package com.renrivia.cgf_common.ui.distributor.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renrivia.cgf_common.model.entity.ImgMultipleItem;
import com.renrivia.chegongfang.R;

import java.util.List;

/** 添加图片的适配器 */
public class UploadImageAdapter extends BaseQuickAdapter<ImgMultipleItem, BaseViewHolder> {

    private Context mContext;
    private List<ImgMultipleItem> mDatas;
    private int MAX;


    public UploadImageAdapter(@Nullable List<ImgMultipleItem> data, Context context, int max) {
        super(data);
        this.mContext = context;
        this.mDatas = data;
        MAX = max;
        setMultiTypeDelegate(new MultiTypeDelegate<ImgMultipleItem>() {
            @Override
            protected int getItemType(ImgMultipleItem photoMultipleItem) {
                return 2;
            }
        });
        // 2: add button, 1: photo
        getMultiTypeDelegate().registerItemType(2, R.layout.item_add)
                .registerItemType(1, R.layout.item_photo);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImgMultipleItem imgMultipleItem) {
        switch (baseViewHolder.getItemViewType()) {
            case 2:
                break;
            case 1:
                // The item is read from mDatas by layout position rather than taken from the item
                // argument.
                ImgMultipleItem photoMultipleItem = mDatas.get(baseViewHolder.getLayoutPosition());
                // 图片载入
                Glide.with(mContext).load(photoMultipleItem.getImgUrl()).thumbnail(0.1f).centerCrop().into((ImageView) baseViewHolder.getView(R.id.iv_upload_img));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with MAX 9: 3 images give 4 cells and position 3 is type 2; 9 images give 9
        // cells and positions 0 to 8 are all type 1.
        if (position == mDatas.size() && position != MAX) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // With 10 images and MAX 9 the count is still 9, so images beyond MAX get no cell.
        int count = mDatas.size() + 1;
        if (count > MAX)
            count = MAX;
        return count;
    }

}
