/*
 * Shows one notice's title, creation date and body, as passed in the intent extras by the notice
 * list. It sets the toolbar title and copies the three strings into their text views. When the
 * intent carries no extras the text views keep whatever the layout gives them.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;

public class NotifyContentActivity extends SimpleActivity {

    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.msg_title)
    TextView msgTitle;
    @BindView(R.id.msg_create_time)
    TextView msgCreateTime;
    @BindView(R.id.msg_content)
    TextView msgContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_two;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar,true,true);
        toolbarTitleTv.setText("通知中心");
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A key that is absent gives null, which setText accepts, so a notice missing a field
            // shows that field empty.
            String title = extras.getString("title");
            String content = extras.getString("content");
            String createDate = extras.getString("createDate");

            msgTitle.setText(title);
            msgCreateTime.setText(createDate);
            msgContent.setText(content);
        }
    }
}
