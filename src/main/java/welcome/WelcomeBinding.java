/*
 * Bundles four views of the welcome layout, its root, page dots, action text and pager, in final
 * fields set once by the constructor, so a binding never points at other views.
 */
package welcome;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class WelcomeBinding
{
    public final RelativeLayout root;
    public final DotsIndicator dotsIndicator;
    public final TextView actionText;
    public final ViewPager2 viewPager;

    public WelcomeBinding(RelativeLayout root, DotsIndicator dotsIndicator, TextView actionText, ViewPager2 viewPager) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.actionText = actionText;
        this.viewPager = viewPager;
    }
}
