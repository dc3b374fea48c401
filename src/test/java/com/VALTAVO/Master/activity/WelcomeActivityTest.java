/*
 * Checks that the single action view of WelcomeActivity steps the pager one page per click and,
 * from the last page, opens PolicyActivity and finishes.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void actionGoesThroughThePagesToThePolicy() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        TextView action = activity.findViewById(0x7f09018f);
        // Three clicks move from page 0 to pages 1, 2 and 3. Each check first idles the looper one
        // second so the page change completes.
        for (int page = 1; page < 4; page++) {
            action.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
        }
        // On the last page the action reads Get started, and the next click leaves the pager.
        assertEquals("Get started", action.getText().toString());

        action.performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
