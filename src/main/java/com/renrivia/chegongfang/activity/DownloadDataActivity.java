/*
 * Lists the names from the download_file_name string array resource and opens ViewDataActivity for
 * the tapped row. The toolbar navigation button closes the screen with a back animation.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.adapter.DataFilenameAdapter;

/**
 * 资料下载
 */
public class DownloadDataActivity extends SimpleActivity implements AdapterView.OnItemClickListener,View.OnClickListener {

    @Override
    protected int getLayout() {
        // Supplies the layout to the base class.
        return R.layout.activity_download_data01;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView(){
        initToolBar("资料下载",true);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        ListView download_data_list = (ListView)findViewById(R.id.download_data_list);
        // The adapter's rows come from the string array resource.
        DataFilenameAdapter dataFilenameAdapter = new DataFilenameAdapter(this,getResources().getStringArray(R.array.download_file_name));
        download_data_list.setAdapter(dataFilenameAdapter);
        download_data_list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes only the tapped row's position; ViewDataActivity decides what to show for it.
        Intent intent = new Intent(this,ViewDataActivity.class);
        intent.putExtra("position",position);
        startActivity(intent);
        overridePendingTransition(R.anim.level_com_in,R.anim.level_com_out);
    }

    /**
     * Registered only on the toolbar navigation button.
     */
    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in,R.anim.level_back_out);
    }
}
