/*
 * All screens reach one private file through getSettings, so a value one screen saves, such as the
 * policy acceptance, is seen by the others.
 */
package base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends FragmentActivity
{
    public static final String PREFERENCES = "settings";

    public SharedPreferences getSettings() {
        return getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
