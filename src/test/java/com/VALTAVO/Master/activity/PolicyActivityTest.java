/*
 * Checks under Robolectric that PolicyActivity moves on only when both checkboxes are ticked. With
 * one ticked, a click shows a toast, starts nothing and keeps the screen open. With both ticked,
 * the click starts SpeedTestActivity, stores policy_accepted and finishes.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void bothTickedOpensTheSpeedTestElseSaysWhy() {
        PolicyActivity activity = Robolectric.setupActivity(PolicyActivity.class);
        ((CheckBox) activity.findViewById(0x7f0901b0)).setChecked(true);
        activity.findViewById(0x7f0901af).performClick();
        assertEquals("Please accept both the Privacy Policy and the Terms and Conditions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((CheckBox) activity.findViewById(0x7f09021f)).setChecked(true);
        activity.findViewById(0x7f0901af).performClick();
        assertEquals(SpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The flag must be written under policy_accepted; false is the default for a missing key,
        // so this fails if nothing was stored.
        assertTrue(activity.getSettings().getBoolean("policy_accepted", false));
        assertTrue(activity.isFinishing());
    }
}
