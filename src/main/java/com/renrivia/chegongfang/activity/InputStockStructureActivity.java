/*
 * Edits a stock structure text passed in through the stock_structure extra. The finish item in the
 * menu returns the trimmed text as "result" with RESULT_OK. The toolbar navigation button closes
 * the screen with no result set, so the caller gets RESULT_CANCELED and no data.
 */
package com.renrivia.chegongfang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

/**
 * 输入股份结构
 */
public class InputStockStructureActivity extends SimpleActivity implements View.OnClickListener {

    private String stock_structure;
    private EditText stock_structure_edit;

    @Override
    protected int getLayout() {
        return R.layout.activity_input_stock_structure;
    }

    @Override
    protected void initEventAndData() {
        // Expects extras to be present; the edit field starts with their stock_structure value.
        Bundle bundle = getIntent().getExtras();
        stock_structure = bundle.getString("stock_structure");
        initView();
    }

    private void initView(){
        initToolBar("股份结构",true);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
        stock_structure_edit = (EditText)findViewById(R.id.stock_structure_edit);
        stock_structure_edit.setText(stock_structure);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_default_finish,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the finish item is handled here; every item still goes on to the base class.
        switch (item.getItemId()){
            case R.id.set_default_finish:
                save();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save(){
        // The trimmed text is returned even when it is empty.
        stock_structure = stock_structure_edit.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("result",stock_structure);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Registered only on the toolbar navigation button, so this path discards any edits.
     */
    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.level_back_in,R.anim.level_back_out);
    }
}
