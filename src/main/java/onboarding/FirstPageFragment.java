/*
 * The first onboarding page, showing the page_1 title and text strings.
 */
package onboarding;

import com.VALTAVO.Master.R;

import fragments.BaseFragment;

public class FirstPageFragment extends BaseFragment
{
    public FirstPageFragment() {
        super(R.string.page_1_title, R.string.page_1_text);
    }
}
