/*
 * The fourth onboarding page, showing the page_4 title and text strings.
 */
package onboarding;

import com.VALTAVO.Master.R;

import fragments.BaseFragment;

public class FourthPageFragment extends BaseFragment
{
    public FourthPageFragment() {
        super(R.string.page_4_title, R.string.page_4_text);
    }
}
