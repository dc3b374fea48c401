/*
 * Runs the base setup, then gives the navigation bar the colour for its own mode instead of the
 * base's dark one.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * API 26 to 28: the navigation bar follows the mode too.
 */
public class EdgeToEdgeApi26 extends EdgeToEdgeBase
{
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setNavigationBarColor(navigationBarStyle.color(navigationBarDark));
        // Light appearance means dark icons, so a light bar (navigationBarDark false) gets dark
        // icons.
        new WindowInsetsControllerCompat(window, view).setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
