/*
 * Holds the policy screen's views: the action text, the two checkboxes that ViewClickListener
 * requires, and a WebView.
 */
package bindings;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

public class PolicyBinding
{
    public TextView actionText;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public WebView webView;
}
