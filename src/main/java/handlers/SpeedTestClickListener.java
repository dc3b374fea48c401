/*
 * The screen and an action code are fixed at construction, so each control gets its own instance.
 */
package handlers;

import android.view.View;

import com.VALTAVO.Master.activity.SpeedTestActivity;

/**
 * Clicks on the speed test: 0 is the back button, 1 Start.
 */
public final class SpeedTestClickListener implements View.OnClickListener
{
    private final SpeedTestActivity activity;
    private final int action;

    public SpeedTestClickListener(SpeedTestActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // isTesting is set before runSpeedTest, so taps during a test start no second run.
                // TestStartTask clears it when the test ends or fails to start.
                if (!activity.isTesting) {
                    activity.isTesting = true;
                    activity.runSpeedTest();
                }
                break;
        }
    }
}
