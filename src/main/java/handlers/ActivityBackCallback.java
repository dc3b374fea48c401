/*
 * Enabled from construction, so it takes every system back press while it is registered.
 */
package handlers;

import androidx.activity.OnBackPressedCallback;

import com.VALTAVO.Master.activity.SpeedTestActivity;

/**
 * System back: 2 closes the speed test.
 */
public final class ActivityBackCallback extends OnBackPressedCallback
{
    private final SpeedTestActivity activity;
    private final int action;

    public ActivityBackCallback(SpeedTestActivity activity, int action) {
        super(true);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        // Other action codes do nothing, yet the press is still consumed.
        if (action == 2) {
            activity.finish();
        }
    }
}
