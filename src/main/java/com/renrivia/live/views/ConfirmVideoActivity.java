/*
 * Plays one video from the intent's url on a loop and lets the user go back or confirm it for
 * upload. Confirming first checks how many videos the area already holds; when there are 3 or more
 * and no replacement is chosen, VideoExchangeLiveActivity picks one, and its result sets
 * oldVideoId and runs the confirm path again. The confirm path swaps the choice row for a progress
 * bar, starts a 5-second countdown and posts the video info. The countdown records timeRemaining,
 * which the response callback reads: a 200 reply after at least one tick returns RESULT_OK with
 * the code and closes the screen.
 */
package com.renrivia.live.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrivia.cgf_common.app.AppConfig;
import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.cgf_common.util.ToastUtil;
import com.renrivia.cgf_common.util.Utils;
import com.renrivia.chegongfang.R;
import com.renrivia.live.model.CurLiveInfo;
import com.renrivia.live.model.FileInfo;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认视频
 */
public class ConfirmVideoActivity extends SimpleActivity implements ITXLivePlayListener {

    @BindView(R.id.txvv_confirm_video)
    TXCloudVideoView txvvConfirmVideo;
    @BindView(R.id.tv_confirm_video_title)
    TextView tvConfirmVideoTitle;
    @BindView(R.id.iv_confirm_video_back)
    ImageView ivConfirmVideoBack;
    @BindView(R.id.iv_confirm_video_pass)
    ImageView ivConfirmVideoPass;
    @BindView(R.id.ll_confirm_video_select)
    LinearLayout llConfirmVideoSelect;
    @BindView(R.id.rl_confirm_video_progress)
    RelativeLayout rlConfirmVideoProgress;
    @BindView(R.id.rl_confirm_video_close)
    RelativeLayout rlConfirmVideoClose;
    @BindView(R.id.pb_confirm_video)
    ProgressBar pbConfirmVideo;

    /**
     * Video address from the intent's "url" extra, played by onResume as a VOD MP4.
     */
    private String url;
    private int brandType = 0;
    /**
     * Area index from the "classification" extra, sent as file_type and passed to the exchange
     * screen; -1 when the extra is absent.
     */
    private int classification = -1;
    private String videoId = "";
    /**
     * Id of the video being replaced; empty means none is chosen, and being empty is what lets a
     * full area open the exchange screen.
     */
    private String oldVideoId = "";
    private CountDownTimer countDownTimer;
    private static final int EXCHANGE_BY_LIVE = 1;
    /**
     * Last "code" from the save reply; stays 0 until a reply is parsed.
     */
    private int backCode = 0;
    private boolean isPaused = false;
    private FileInfo.List1Bean fileInfo;
    /**
     * Milliseconds left at the last countdown tick; 0 until the first tick records a value, and a
     * save reply only finishes the screen once it is above 0.
     */
    private long timeRemaining = 0;

    /**
     * Countdown length in milliseconds; with the 200 ms interval this gives about 25 ticks.
     */
    public static final int millisInFuture = 5000;
    public static final int countDownInterval = 200;//倒计时间隔

    @OnClick({R.id.iv_confirm_video_back, R.id.iv_confirm_video_pass, R.id.rl_confirm_video_close})
    public void onClick(View view) {
        // Back closes without saving, pass confirms or first asks which video to replace, and
        // close stops a running save countdown.
        switch (view.getId()) {
            case R.id.iv_confirm_video_back:
                finish();
                break;
            case R.id.iv_confirm_video_pass:
                // An area holds at most 3 videos: a full one first picks the video to replace.
                if (fileInfo != null && fileInfo.size() >= 3 && oldVideoId.isEmpty()) {
                    startActivityForResult(exchangeIntent(), EXCHANGE_BY_LIVE);
                    break;
                }
                // Hides the choice row and shows the progress bar and close button for the length
                // of the save.
                llConfirmVideoSelect.setVisibility(View.GONE);
                rlConfirmVideoProgress.setVisibility(View.VISIBLE);
                rlConfirmVideoClose.setVisibility(View.VISIBLE);
                initProgress();
                saveVideoInfo();
                break;
            case R.id.rl_confirm_video_close:
                // countDownTimer is only set by initProgress, so this branch relies on the pass
                // path having run first.
                countDownTimer.cancel();
                llConfirmVideoSelect.setVisibility(View.VISIBLE);
                rlConfirmVideoProgress.setVisibility(View.GONE);
                rlConfirmVideoClose.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds parallel lists of thumbnail, address and id, one entry per existing video, so index i
     * in each list refers to the same video.
     */
    private Intent exchangeIntent() {
        ArrayList<String> frameList = new ArrayList<>(), pathList = new ArrayList<>(), idList = new ArrayList<>();
        for (Object file : fileInfo) {
            // Each element is read as a map keyed by thumbnailAddress, address and id; a missing
            // key becomes the string "null".
            Map<?, ?> video = (Map<?, ?>) file;
            frameList.add(String.valueOf(video.get("thumbnailAddress")));
            pathList.add(String.valueOf(video.get("address")));
            idList.add(String.valueOf(video.get("id")));
        }
        return new Intent(this, VideoExchangeLiveActivity.class).putExtra("frameList", frameList)
                .putExtra("pathList", pathList).putExtra("idList", idList).putExtra("classification", classification);
    }

    /**
     * Starts a new countdown on each call and keeps only the latest timer in countDownTimer.
     */
    private void initProgress() {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isPaused) {
                    cancel();//暂停
                } else {
                    timeRemaining = millisUntilFinished;
                    // Progress grows as time runs out; with 3000 ms left, 1 - 3000/5000 = 0.4, so
                    // the bar shows 40.
                    float precent = 1 - millisUntilFinished / (float) millisInFuture;
                    int progress = (int) (precent * 100);
                    if (pbConfirmVideo != null) {
                        pbConfirmVideo.setProgress(progress);
                    }
                    if ((progress >= 75) && (backCode != 200)) {
                        isPaused = false;
                    }
                }
            }

            @Override
            public void onFinish() {
                if (pbConfirmVideo != null) {
                    pbConfirmVideo.setProgress(100);
                }
            }
        }.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_video;
    }

    @Override
    protected void initEventAndData() {
        // Without an intent there is no url, so the screen closes with a toast.
        final Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.shortShow("获取视频地址失败");
            finish();
        } else {
            url = intent.getStringExtra("url");
            // Read as "brand_type" here and sent under the same key; -1 when absent.
            brandType = intent.getIntExtra("brand_type", -1);
            String className = intent.getStringExtra("classificationName");
            classification = intent.getIntExtra("classification", -1);
            videoId = intent.getStringExtra("videoId");
            // fileInfo stays null when the extra is absent, and a null fileInfo skips the replace
            // check.
            if (intent.hasExtra("fileInfo")) {
                Gson gson = new Gson();
                	 fileInfo =gson.fromJson(intent.getStringExtra("fileInfo").toString(), new TypeToken<FileInfo.List1Bean>(){}.getType());
            }
            tvConfirmVideoTitle.setText(Utils.checkIfNull(className));

            // The player is bound to the video view and set to adjust its cache time automatically
            // before any play starts.
            mTxlpPlayer = new TXLivePlayer(this);
            //设置播放控件
            mTxlpPlayer.setPlayerView(txvvConfirmVideo);
            //播放配置
            TXLivePlayConfig txLivePlayConfig = new TXLivePlayConfig();
            //自适应调整缓存时间
            txLivePlayConfig.setAutoAdjustCacheTime(true);
            mTxlpPlayer.setConfig(txLivePlayConfig);
            mTxlpPlayer.setRenderMode(0);
        }
    }

    private TXLivePlayer mTxlpPlayer;

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts on each resume and is stopped in onPause, so leaving and returning
        // restarts it with startPlay.
        mTxlpPlayer.setPlayListener(this);
        mTxlpPlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_VOD_MP4);
    }

    @Override
    public void onPlayEvent(int i, Bundle bundle) {
        // On end of play it seeks back to 0 and resumes, looping the video.
        if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {//视频播放结束
            mTxlpPlayer.seek(0);//重新开始
            mTxlpPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a SELECT_OK result for the exchange request counts; any other result leaves
        // oldVideoId empty.
        if (resultCode == VideoExchangeLiveActivity.SELECT_OK && requestCode == EXCHANGE_BY_LIVE) {
            if (data != null) {
                int index = data.getIntExtra("position", 0);
                oldVideoId = data.getStringExtra("exchangeId");
                // Repeats the confirm tap; with oldVideoId set, the full-area check is skipped and
                // the save starts.
                onClick(ivConfirmVideoPass);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startPlay in onResume.
        mTxlpPlayer.stopPlay(false);
    }

    @Override
    protected void onDestroy() {
        // Releases the video view before the base activity is torn down.
        txvvConfirmVideo.onDestroy();
        super.onDestroy();
    }

    /**
     * Posts the chosen video with its brand and classification as decimal strings, the id of the
     * video it replaces (empty when none) and the project id held in CurLiveInfo.
     */
    public void saveVideoInfo() {
        Map<String, String> parms = new HashMap<>();
        parms.put("videoId", videoId);
        // Numbers are turned into decimal strings, as in brandType -1 becoming "-1".
        parms.put("brand_type", brandType + "");
        parms.put("oldVideoId", oldVideoId);
        parms.put("file_type", classification + "");
        parms.put("projectId", CurLiveInfo.getProjectId());

        // The reply arrives in a callback, so the countdown keeps running while the request is in
        // flight.
        OkHttpUtils.post().url(AppConfig.LIVE_SAVEVODPLAYINFO).params(parms).build().execute(new StringCallback() {
            // On error a toast is shown, the countdown stops, the choice row returns and the
            // screen stays open.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.shortShow("保存视频失败");
                if (rlConfirmVideoClose != null) {
                    onClick(rlConfirmVideoClose);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        backCode = jsonObject.optInt("code");
                        // Finishing needs both a 200 code and at least one recorded tick; any
                        // other code leaves the screen open while the countdown runs on.
                        if ((backCode == 200) && (timeRemaining > 0)) {
                            pbConfirmVideo.setProgress(100);
                            // Called directly only to set the bar to 100; it does not stop the
                            // running timer.
                            countDownTimer.onFinish();
                            Intent intent = new Intent();
                            intent.putExtra("code", backCode);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
