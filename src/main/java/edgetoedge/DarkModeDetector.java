/*
 * Masks the configuration's uiMode down to its night bits and compares the result with the night
 * value, so an undefined night mode counts as not dark. INSTANCE is the only object of this type.
 */
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Tells whether the resources are in night mode.
 */
public final class DarkModeDetector
{
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    private DarkModeDetector() {}

    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
