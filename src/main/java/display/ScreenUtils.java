/*
 * Keeps content clear of the system bars on screens that are laid out behind them. setUpContainer
 * treats a container exactly like a root.
 */
package display;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ScreenUtils
{
    private ScreenUtils() {}

    /**
     * Pads the view by the system bars' insets, so its content stays clear of them.
     */
    public static void setUpRoot(Activity activity, ViewGroup root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Requests an insets pass now, so the padding applies at once and not only when the insets
        // next change.
        ViewCompat.requestApplyInsets(root);
    }

    public static void setUpContainer(Activity activity, ViewGroup container) {
        setUpRoot(activity, container);
    }
}
