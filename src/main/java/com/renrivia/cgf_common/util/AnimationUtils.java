/*
 * Expands and collapses a view by animating its layout height, and turns a matching indicator icon
 * half a turn. toggle reads the view's visibility to pick a direction; opening shows the view
 * before growing it, and closing hides it only when shrinking ends, which keeps GONE the signal
 * for the next toggle.
 */
package com.renrivia.cgf_common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * <p>Title:AnimationUtils.java</p>
 * <p>Description:展开和关闭的自定义动画集合</p>
 *
 */
public class AnimationUtils {

    /**
     * 开合动画
     * @param view 动画view
     */
    public static void toggle(final View view,int number,final ImageView imageView){

        // number goes through SystemUtil.dp2px before use. A toggle made while a close is still
        // running sees VISIBLE and starts another close.
        if (view.getVisibility() == View.GONE){

            animateOpen(view,SystemUtil.dp2px(number));
            animationIvOpen(imageView);
        } else {
            animateClose(view,SystemUtil.dp2px(number));
            animationIvClose(imageView);
        }

    }

    /**
     * 扩展动画
     */
    public static void animateOpen(final View view,int measuredHeight) {
        // Made visible before the first frame, since height changes on a GONE view would not show.
        view.setVisibility(View.VISIBLE);

        ValueAnimator animator = createDropAnimator(view, 0, measuredHeight);
        animator.start();

    }

    /**
     * 关闭动画
     */
    public static void animateClose(final View view,int rvHeight) {


        ValueAnimator animator = createDropAnimator(view, rvHeight,0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 开合时标题图标的变换
     */
    public static void animationIvOpen(View imageView){
        // Pivot at the icon's centre; fillAfter keeps it at 180 degrees after the 100 ms turn
        // instead of snapping back.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        imageView.startAnimation(rotateAnimation);
    }
    public static void animationIvClose(View imageView){
        RotateAnimation rotateAnimation = new RotateAnimation(180f, 0, Animation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Runs with ValueAnimator's default duration; each frame writes the current int into the
     * view's layout height and reapplies the params to request a new layout, so the view needs
     * non-null layout params.
     */
    private static ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
