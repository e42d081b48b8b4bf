/*
 * A RelativeLayout that inflates a layout holding a text label and a CircleTextProgressbar, then
 * runs a countdown that drives both. Callers set the duration, colours, line width and progress
 * type through chained setters, then call start. start hands the same duration to the progress bar
 * and launches a CountDownTimer whose ticks write the whole seconds remaining into the label. The
 * canMutilClick flag works as a running guard: start sets it true and ignores further calls until
 * onFinish or stop resets it to false.
 */
package com.renrivia.cgf_common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivia.chegongfang.R;

/**
 * Description 简单的有进度圈的CountDownView
 */

public class ProgressCountDownView extends RelativeLayout {

  private long timeMillis;
  private TextView countDownText;
  private CircleTextProgressbar circleTextProgressbar;
  /**
   * Starts false so the first start runs; setMutilClick(true) before start makes start do nothing
   * until stop resets the flag.
   */
  private boolean canMutilClick = false;
  private OnCountdownFinishListener onCountdownFinishListener;
  CountDownTimer countDownTimer = null;

  public interface OnCountdownFinishListener {
    void onFinish();
  }

  public ProgressCountDownView(Context context) {
    this(context, null);
  }

  public ProgressCountDownView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context, attrs);
  }

  private void initialize(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_progress_count_down, this, true);
    countDownText = (TextView) findViewById(R.id.tv_test_progress);
    circleTextProgressbar = (CircleTextProgressbar) findViewById(R.id.ctp_test);
  }

  /**
   * Only read by the next start call, so changing it while a countdown runs does not alter the
   * current timer.
   */
  public ProgressCountDownView setCountDownTime(long millSeconds) {
    this.timeMillis = millSeconds;
    return this;
  }

  public ProgressCountDownView setProgressColor(@ColorInt int progressLineColor) {
    circleTextProgressbar.setProgressColor(progressLineColor);
    return this;
  }

  public ProgressCountDownView setInCircleColor(@ColorInt int inCircleColor) {
    circleTextProgressbar.setInCircleColor(inCircleColor);
    return this;
  }

  public ProgressCountDownView setOutLineColor(@ColorInt int outLineColor) {
    circleTextProgressbar.setOutLineColor(outLineColor);
    return this;
  }

  public ProgressCountDownView setProgressLineWidth(int progressLineWidth) {
    circleTextProgressbar.setProgressLineWidth(progressLineWidth);
    return this;
  }

  public ProgressCountDownView setProgressType(CircleTextProgressbar.ProgressType progressType) {
    circleTextProgressbar.setProgressType(progressType);
    return this;
  }

  public ProgressCountDownView setMutilClick(boolean canMutilClick) {
    this.canMutilClick = canMutilClick;
    return this;
  }

  public void start() {
    if (!canMutilClick) {
      circleTextProgressbar.setTimeMillis(timeMillis);
      circleTextProgressbar.start();
      canMutilClick = true;
      // The timer runs one percent longer than the progress bar and ticks once per second; for
      // example, 10000 ms gives 10000 + 100 = 10100 ms.
      countDownTimer = new CountDownTimer(timeMillis + timeMillis / 100, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          // Integer division truncates, so 10100 ms remaining shows "10" and 999 ms shows "0".
          countDownText.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
          // The listener is optional and is notified before the view is reset.
          if (onCountdownFinishListener != null) {
            onCountdownFinishListener.onFinish();
          }
          circleTextProgressbar.setProgress(0);
          circleTextProgressbar.stop();
          countDownTimer.cancel();
          countDownText.setText("");
          // Clearing the guard lets start be called again.
          canMutilClick = false;
        }
      };
      countDownTimer.start();
    }
  }

  /**
   * Applies the same reset as onFinish but never calls the finish listener. It reads
   * countDownTimer, which is only assigned by start.
   */
  public void stop(){
    circleTextProgressbar.setProgress(0);
    circleTextProgressbar.stop();
    countDownTimer.cancel();
    countDownText.setText("");
    canMutilClick = false;

  }

  public ProgressCountDownView setOnCountdownFinishListener(OnCountdownFinishListener onCountdownFinishListener) {
    this.onCountdownFinishListener = onCountdownFinishListener;
    return this;
  }
}
