/*
 * Shows three candidate video frames for a category and lets the user pick one to hand back to the
 * caller. initEventAndData reads the frame, path and id lists and a category code from the
 * launching intent, builds the title from the category, and loads the first three frames with
 * Glide. Tapping a frame's row toggles its checkbox and clears the other two, so at most one is
 * checked. The change button then returns the chosen id and its index with result code SELECT_OK,
 * while close and cancel just finish.
 */
package com.renrivia.cgf_common.ui.distributor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renrivia.cgf_common.base.BaseActivity;
import com.renrivia.cgf_common.base.contract.distributor.VideoExchangeContract;
import com.renrivia.cgf_common.presenter.distributor.VideoExchangePresenter;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.chegongfang.R;

import java.util.ArrayList;

public class VideoExchangeActivity extends BaseActivity<VideoExchangePresenter> implements VideoExchangeContract.View {
    @BindView(R.id.iv_video_exchange_close)
    ImageView ivVideoExchangeClose;
    @BindView(R.id.tv_video_exchange_title)
    TextView tvVideoExchangeTitle;
    @BindView(R.id.iv_video_exchange_1)
    ImageView ivVideoExchange1;
    @BindView(R.id.cb_video_exchange_1)
    CheckBox cbVideoExchange1;
    @BindView(R.id.rl_video_exchange_1)
    RelativeLayout rlVideoExchange1;
    @BindView(R.id.iv_video_exchange_2)
    ImageView ivVideoExchange2;
    @BindView(R.id.cb_video_exchange_2)
    CheckBox cbVideoExchange2;
    @BindView(R.id.rl_video_exchange_2)
    RelativeLayout rlVideoExchange2;
    @BindView(R.id.iv_video_exchange_3)
    ImageView ivVideoExchange3;
    @BindView(R.id.cb_video_exchange_3)
    CheckBox cbVideoExchange3;
    @BindView(R.id.rl_video_exchange_3)
    RelativeLayout rlVideoExchange3;
    @BindView(R.id.tv_video_exchange_cancel)
    TextView tvVideoExchangeCancel;
    @BindView(R.id.tv_video_exchange_change)
    TextView tvVideoExchangeChange;

    /**
     * Category code read from the intent and mapped to a title prefix by selectType; it is 0 when
     * the extra is missing.
     */
    private int classification;
    /**
     * Parallel lists indexed by frame position 0 to 2; initEventAndData replaces these initial
     * empty lists with the intent's extras.
     */
    public ArrayList<String> frameList = new ArrayList<>();
    public ArrayList<String> pathList = new ArrayList<>();
    public ArrayList<String> idList = new ArrayList<>();
    /**
     * Result code passed to setResult on a successful choice; it is distinct from the platform's
     * RESULT_OK and RESULT_CANCELED.
     */
    public static final int SELECT_OK = 888;

    @OnClick({R.id.rl_video_exchange_1, R.id.rl_video_exchange_2, R.id.rl_video_exchange_3})
    public void onSelectFrameClick(View view) {
        // Toggling before clearing the others means that tapping an already checked row unchecks
        // it and leaves nothing selected. For example, with row 2 checked, a tap on row 2 leaves
        // all three unchecked.
        switch (view.getId()) {
            case R.id.rl_video_exchange_1:
                cbVideoExchange1.toggle();
                clearOtherSelect(cbVideoExchange2, cbVideoExchange3);
                break;
            case R.id.rl_video_exchange_2:
                cbVideoExchange2.toggle();
                clearOtherSelect(cbVideoExchange1, cbVideoExchange3);
                break;
            case R.id.rl_video_exchange_3:
                cbVideoExchange3.toggle();
                clearOtherSelect(cbVideoExchange2, cbVideoExchange1);
                break;
        }
    }

    @OnClick({R.id.iv_video_exchange_close, R.id.tv_video_exchange_cancel, R.id.tv_video_exchange_change})
    public void onOperateClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video_exchange_close:
                finish();
                break;
            case R.id.tv_video_exchange_cancel:
                finish();
                break;
            case R.id.tv_video_exchange_change:
                // With no box checked, a toast asks the user to select at least one picture and
                // the screen stays open.
                if (!cbVideoExchange1.isChecked() && !cbVideoExchange2.isChecked() && !cbVideoExchange3.isChecked()) {
                    ToastUtil.shortShow("请至少选择一张图片");
                } else {
                    // After onSelectFrameClick at most one box is checked, so the order of these
                    // tests does not change the outcome. The index sent as position also picks the
                    // id, e.g. box 2 gives position 1 and idList.get(1).
                    if (cbVideoExchange1.isChecked()) {
                        Intent intent = new Intent();
                        intent.putExtra("exchangeId", idList.get(0));
                        intent.putExtra("position", 0);
                        setResult(SELECT_OK, intent);
                        finish();
                    } else if (cbVideoExchange2.isChecked()) {
                        Intent intent = new Intent();
                        intent.putExtra("exchangeId", idList.get(1));
                        intent.putExtra("position", 1);
                        setResult(SELECT_OK, intent);
                        finish();
                    } else if (cbVideoExchange3.isChecked()) {
                        Intent intent = new Intent();
                        intent.putExtra("exchangeId", idList.get(2));
                        intent.putExtra("position", 2);
                        setResult(SELECT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    private void clearOtherSelect(CheckBox cbVideoExchange_other1, CheckBox cbVideoExchange_other2) {
        cbVideoExchange_other1.setChecked(false);
        cbVideoExchange_other2.setChecked(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_exchange;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("获取数据失败");
            finish();
        } else {
            frameList = intent.getStringArrayListExtra("frameList");
            pathList = intent.getStringArrayListExtra("pathList");
            idList = intent.getStringArrayListExtra("idList");
            classification = intent.getIntExtra("classification", 0);
            // The title is the category prefix followed by a note that at most three videos are
            // allowed. An unlisted code such as 0 gives an empty prefix, so only the note shows.
            tvVideoExchangeTitle.setText(String.format("%s最多只允许有3个视频", selectType(classification)));
            initFramePicture(frameList, ivVideoExchange1, ivVideoExchange2, ivVideoExchange3);
        }
    }

    private String selectType(int classification) {
        // Codes not listed below fall through to this empty string.
        String title = "";
        switch (classification) {
            case 1:
                title = "室外：";
                break;
            case 3:
                title = "车间：";
                break;
            case 4:
                title = "展厅：";
                break;
            case 20:
                title = "售后：";
                break;
            case 22:
                title = "设计图纸：";
                break;
            case 27:
                title = "行车视频：";
                break;
        }
        return title;
    }

    private void initFramePicture(ArrayList<String> frameList, ImageView ivVideoExchange_1, ImageView ivVideoExchange_2, ImageView ivVideoExchange_3) {
        // Expects at least three entries in frameList; a shorter list throws
        // IndexOutOfBoundsException. The default drawable shows while loading and if loading
        // fails.
        Glide.with(this).load(frameList.get(0)).placeholder(R.drawable.image_default).centerCrop()
                .error(R.drawable.image_default).into(ivVideoExchange_1);
        Glide.with(this).load(frameList.get(1)).placeholder(R.drawable.image_default).centerCrop()
                .error(R.drawable.image_default).into(ivVideoExchange_2);
        Glide.with(this).load(frameList.get(2)).placeholder(R.drawable.image_default).centerCrop()
                .error(R.drawable.image_default).into(ivVideoExchange_3);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
