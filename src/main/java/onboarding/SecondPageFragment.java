/*
 * The second onboarding page, showing the page_2 title and text strings.
 */
package onboarding;

import com.VALTAVO.Master.R;

import fragments.BaseFragment;

public class SecondPageFragment extends BaseFragment
{
    public SecondPageFragment() {
        super(R.string.page_2_title, R.string.page_2_text);
    }
}
