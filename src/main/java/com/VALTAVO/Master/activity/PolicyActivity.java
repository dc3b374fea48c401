/*
 * Shows a policy and terms page. onCreate inflates the layout, requires five child views, stores
 * four of them in a PolicyBinding and renders a fixed HTML document in a WebView. If any required
 * view is missing, it throws a NullPointerException naming that view's resource. Clicks on the
 * text view go to ViewClickListener with code 5, while onCreate only stores the two checkboxes in
 * the binding. Whenever the window gains focus, the navigation bar is hidden in sticky immersive
 * mode.
 */
package com.VALTAVO.Master.activity;

import listeners.ViewClickListener;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import bindings.PolicyBinding;

import base.BaseActivity;

public class PolicyActivity extends BaseActivity
{
    /**
     * Null until every lookup in onCreate succeeds; after that it gives direct access to the
     * action text, both checkboxes and the WebView without repeated findViewById calls.
     */
    public PolicyBinding binding;
    
    /**
     * The lookups form a fixed chain: each one runs only if the previous view was found, so the
     * first missing view is the one reported and the rest are never searched.
     */
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(2131492895);
        // The layout is inflated detached, with a null parent and attach set to false, so its root
        // can be cast and bound. The lookups below search this inflated tree, not the view the
        // activity currently shows.
        final View inflate = this.getLayoutInflater().inflate(2131492895, null, false);
        // n is set to each ID just before that ID is looked up, so on failure it names exactly the
        // view that came back null. For example, if the text view is missing, n still holds its
        // ID, because the checkbox assignments are never reached.
        int n = 2131296376;
        // Only its presence is required here; the view is not stored in the binding.
        final LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131296376);
        if (linearLayout != null)
        {
            n = 2131296687;
            // Becomes the binding's actionText, which receives the click listener once the content
            // view is installed.
            final TextView textView = ViewBindings.findChildViewById(inflate, 2131296687);
            if (textView != null)
            {
                n = 2131296688;
                // Two distinct checkbox IDs are looked up in turn. The first goes to firstCheckBox
                // and the second to secondCheckBox, so swapping the IDs would swap which field
                // each box lands in.
                final CheckBox checkBox = ViewBindings.findChildViewById(inflate, 2131296688);
                if (checkBox != null)
                {
                    n = 2131296799;
                    final CheckBox checkBox2 = ViewBindings.findChildViewById(inflate, 2131296799);
                    if (checkBox2 != null)
                    {
                        n = 2131296873;
                        final WebView webView = ViewBindings.findChildViewById(inflate, 2131296873);
                        // The WebView is the last required view; reaching this block means all
                        // five lookups succeeded.
                        if (webView != null) {
                            // Assumes the inflated root is a RelativeLayout; a different root
                            // element would throw ClassCastException here, after every lookup has
                            // already passed.
                            final RelativeLayout root = (RelativeLayout)inflate;
                            // Fields are assigned one by one, and all four are set before the
                            // binding is stored in this.binding.
                            PolicyBinding policyBinding = new PolicyBinding();
                            policyBinding.actionText = textView;
                            policyBinding.firstCheckBox = checkBox;
                            policyBinding.secondCheckBox = checkBox2;
                            policyBinding.webView = webView;
                            this.binding = policyBinding;
                            // Installs the inflated tree whose children were just bound, so the
                            // listener and WebView settings applied below act on the views shown
                            // on screen.
                            this.setContentView(root);
                            // Code 5 tells the shared ViewClickListener class which action to run
                            // for the action text.
                            this.binding.actionText.setOnClickListener(new ViewClickListener(this, 5));
                            // JavaScript is switched on before any content loads, so scripts in a
                            // loaded page can run from the first load.
                            this.binding.webView.getSettings().setJavaScriptEnabled(true);
                            // A plain WebViewClient makes the WebView load followed links itself
                            // instead of handing them to an external browser app.
                            this.binding.webView.setWebViewClient(new WebViewClient());
                            // Renders an inline HTML document built by joining string pieces. A
                            // style block sets body padding, line height and a white background,
                            // gives headings h1 to h3 one accent colour, and sets paragraph and
                            // list colours. A title and ten numbered h3 sections follow. A null
                            // base URL loads the page as about:blank, the UTF-8 argument lets
                            // characters such as the curly apostrophes render correctly, and the
                            // trailing null leaves no history URL.
                            this.binding.webView.loadDataWithBaseURL(null,"<!DOCTYPE html><html lang=\"en\"><head><style>body {font-family: 'Montserrat'" + ", poppins; line-height: 1.6; margin: 0; padding: 20px; background: #ffffff;" + "}h1, h2, h3 {color: #ff6a30;}p {margin: 5px 0; color: #000000;}ul {margin: 10" +
                                                                                                                                                                                                                                                                                                                                                                                                                "px 0; padding-left: 20px; color: #000000;}</style></head><body><h1>Privacy Policy" +
                                                                                                                                                                                                                                                                                                                                                                                                                " & Terms and Conditions</h1><p>Welcome to <strong>Nimbus Shield</strong>! This docume" +
                                                                                                                                                                                                                                                                                                                                                                                                                "nt outlines both our Privacy Policy and Terms and Conditions. By using our app," +
                                                                                                                                                                                                                                                                                                                                                                                                                " you agree to the collection, use, and sharing of your personal data as describe" +
                                                                                                                                                                                                                                                                                                                                                                                                                "d below, and you also agree to abide by the terms of use.</p><h3>1. Information " +
                                                                                                                                                                                                                                                                                                                                                                                                                "We Collect</h3><p>We collect the following types of information to offer you the" +
                                                                                                                                                                                                                                                                                                                                                                                                                " best experience:</p><ul><li><strong>Personal Information:</strong> Such as your n" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ame, email address, age, gender, location, and other details you provide when cr" +
                                                                                                                                                                                                                                                                                                                                                                                                                "eating your profile.</li><li><strong>Usage Data:</strong> Information on how you i" +
                                                                                                                                                                                                                                                                                                                                                                                                                "nteract with the app, including messages, profile views, matches, and in-app act" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ivity.</li><li><strong>Device Information:</strong> Such as your IP address, devic" +
                                                                                                                                                                                                                                                                                                                                                                                                                "e type, operating system, and unique device identifiers.</li></ul><h3>2. How We U" +
                                                                                                                                                                                                                                                                                                                                                                                                                "se Your Information</h3><p>We use your data to:</p><ul><li>Enable matching and c" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ommunication between users.</li><li>Personalize your app experience.</li><li>Impr" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ove the app through analytics.</li><li>Communicate with you regarding updates, of" +
                                                                                                                                                                                                                                                                                                                                                                                                                "fers, or customer support.</li></ul><h3>3. Sharing Your Data</h3><p>We may share y" +
                                                                                                                                                                                                                                                                                                                                                                                                                "our information in the following cases:</p><ul><li><strong>With Other Users:</str" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ong> Information such as your name, profile photo, and preferences may be visibl" +
                                                                                                                                                                                                                                                                                                                                                                                                                "e to other users to facilitate matches.</li><li><strong>Third-Party Services:</st" +
                                                                                                                                                                                                                                                                                                                                                                                                                "rong> We may share data with service providers that assist in the app’s function" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ality, such as hosting, data storage, and analytics.</li><li><strong>Legal Obligat" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ions:</strong> If required by law, we may disclose your information to comply wit" +
                                                                                                                                                                                                                                                                                                                                                                                                                "h legal processes.</li></ul><h3>4. User Responsibilities</h3><p>By using <strong>V" +
                                                                                                                                                                                                                                                                                                                                                                                                                "PN Master</strong>, you agree to:</p><ul><li>Provide accurate, current, and compl" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ete information during the registration process.</li><li>Respect the rights of o" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ther users and use the app in a lawful and respectful manner.</li><li>Refrain fro" +
                                                                                                                                                                                                                                                                                                                                                                                                                "m using the app to harass, abuse, or harm others.</li></ul><h3>5. Prohibited Con" +
                                                                                                                                                                                                                                                                                                                                                                                                                "duct</h3><p>You are strictly prohibited from:</p><ul><li>Using the app for illega" +
                                                                                                                                                                                                                                                                                                                                                                                                                "l or unauthorized purposes.</li><li>Sending unsolicited or inappropriate content." +
                                                                                                                                                                                                                                                                                                                                                                                                                "</li><li>Creating multiple accounts with false identities.</li></ul><h3>6. Your R" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ights</h3><p>You have the right to:</p><ul><li><strong>Access, update, or delete" +
                                                                                                                                                                                                                                                                                                                                                                                                                " your personal information</strong> through the app’s settings.</li><li><strong>O" +
                                                                                                                                                                                                                                                                                                                                                                                                                "pt out of marketing communications</strong> at any time.</li><li><strong>Terminat" +
                                                                                                                                                                                                                                                                                                                                                                                                                "e your account</strong> if you no longer wish to use the app.</li></ul><h3>7. Ter" +
                                                                                                                                                                                                                                                                                                                                                                                                                "mination</h3><p>We reserve the right to suspend or terminate your account if yo" +
                                                                                                                                                                                                                                                                                                                                                                                                                "u violate these terms or engage in prohibited conduct.</p><h3>8. Limitation of Li" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ability</h3><p><strong>VPN Master</strong> is not responsible for any harm or dama" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ge resulting from your use of the app, interactions with other users, or any con" +
                                                                                                                                                                                                                                                                                                                                                                                                                "tent shared within the app.</p><h3>9. Changes to This Agreement</h3><p>We reserve" +
                                                                                                                                                                                                                                                                                                                                                                                                                " the right to modify this Privacy Policy & Terms and Conditions at any time. We w" +
                                                                                                                                                                                                                                                                                                                                                                                                                "ill notify you of significant changes by posting an update on the app or sending " +
                                                                                                                                                                                                                                                                                                                                                                                                                "a notification.</p><h3>10. Contact Us</h3><p>If you have any questions or concern" +
                                                                                                                                                                                                                                                                                                                                                                                                                "s about our Privacy Policy & Terms and Conditions, please contact us.</p></body>" +
                                                                                                                                                                                                                                                                                                                                                                                                                "</html>", "text/html", "UTF-8", (String)null);
                            // Success exit; execution falls through to the throw below only when
                            // some lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // Resolves the failing numeric ID in n to its full resource name for the error message.
        final String resourceName = inflate.getResources().getResourceName(n);
        // Nothing here catches this exception, so onCreate fails and the message points to the
        // exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Called each time this window gains or loses input focus.
     */
    public final void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        final View decorView = this.getWindow().getDecorView();
        // Flags are applied only when focus is gained; losing focus changes nothing here.
        if (b) {
            // LAYOUT_HIDE_NAVIGATION lays content out as if the navigation bar were absent, and
            // HIDE_NAVIGATION hides the bar. IMMERSIVE_STICKY lets a swipe show the bar briefly
            // before it hides again. Applying these on every focus gain restores the hidden state
            // after focus returns, for example from a dialog.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
