/*
 * Gives a ViewPager2 its pages from a list the activity supplies, one entry per page. Each entry
 * must already be a Fragment, because createFragment only casts it.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PagesAdapter extends FragmentStateAdapter
{
    private final List pages;

    public PagesAdapter(FragmentActivity activity, List pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
