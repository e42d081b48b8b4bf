/*
 * Shows the first frames of three videos, lets the user pick one of them, and returns that video's
 * id to the caller. initEventAndData reads the frame list, id list and a classification code from
 * the launching intent, titles the screen and loads the three frames. onSelectFrameClick keeps at
 * most one of the three check boxes ticked. onOperateClick either closes the screen or, for the
 * change button, finishes with SELECT_OK, the chosen id and its index, 0 to 2, which ties each row
 * to the same entry of frameList and idList.
 */
package com.renrivia.live.views;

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

public class VideoExchangeLiveActivity extends BaseActivity<VideoExchangePresenter> implements VideoExchangeContract.View {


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
     * Result code set when a video is chosen; the caller must compare against this value rather
     * than RESULT_OK.
     */
    public static final int SELECT_OK = 888;

    /**
     * First-frame images for the three rows, replaced by the intent's list in initEventAndData.
     */
    public ArrayList<String> frameList = new ArrayList<>();

    public ArrayList<String> pathList = new ArrayList<>();

    /**
     * Video ids in the same order as frameList; the chosen entry goes back as exchangeId.
     */
    public ArrayList<String> idList= new ArrayList<>();

    private int classification;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_exchange;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // Without an intent the screen shows a failure toast and closes before any view is filled.
        if (intent == null){
            ToastUtil.shortShow("获取数据失败");
            finish();
        }else {
            frameList = intent.getStringArrayListExtra("frameList");
            pathList = intent.getStringArrayListExtra("pathList");
            idList = intent.getStringArrayListExtra("idList");
            classification = intent.getIntExtra("classification",0);
            // The label from selectType goes in front of a notice that at most three videos are
            // allowed; an unknown code leaves the label empty.
            tvVideoExchangeTitle.setText(String.format("%s最多只允许有3个视频",selectType(classification)));
            // Needs frameList to hold at least three entries, since initFramePicture reads indices
            // 0, 1 and 2 directly.
            initFramePicture(frameList, ivVideoExchange1, ivVideoExchange2, ivVideoExchange3);
        }
    }

    /**
     * Turns a classification code into a label ending in a full-width colon: 3 workshop, 4
     * showroom, 1 outdoor, 22 design drawings, 20 after-sales, 27 driving video. Any other code,
     * including the default 0, matches no case and yields the empty string.
     */
    private String selectType(int classification) {
        String classStr = "";
        switch (classification) {
            case 3:
                classStr = "车间：";
                break;
            case 4:
                classStr = "展厅：";
                break;
            case 1:
                classStr = "室外：";
                break;
            case 22:
                classStr = "设计图纸：";
                break;
            case 20:
                classStr = "售后：";
                break;
            case 27:
                classStr = "行车视频：";
                break;
        }
        return classStr;
    }


    /**
     * 初始化3张视频首张图片
     */
    private void initFramePicture(ArrayList<String> frameList, ImageView ivVideoExchange1, ImageView ivVideoExchange2, ImageView ivVideoExchange3) {
        // Each frame shows the default image while loading and again if loading fails, cropped to
        // fill its view; the three calls differ only in index and target view.
        Glide.with(VideoExchangeLiveActivity.this)
                .load(frameList.get(0))
                .placeholder(R.drawable.image_default)
                .centerCrop()
                .error(R.drawable.image_default)
                .into(ivVideoExchange1);
        Glide.with(VideoExchangeLiveActivity.this)
                .load(frameList.get(1))
                .placeholder(R.drawable.image_default)
                .centerCrop()
                .error(R.drawable.image_default)
                .into(ivVideoExchange2);

        Glide.with(VideoExchangeLiveActivity.this)
                .load(frameList.get(2))
                .placeholder(R.drawable.image_default)
                .centerCrop()
                .error(R.drawable.image_default)
                .into(ivVideoExchange3);
    }

    @Override
    protected void initInject() {
        // Lets Dagger fill the presenter field inherited from BaseActivity.
        getActivityComponent().inject(this);
    }

    /**
     * Toggles the tapped row's check box and unticks the other two. Example: with box 1 ticked,
     * tapping row 2 ticks box 2 and clears 1 and 3; tapping row 2 again clears box 2, leaving none
     * ticked.
     */
    @OnClick({R.id.rl_video_exchange_1, R.id.rl_video_exchange_2, R.id.rl_video_exchange_3})
    public void onSelectFrameClick(View view) {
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
    /**
     * Close and cancel finish without setResult, so the caller gets RESULT_CANCELED and no extras.
     */
    @OnClick({R.id.iv_video_exchange_close, R.id.tv_video_exchange_cancel, R.id.tv_video_exchange_change})
    public void onOperateClick(View view) {
        switch (view.getId()) {
            case R.id.iv_video_exchange_close://关闭
                finish();
                break;
            case R.id.tv_video_exchange_cancel://取消
                finish();
                break;
            case R.id.tv_video_exchange_change://更换
                // With nothing ticked the screen stays open and a toast asks for at least one
                // choice.
                if (!cbVideoExchange1.isChecked() && !cbVideoExchange2.isChecked() && !cbVideoExchange3.isChecked()){
                    ToastUtil.shortShow("请至少选择一张图片");
                    return;
                } else if (cbVideoExchange1.isChecked()){
                    Intent intent1 = new Intent();
                    intent1.putExtra("exchangeId", idList.get(0));
                    intent1.putExtra("position", 0);
                    setResult(SELECT_OK, intent1);
                    finish();
                }else if (cbVideoExchange2.isChecked()){
                    Intent intent2 = new Intent();
                    intent2.putExtra("exchangeId", idList.get(1));
                    intent2.putExtra("position", 1);
                    setResult(SELECT_OK, intent2);
                    finish();
                }else if(cbVideoExchange3.isChecked()){
                    Intent intent3 = new Intent();
                    intent3.putExtra("exchangeId", idList.get(2));
                    intent3.putExtra("position", 2);
                    setResult(SELECT_OK, intent3);
                    finish();
                }
                break;
        }
    }

    /**
     * 清理其他选项
     */
    private void clearOtherSelect(CheckBox cbVideoExchange_other1, CheckBox cbVideoExchange_other2) {
        cbVideoExchange_other1.setChecked(false);
        cbVideoExchange_other2.setChecked(false);
    }

}
