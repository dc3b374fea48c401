package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder
{
    private ViewFinder() {}

    /**
     * Finds the view with the id below root, the root itself left out; null when there is none.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
