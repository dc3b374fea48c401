package edgetoedge;

import android.view.View;
import android.view.Window;

/**
 * API 29 and up: the system adds no contrast scrim of its own over the bars.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi26
{
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        // Runs after the parent's setup, so the chosen colours show as set, with no system scrim.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
