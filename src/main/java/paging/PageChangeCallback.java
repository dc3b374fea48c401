/*
 * Sets the onboarding's action text for the selected page, get_started on the last and next
 * elsewhere, so its label matches what ViewClickListener does on a tap.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import com.VALTAVO.Master.R;
import com.VALTAVO.Master.activity.WelcomeActivity;

/**
 * Page events: 3 is the onboarding's page change.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback
{
    private final Object owner;
    private final int action;

    public PageChangeCallback(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onPageSelected(int position) {
        if (action == 3) {
            WelcomeActivity activity = (WelcomeActivity) owner;
            // The last index is the page count minus one: with four pages, position 3.
            boolean last = position == activity.onboardingPages.size() - 1;
            activity.binding.actionText.setText(last ? R.string.get_started : R.string.next);
        }
    }
}
