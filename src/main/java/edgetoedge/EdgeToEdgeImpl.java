package edgetoedge;

import android.view.View;
import android.view.Window;

/**
 * Lays the window out behind the system bars and colours them.
 */
public interface EdgeToEdgeImpl
{
    /**
     * Each flag says which mode its bar is drawn in.
     */
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);
}
