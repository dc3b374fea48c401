/*
 * The third onboarding page, showing the page_3 title and text strings.
 */
package onboarding;

import com.VALTAVO.Master.R;

import fragments.BaseFragment;

public class ThirdPageFragment extends BaseFragment
{
    public ThirdPageFragment() {
        super(R.string.page_3_title, R.string.page_3_text);
    }
}
