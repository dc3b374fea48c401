/*
 * Drives the language screen in Robolectric through its clicks and checks what gets stored and
 * started. The first test uses the app's launch intent and the third a 'where' of 'setting', which
 * changes whether applying opens the welcome screen. The second test only checks flag URLs at
 * three positions.
 */
package com.VALTAVO.Master.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.BaseActivity;
import model.LanguageItem;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    private static LanguageActivity start(Intent intent) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Runs pending main-thread work so the list has laid out its rows before the tests look
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String storedLanguage() {
        // Reads the stored name straight from the settings file, under the key that
        // LanguageClickListener writes; it returns null when nothing is stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(BaseActivity.PREFERENCES, Context.MODE_PRIVATE).getString("language", null);
    }

    @Test
    public void pickedLanguageIsStoredAndOnboardingOpens() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageActivity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Without the 'where' extra this view is expected to be gone; the settings test expects it
        // visible.
        assertEquals(View.GONE, activity.findViewById(0x7f090066).getVisibility());
        RecyclerView list = activity.findViewById(0x7f09012f);
        assertEquals(19, list.getAdapter().getItemCount());

        // Tapping row 4 and then row 2 checks that the second tap moves the single selection.
        // Idling lets the notified rows rebind before their state is read.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(4).itemView.isSelected());

        // Applying stores the name at position 2, expected to be 'Hindi', and with no 'where'
        // extra the welcome screen must start.
        activity.findViewById(0x7f0900c8).performClick();
        assertEquals("Hindi", storedLanguage());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flagsShowTheLanguagesCountries() {
        LanguageActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        assertEquals("https://flagpedia.net/data/flags/h80/sa.png", ((LanguageItem) activity.languages.get(5)).flagUrl);
        assertEquals("https://flagpedia.net/data/flags/h80/bd.png", ((LanguageItem) activity.languages.get(7)).flagUrl);
        assertEquals("https://flagpedia.net/data/flags/h80/vn.png", ((LanguageItem) activity.languages.get(13)).flagUrl);
    }

    @Test
    public void fromSettingsBackShowsAndApplyOnlyCloses() {
        LanguageActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("where", "setting"));
        assertEquals(View.VISIBLE, activity.findViewById(0x7f090066).getVisibility());

        // No row is tapped, so the expected 'English' is the language applied by default.
        activity.findViewById(0x7f0900c8).performClick();
        assertEquals("English", storedLanguage());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
