/*
 * Builds a page from two string resource ids fixed at construction. It inflates the shared page
 * layout and sets its title and text views.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.VALTAVO.Master.R;

/**
 * One onboarding page: a picture, a title and a text.
 */
public class BaseFragment extends Fragment
{
    private final int titleId;
    private final int textId;

    /**
     * The ids live only in fields, so each page type passes them from a no-argument constructor,
     * which the system needs in order to recreate a fragment.
     */
    public BaseFragment(int titleId, int textId) {
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(titleId);
        ((TextView) view.findViewById(R.id.text)).setText(textId);
        return view;
    }
}
