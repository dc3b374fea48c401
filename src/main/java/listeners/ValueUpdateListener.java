/*
 * Each frame's animated value goes through the activity's speedFormat, so the animator must
 * produce values that format accepts. Action codes other than 1 ignore updates.
 */
package listeners;

import android.animation.ValueAnimator;

import com.VALTAVO.Master.activity.SpeedTestActivity;

/**
 * Animation updates: 1 shows the animated speed in speedText.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private final SpeedTestActivity activity;
    private final int action;

    public ValueUpdateListener(SpeedTestActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (action == 1) {
            activity.speedText.setText(activity.speedFormat.format(animator.getAnimatedValue()));
        }
    }
}
