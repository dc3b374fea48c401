package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Below API 26: the navigation bar's icons can't be dark, so it keeps its dark scrim.
 */
public class EdgeToEdgeBase implements EdgeToEdgeImpl
{
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Content draws behind the bars, so views must apply the insets themselves, as ScreenUtils
        // does.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.color(statusBarDark));
        // Always the dark colour, whatever navigationBarDark says.
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        // Dark status icons only in light mode.
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!statusBarDark);
    }
}
