/*
 * Shows a four-page onboarding pager. onCreate inflates the layout, checks five child views and
 * throws a NullPointerException naming the first one missing. On success, it wraps the found views
 * in a WelcomeBinding, sets a PagesAdapter over the fixed fragment list and links a DotsIndicator
 * to the pager. It also registers a click listener on the text view and a page-change callback on
 * the pager.
 */
package com.VALTAVO.Master.activity;

import display.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import welcome.WelcomeBinding;

import java.util.Arrays;
import java.util.List;

import base.BaseActivity;

import adapter.PagesAdapter;

import fragments.BaseFragment;

import listeners.ViewClickListener;

import onboarding.FirstPageFragment;
import onboarding.FourthPageFragment;
import onboarding.SecondPageFragment;
import onboarding.ThirdPageFragment;

import paging.PageChangeCallback;

public class WelcomeActivity extends BaseActivity
{
    public WelcomeBinding binding;
    /**
     * Four fragments are created with each activity instance; list order is page order, and
     * Arrays.asList gives a fixed-size list.
     */
    public final List onboardingPages = Arrays.asList(new BaseFragment[] { new FirstPageFragment(), new SecondPageFragment(), new ThirdPageFragment(), new FourthPageFragment() });
    
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131492900, null, false);
        // n is not set before every lookup. The else branches set it for the dots indicator and
        // the third view checked, while the text view and pager IDs are set just before their
        // lookups.
        int n = 2131296367;
        if (ViewBindings.findChildViewById(inflate, 2131296367) != null) {
            final DotsIndicator dotsIndicator = ViewBindings.findChildViewById(inflate, 2131296458);
            if (dotsIndicator != null) {
                // The root is cast before the remaining checks, so a non-RelativeLayout root
                // throws ClassCastException here.
                final RelativeLayout relativeLayout = (RelativeLayout)inflate;
                if (ViewBindings.findChildViewById(inflate, 2131296640) != null) {
                    n = 2131296655;
                    final TextView textView = ViewBindings.findChildViewById(inflate, 2131296655);
                    if (textView != null) {
                        n = 2131296869;
                        final ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, 2131296869);
                        if (viewPager2 != null) {
                            this.binding = new WelcomeBinding(relativeLayout, dotsIndicator, textView, viewPager2);
                            this.setContentView(relativeLayout);
                            // Found through the activity, so this lookup has to follow
                            // setContentView.
                            ScreenUtils.setUpRoot(this,(ViewGroup)this.findViewById(2131296640));
                            this.binding.viewPager.setAdapter(new PagesAdapter(this, this.onboardingPages));
                            // Attached after setAdapter because the indicator takes its dot count
                            // from the pager's adapter.
                            this.binding.dotsIndicator.setViewPager2(this.binding.viewPager);
                            // Codes 8 and 3 select which action each shared listener class runs
                            // for this screen.
                            this.binding.actionText.setOnClickListener(new ViewClickListener(this, 8));
                            this.binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this, 3));
                            return;
                        }
                    }
                }
                else {
                    n = 2131296640;
                }
            }
            else {
                n = 2131296458;
            }
        }
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
