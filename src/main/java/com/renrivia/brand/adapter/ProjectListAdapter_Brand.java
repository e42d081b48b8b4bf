/*
 * Turns a list of project maps into rows of a ListView for the brand side. getView inflates or
 * recycles a row, reads fixed keys from that position's map, and sets the texts, the button
 * visibility and a thumbnail from them. The three action buttons carry their row position as a tag
 * and share one click listener. That listener passes each click to the MyClickListener set through
 * setOnChildViewClickListener, and with no listener set, clicks do nothing. notifyData swaps in a
 * new list and context and redraws the rows.
 */
package com.renrivia.brand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.utils.ImageOptionsUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Map;

/**
 * 类描述：品牌端
 */
public class ProjectListAdapter_Brand extends BaseAdapter {

    /**
     * Backing rows; getView reads keys from each map by fixed name. name, apply_company, address,
     * create_date, remark, type, file and marker must hold Strings, and build, build_status,
     * project_stage, complete_status and stage_status must hold Integers, because the casts in
     * getView unbox them.
     */
    private ArrayList<Map<String, Object>> listData;
    private Context context;
    public DisplayImageOptions options1 = null;

    public ProjectListAdapter_Brand(Context context,
                                    ArrayList<Map<String, Object>> listData) {
        this.context = context;
        this.listData = listData;
        options1 = ImageOptionsUtil.getOption(0);
    }

    //全局点击事件
    public void setOnChildViewClickListener(MyClickListener listener) {
        // Replaces any earlier listener; passing null makes the shared click listener ignore every
        // button click.
        this.myClickListener = listener;
    }

    //回调接口
    public static interface MyClickListener {
        /**
         * Each callback gets this adapter, the clicked button and the row position read back from
         * the button's tag.
         */
        public void onClickCompleteFile(ProjectListAdapter_Brand adapter, View view, int position);

        public void onClickWeekFile(ProjectListAdapter_Brand adapter, View view, int position);

        public void onClikExamineImage(ProjectListAdapter_Brand adapter, View view, int position);
    }

    //初始化回调
    private MyClickListener myClickListener;

    @Override
    public int getCount() {
        // The row count is the list size, so the list must be set before the ListView asks for
        // rows.
        return listData.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {

        ProjectListAdapter_Brand.ViewHolder holder;

        // A new row is inflated with the parent but not attached, since the ListView adds it
        // itself. The holder is kept in the row's tag so that recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ProjectListAdapter_Brand.ViewHolder();
            convertView = (LayoutInflater.from(context)).inflate(
                    R.layout.item_task_brand, arg2, false);

            holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
            holder.tv_stage = (TextView) convertView.findViewById(R.id.tv_stage);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
            holder.btn_examine = (TextView) convertView.findViewById(R.id.btn_examine);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_wx_qr_icon);
            holder.btn_complete = (TextView) convertView.findViewById(R.id.btn_complete);
            holder.btn_week = (TextView) convertView.findViewById(R.id.btn_week);
            holder.rel_tools = (LinearLayout) convertView.findViewById(R.id.rel_tools);
            holder.tv_tag02 = (TextView) convertView.findViewById(R.id.tv_tag02);

            convertView.setTag(holder);
        } else {
            holder = (ProjectListAdapter_Brand.ViewHolder) convertView.getTag();
        }

        // Tags and listeners are set on every bind because a recycled row's buttons still carry
        // the old position; a row reused from position 2 for position 15 must report 15.
        holder.btn_examine.setTag(position);
        holder.btn_complete.setTag(position);
        holder.btn_week.setTag(position);
        holder.btn_examine.setOnClickListener(mOnClickListener);
        holder.btn_complete.setOnClickListener(mOnClickListener);
        holder.btn_week.setOnClickListener(mOnClickListener);

        Map<String, Object> map = listData.get(position);
        // An empty name falls back to apply_company as the title.
        String name = (String) map.get("name");
        if (name.isEmpty()) {
            String apply_company = (String) map.get("apply_company");
            holder.tv_company_name.setText(apply_company);
        } else {
            holder.tv_company_name.setText(name);
        }

        // Each cast unboxes an Integer from the map, so these keys must be present.
        int build = (int) map.get("build");
        int build_status = (int) map.get("build_status");
        int stage = (int) map.get("project_stage");
        int complete_status = (int) map.get("complete_status");
        int stage_status = (int) map.get("stage_status");

        String address = (String) map.get("address");
        String create_date = (String) map.get("create_date");
        String remark = (String) map.get("remark");
        String type = (String) map.get("type");
        String file = (String) map.get("file");

        String marker = (String) map.get("marker");//1==已点击过

        // The week button is dimmed to half alpha only for stage_status 9 or 11 when marker is
        // "1". Every other status resets it to full alpha, which clears a dim state left over from
        // a recycled row.
        if (stage_status == 9 || stage_status == 11) {
            if (marker.equals("1")) {
                holder.btn_week.setAlpha(0.5f);
            } else if (marker.equals("0")) {
                holder.btn_week.setAlpha(1f);
            }
        } else {
            holder.btn_week.setAlpha(1f);
        }

        //显示图片状态（验收图片、周报文件、完工文件）
        if (stage_status == 7 || stage_status == 9) {//通过、完工通过
            // Each branch sets all three buttons explicitly because recycled rows keep their
            // previous visibility. For example, 11 shows both week and complete, while 4 or 5
            // shows only examine. The last branch hides just the container, which hides the
            // buttons with it.
            holder.rel_tools.setVisibility(View.VISIBLE);
            holder.btn_examine.setVisibility(View.GONE);
            holder.btn_week.setVisibility(View.VISIBLE);
            holder.btn_complete.setVisibility(View.GONE);
        } else if (stage_status == 11) {//完工提交
            holder.rel_tools.setVisibility(View.VISIBLE);
            holder.btn_examine.setVisibility(View.GONE);
            holder.btn_week.setVisibility(View.VISIBLE);
            holder.btn_complete.setVisibility(View.VISIBLE);
        } else if (stage_status == 4 || stage_status == 5) {//审核中、重新审核
            holder.rel_tools.setVisibility(View.VISIBLE);
            holder.btn_examine.setVisibility(View.VISIBLE);
            holder.btn_week.setVisibility(View.GONE);
            holder.btn_complete.setVisibility(View.GONE);
        } else {//待提交、拒绝
            holder.rel_tools.setVisibility(View.GONE);
        }

        // Maps the project stage number to a label. Any other value sets empty text so that a
        // recycled row's old label is cleared.
        if (stage == 3) {
            holder.tv_stage.setText("设计");
        } else if (stage == 4) {
            holder.tv_stage.setText("施工准备");
        } else if (stage == 6) {
            holder.tv_stage.setText("施工");
        } else if (stage == 7) {
            holder.tv_stage.setText("竣工");
        } else {
            holder.tv_stage.setText("");
        }
        holder.tv_time.setText(create_date);
        holder.tv_address.setText(address);

        if (!file.isEmpty()) {
            // file without an extension has no dot
            int dotIndex = file.lastIndexOf(".");
            // The extension is taken from the last dot onward. "plan.PDF" gives ".PDF" and shows
            // the PDF icon, "photo.jpg" gives ".jpg" and loads the URL, and a name with no dot
            // gives "" and is loaded as an image.
            String lastChar = dotIndex >= 0 ? file.substring(dotIndex, file.length()) : "";
            if (lastChar.contains("pdf") || lastChar.contains("PDF")) {
                // Glide's thumbnail(0.1f) first shows a tenth-size version while the full image
                // loads.
                Glide.with(context).load(R.drawable.icon_pdf_default).dontAnimate().centerCrop()
                        .thumbnail(0.1f).into(holder.iv_icon);
            } else {
                Glide.with(context).load(file).placeholder(R.drawable.icon_default_img).error(R.drawable.icon_default_img)
                        .dontAnimate().centerCrop().thumbnail(0.1f).into(holder.iv_icon);
            }
        } else {
            // With no file, the default image is set directly so that a recycled row does not keep
            // the previous picture.
            holder.iv_icon.setImageResource(R.drawable.icon_default_img);
        }

        if (remark.isEmpty()) {
            // The remark tag is shown only when the remark has text, and the remark itself is
            // always written to tv_describe.
            holder.tv_tag02.setVisibility(View.GONE);
        } else {
            holder.tv_tag02.setVisibility(View.VISIBLE);
        }

        holder.tv_describe.setText(remark);

        return convertView;
    }

    /**
     * One listener serves all three buttons of every row. It takes the position from the view's
     * tag via toString and parseInt, and it picks the callback by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            if (myClickListener != null) {
                int position = Integer.parseInt(v.getTag().toString());
                switch (v.getId()) {
                    case R.id.btn_week://周报
                        myClickListener.onClickWeekFile(ProjectListAdapter_Brand.this, v, position);
                        break;
                    case R.id.btn_complete://完工
                        myClickListener.onClickCompleteFile(ProjectListAdapter_Brand.this, v, position);
                        break;
                    case R.id.btn_examine://验收
                        myClickListener.onClikExamineImage(ProjectListAdapter_Brand.this, v, position);
                        break;
                }
            }
        }
    };


    /**
     * Caches a row's child views so that later binds of a recycled row reuse them.
     */
    public class ViewHolder {
        public TextView tv_company_name;
        public TextView tv_stage;
        public TextView tv_time;
        public TextView tv_address;
        public TextView tv_describe;
        public TextView btn_examine;
        public TextView btn_complete;
        public TextView btn_week;
        public ImageView iv_icon;
        public LinearLayout rel_tools;
        public TextView tv_tag02;
    }

    /**
     * Stores the given list reference and context, then notifyDataSetChanged makes the ListView
     * call getCount and getView again.
     */
    public void notifyData(Context context, ArrayList<Map<String, Object>> listData) {
        this.context = context;
        this.listData = listData;
        notifyDataSetChanged();
    }

}
