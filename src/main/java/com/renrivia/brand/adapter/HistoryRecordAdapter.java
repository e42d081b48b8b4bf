/*
 * Shows a list of history records, one row per map, each with a year, a month-and-day part, a
 * remark and a grid of images. onBindViewHolder splits the record's date, picks the image list for
 * the record's stage, and gives it to a new HistoryImageAdapter that fills the row's GridView. In
 * stages other than 3, each image is captioned from image_type_array by its grid index. A tap on a
 * grid cell is reported through OnItemClickListener with both the row position and the cell index.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;
import java.util.Map;

public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.ViewHolder>
{

    private Context context;
    /**
     * Each map must hold "date" as a String with a '-', "remark", an Integer "projectStage", and
     * "imageList" or, for stage 3, "designImgList".
     */
    private List<Map<String, Object>> listData;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Captions indexed by image position. Outside stage 3, the array must be at least as long as
     * every row's image list.
     */
    private String[] image_type_array;

    DisplayImageOptions options;

    public HistoryRecordAdapter(Context context, List<Map<String, Object>> listData, String[] image_type_array)
    {
        this.context = context;
        this.listData = listData;
        this.image_type_array = image_type_array;
        initImageLoader(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.history_record_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {

        Map<String, Object> map = listData.get(position);

        // The date is split at its first '-'. For example, "AAAA-BB-CC" gives year "AAAA" and date
        // "BB-CC". A date without '-' makes the year substring throw.
        String date = (String) map.get("date");
        holder.date_tv.setText(date.substring(date.indexOf("-") + 1));
        holder.year_tv.setText(date.substring(0, date.indexOf("-")));
        holder.content_tv.setText((CharSequence) map.get("remark"));
        // The cast unboxes an Integer, so a missing "projectStage" key throws a
        // NullPointerException.
        int projectStage = (int) map.get("projectStage");
        List<String> imageList = (List<String>) map.get("imageList");
        // Stage 3 rows show the design image list instead of the regular one.
        if (projectStage == 3) {
            imageList = (List<String>) map.get("designImgList");
        }
        // A fresh grid adapter is made on every bind, so a recycled row never keeps the previous
        // record's images.
        HistoryImageAdapter historyImageAdapter = new HistoryImageAdapter(context, imageList, projectStage);
        holder.gridview.setAdapter(historyImageAdapter);
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is read at tap time, so it stays correct after items move. The
                // inner position is the tapped cell's index in the grid. setOnItemClickLitener
                // must have been called before any tap.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onItemClick(holder.gridview, pos, position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return listData.size();
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener)
    {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    /**
     * Caches the row's four views so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView date_tv;
        public TextView year_tv;
        public TextView content_tv;
        public GridView gridview;

        public ViewHolder(View itemView)
        {
            super(itemView);

            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            year_tv = (TextView) itemView.findViewById(R.id.year_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
            gridview = (GridView) itemView.findViewById(R.id.gridview);
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position, int childPosition);
    }

    public interface OnItemLongClickListener
    {
        void onItemLongClick(View view, int position);
    }

    /**
     * Fills one row's grid. As an inner class it reads the outer image_type_array for captions,
     * and project_stage decides whether those captions are shown.
     */
    public class HistoryImageAdapter extends BaseAdapter {

        public Context context;
        public List<String> imageList;
        public int project_stage;

        public HistoryImageAdapter(Context context, List<String> imageList, int project_stage) {
            this.context = context;
            this.imageList = imageList;
            this.project_stage = project_stage;
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already carries its holder as the view tag, so only new cells are
            // inflated and looked up.
            ViewHolder vh;
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.history_image_item, parent, false);
                vh.image_remark_tv = (TextView) convertView.findViewById(R.id.image_remark_tv);
                vh.image = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(vh);
            }else{
                vh = (ViewHolder) convertView.getTag();
            }

            String image_adress = imageList.get(position);
            // An empty address shows the default image.
            if (!image_adress.isEmpty()) {
                // Takes the extension from the last '.', so "x/y.PDF" gives ".PDF". A non-empty
                // address without a '.' makes this substring throw.
                String lastChar = image_adress.substring(image_adress.lastIndexOf("."), image_adress.length());
                if(lastChar.contains("pdf") || lastChar.contains("PDF")){
                    // Clearing cancels any Glide load still bound to this recycled view, so a late
                    // image cannot replace the PDF icon.
                    Glide.clear(vh.image);
                    vh.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_pdf_default));
                }else {
                    // The default image shows while loading and on failure. The thumbnail request
                    // at a 0.1 size multiplier is shown first, until the full image arrives.
                    Glide.with(context)
                            .load(image_adress)
                            .placeholder(R.drawable.icon_default_img)
                            .error(R.drawable.icon_default_img)
                            .thumbnail(0.1f)
                            .into(vh.image);
                }
            } else {
                // Clearing here likewise stops an earlier pending load from overwriting the
                // default image.
                Glide.clear(vh.image);
                vh.image.setImageResource(R.drawable.icon_default_img);
            }

            // Visibility is set in both branches because recycled cells keep whatever state the
            // previous position left.
            if (project_stage == 3) {
                vh.image_remark_tv.setVisibility(View.GONE);
            }else{
                vh.image_remark_tv.setVisibility(View.VISIBLE);
                vh.image_remark_tv.setText(image_type_array[position]);
            }

            return convertView;
        }

        private class ViewHolder{
            public TextView image_remark_tv;
            public ImageView image;
        }
    }

    /**
     * Called from the constructor to build the options field.
     */
    public void initImageLoader(Context context){
        //使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.default_image)          //设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.default_image)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.default_image)       //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)                  //设置下载的图片是否缓存在SD卡中
                .build();                                   //开始构建
    }
}
