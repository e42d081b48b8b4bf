package com.renrivia.chegongfang.widget;

import android.view.View;

/**
 * Description : recyclerview item 点击事件
 */

public interface RecyclerViewItemClickListener {

    //item click
    void onItemClick(View view, int position);
    //item long click
    void onItemLongClick(View view , int position);

    //子View 点击  模仿listview
    void onItemSubViewClick(View view, int position);


}
