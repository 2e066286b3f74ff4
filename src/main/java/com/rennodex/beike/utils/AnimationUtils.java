/*
 * Builds view animations: horizontal slides by one window width, fades between 0.1 and full
 * opacity, and an endless spin. Each call creates new objects, and the slide distance is read from
 * the window width at call time.
 */
package com.rennodex.beike.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.smile.sdk.utils.PhoneUtils;

public class AnimationUtils {


    /**
     * Starts one window width left of the laid-out position and ends on it in 500 ms; on a
     * 1080-pixel window the X offset runs from -1080 to 0.
     */
    public static final AnimationSet leftInAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(-PhoneUtils.getWindowWidth(context), 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Moves from the laid-out position to one window width on the left, off screen.
     */
    public static final AnimationSet leftOutAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f,
                -PhoneUtils.getWindowWidth(context), 0.0f, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Like leftInAnim but entering from the right: the offset runs from +width to 0.
     */
    public static final AnimationSet rightInAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(PhoneUtils.getWindowWidth(context), 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    public static final AnimationSet rightOutAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, PhoneUtils.getWindowWidth(context), 0.0f, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    public static final AlphaAnimation alphaInAnim() {
        return alphaInAnim(500);
    }

    /**
     * Starting at 0.1 rather than 0 keeps the view faintly visible on the first frame.
     */
    public static final AlphaAnimation alphaInAnim(int duration) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(duration);
        return alphaAnimation;
    }

    public static final AlphaAnimation alphaOutAnim() {
        return alphaOutAnim(500);
    }

    /**
     * Ends at 0.1 alpha; no fill-after is set, so the view returns to its normal opacity when the
     * animation ends.
     */
    public static final AlphaAnimation alphaOutAnim(int duration) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(duration);
        return alphaAnimation;
    }

    public static final RotateAnimation circleAnim() {
        // A pivot of 0.5 relative to self is the view's centre; it makes one turn per 1500 ms and
        // restarts at 0 degrees each cycle, and the linear interpolator keeps the speed even
        // across turns.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(-1); // 停顿时间
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        return rotateAnimation;
    }
}
