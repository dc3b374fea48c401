/*
 * Each action code picks a screen, and owner is cast to that screen's activity. On the policy
 * screen, a tap with both checkboxes ticked records acceptance and opens the speed test; otherwise
 * a toast asks for both. On the onboarding, each tap advances one page until the last, where it
 * opens the policy screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.VALTAVO.Master.R;
import com.VALTAVO.Master.activity.PolicyActivity;
import com.VALTAVO.Master.activity.SpeedTestActivity;
import com.VALTAVO.Master.activity.WelcomeActivity;

/**
 * Clicks on an action text: 5 on the policy screen, 8 on the onboarding.
 */
public final class ViewClickListener implements View.OnClickListener
{
    public static final String POLICY_ACCEPTED = "policy_accepted";

    /**
     * For action 5 this must be a PolicyActivity and for 8 a WelcomeActivity, or the cast throws.
     */
    private final Object owner;
    private final int action;

    public ViewClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 5: {
                PolicyActivity activity = (PolicyActivity) owner;
                if (activity.binding.firstCheckBox.isChecked() && activity.binding.secondCheckBox.isChecked()) {
                    activity.getSettings().edit().putBoolean(POLICY_ACCEPTED, true).apply();
                    activity.startActivity(new Intent(activity, SpeedTestActivity.class));
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.accept_both, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 8: {
                WelcomeActivity activity = (WelcomeActivity) owner;
                ViewPager2 pager = activity.binding.viewPager;
                // With four pages the last index is 3: taps on pages 0 to 2 advance, and a tap on
                // page 3 leaves.
                if (pager.getCurrentItem() < activity.onboardingPages.size() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    activity.startActivity(new Intent(activity, PolicyActivity.class));
                    activity.finish();
                }
                break;
            }
        }
    }
}
