/*
 * Shows a row of image-type titles, one per JSONArray in the list, with each title taken from
 * image_type_array at the same position. Only the list's size is read here. One position at a time
 * can be highlighted through setItemSelected, which rebinds every row. A tap on a title is
 * reported to OnItemClickListener with its current position, but it does not change the highlight
 * itself.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

import java.util.List;

import org.json.JSONArray;

public class ProjectDetailImageTypeAdapter extends RecyclerView.Adapter<ProjectDetailImageTypeAdapter.ViewHolder>
{

    private Context context;
    private List<JSONArray> imageJsonArrayList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Must have at least as many entries as imageJsonArrayList, or binding throws.
     */
    private String[] image_type_array;

    /**
     * The highlighted position. The starting value of -1 matches no row, so nothing is highlighted
     * at first.
     */
    private int pos = -1;

    public ProjectDetailImageTypeAdapter(Context context, List<JSONArray> imageJsonArrayList, String[] image_type_array)
    {
        this.context = context;
        this.imageJsonArrayList = imageJsonArrayList;
        this.image_type_array = image_type_array;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.project_detail_image_type_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        holder.type_title_tv.setText(image_type_array[position]);
        // Both branches set background and text colour because holders are recycled. The selected
        // row gets a white background with black text, and the others get gray with white text.
        if(position == pos){
            holder.type_title_tv.setBackgroundResource(R.color.white);
            holder.type_title_tv.setTextColor(context.getResources().getColor(com.lzy.imagepicker.R.color.black));
        }else{
            holder.type_title_tv.setBackgroundResource(R.color.gray_transparent);
            holder.type_title_tv.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.type_title_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the position at tap time. This local shadows the selection field and does
                // not change it.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return imageJsonArrayList.size();
    }

    /**
     * Rebinding all rows clears the old highlight too. For example, moving from 2 to 0 rebinds row
     * 2 gray and row 0 white.
     */
    public void setItemSelected(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener)
    {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView type_title_tv;

        public ViewHolder(View itemView)
        {
            super(itemView);
            type_title_tv = (TextView) itemView.findViewById(R.id.type_title_tv);
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener
    {
        void onItemLongClick(View view, int position);
    }
}
