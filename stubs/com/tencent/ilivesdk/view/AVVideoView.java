// Stand-in for the Tencent iLive SDK's AVVideoView: a plain View in the slot where one member's
// video would be drawn; it names the member shown there and passes touches to its gesture listener.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class AVVideoView extends View {

    public enum ILiveRenderMode {
        BLACK_TO_FILL
    }

    private String identifier;
    private boolean rotate = true;
    private ILiveRenderMode renderMode;
    private GestureDetector detector;

    public AVVideoView(Context context) {
        super(context);
    }

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setDiffDirectionRenderMode(ILiveRenderMode mode) {
        renderMode = mode;
    }

    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        detector = new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector != null) {
            detector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
