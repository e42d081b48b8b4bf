/*
 * Contract for reporting integer progress updates and then signalling that the work is finished.
 */
package com.renrivia.chegongfang.widget;

/**
 * 进度监听器
 */

public interface OnProgressTrackListener {

    void onProgressUpdate(int progress);

    void onProgressFinish();

}
