/*
 * Builds the language picker screen. onCreate inflates the layout and checks that four child views
 * exist; if one is missing, it throws a NullPointerException naming the first one that came back
 * null. Once the views are found, it binds the back button and list into a LanguageBinding and
 * sets the back button's visibility from the launching intent. It then fills a fixed list of
 * language entries and hands that same list to a LanguageAdapter shown in a vertical RecyclerView.
 * Clicks on the back button and on one other view go to LanguageClickListener with codes 0 and 1,
 * and the adapter keeps a reference back to this activity.
 */
package com.VALTAVO.Master.activity;

import display.ScreenUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.LanguageBinding;

import java.util.ArrayList;

import base.BaseActivity;

import handlers.LanguageClickListener;

import model.LanguageItem;

import adapter.LanguageAdapter;

public class LanguageActivity extends BaseActivity
{
    public static final int defaultPosition = 0;
    /**
     * Set only after every required child view has been found; it holds the back button and the
     * RecyclerView, and stays null if onCreate throws.
     */
    public LanguageBinding binding;
    /**
     * Raw ArrayList of LanguageItem entries, filled in onCreate; the adapter receives this same
     * list object, so both read the same entries.
     */
    public final ArrayList languages = new ArrayList();
    /**
     * Starts at -1, which matches no list index, so no row counts as selected until something
     * assigns a position.
     */
    public int selectedPosition = -1;
    
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Inflated with a null parent and attach set to false, so the root comes back detached and
        // is attached only by setContentView below.
        View inflate = this.getLayoutInflater().inflate(2131492893, null, false);
        // n holds the ID of the view about to be looked up. When a lookup returns null, control
        // falls out of the nested ifs, and the final throw reports that ID by its resource name.
        int n = 2131296358;
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131296358);
        if (imageView != null)
        {
            n = 2131296456;
            // This view and the fourth one checked are only required to exist here; both are
            // looked up again through the activity after setContentView.
            if (ViewBindings.findChildViewById(inflate, 2131296456) != null)
            {
                n = 2131296559;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, 2131296559);
                if (recyclerView != null)
                {
                    n = 2131296640;
                    if (ViewBindings.findChildViewById(inflate, 2131296640) != null) {
                        // The cast assumes the layout's root element is a RelativeLayout; any
                        // other root type would throw ClassCastException at this point.
                        RelativeLayout viewBg = (RelativeLayout)inflate;
                        LanguageBinding languageBinding = new LanguageBinding();
                        languageBinding.backButton = imageView;
                        languageBinding.recyclerView = recyclerView;
                        this.binding = languageBinding;
                        this.setContentView(viewBg);
                        // findViewById on the activity only searches the installed content view,
                        // so this lookup must come after setContentView; ScreenUtils then applies
                        // its root setup to the view found.
                        ScreenUtils.setUpRoot(this,(ViewGroup)this.findViewById(2131296640));
                        // The back button stays visible only when the "where" extra is exactly
                        // "setting"; a missing extra or any other value hides it.
                        if (!"setting".equals(this.getIntent().getStringExtra("where"))) {
                            this.binding.backButton.setVisibility(View.GONE);
                        }
                        else {
                            this.binding.backButton.setVisibility(View.VISIBLE);
                        }
                        // Code 0 selects which action LanguageClickListener runs for the back
                        // button; code 1 is used for the other clickable view further down.
                        this.binding.backButton.setOnClickListener(new LanguageClickListener(this, 0));
                        // List order fixes each entry's adapter position: there are 19 entries,
                        // with English at position 0 and Polish at 18. Each entry pairs a display
                        // name with a remote flag image address, and Hindi and Gujarati point at
                        // the same image.
                        this.languages.add(new LanguageItem("English", "https://flagpedia.net/data/flags/h80/us.png"));
                        this.languages.add(new LanguageItem("Chinese", "https://flagpedia.net/data/flags/h80/cn.png"));
                        this.languages.add(new LanguageItem("Hindi", "https://flagpedia.net/data/flags/h80/in.png"));
                        this.languages.add(new LanguageItem("Gujarati", "https://flagpedia.net/data/flags/h80/in.png"));
                        this.languages.add(new LanguageItem("Spanish", "https://flagpedia.net/data/flags/h80/es.png"));
                        this.languages.add(new LanguageItem("Arabic", "https://flagpedia.net/data/flags/h80/sa.png"));
                        this.languages.add(new LanguageItem("French", "https://flagpedia.net/data/flags/h80/fr.png"));
                        this.languages.add(new LanguageItem("Bengali", "https://flagpedia.net/data/flags/h80/bd.png"));
                        this.languages.add(new LanguageItem("Portuguese", "https://flagpedia.net/data/flags/h80/pt.png"));
                        this.languages.add(new LanguageItem("Russian", "https://flagpedia.net/data/flags/h80/ru.png"));
                        this.languages.add(new LanguageItem("Japanese", "https://flagpedia.net/data/flags/h80/jp.png"));
                        this.languages.add(new LanguageItem("German", "https://flagpedia.net/data/flags/h80/de.png"));
                        this.languages.add(new LanguageItem("Korean", "https://flagpedia.net/data/flags/h80/kr.png"));
                        this.languages.add(new LanguageItem("Vietnamese", "https://flagpedia.net/data/flags/h80/vn.png"));
                        this.languages.add(new LanguageItem("Turkish", "https://flagpedia.net/data/flags/h80/tr.png"));
                        this.languages.add(new LanguageItem("Italian", "https://flagpedia.net/data/flags/h80/it.png"));
                        this.languages.add(new LanguageItem("Urdu", "https://flagpedia.net/data/flags/h80/pk.png"));
                        this.languages.add(new LanguageItem("Thai", "https://flagpedia.net/data/flags/h80/th.png"));
                        this.languages.add(new LanguageItem("Polish", "https://flagpedia.net/data/flags/h80/pl.png"));
                        // Vertical and not reversed, so position 0 sits at the top of the list.
                        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        // Tells RecyclerView that adapter content changes don't alter its own
                        // size, so it can skip a full relayout when items change.
                        this.binding.recyclerView.setHasFixedSize(true);
                        // The adapter is filled by direct field writes instead of a constructor,
                        // and all four are set before setAdapter so the first bind sees them.
                        final LanguageAdapter adapter = new LanguageAdapter();
                        // -1 matches no position, so no row starts as the selected one; this
                        // mirrors the activity's own selectedPosition.
                        adapter.selectedPosition = -1;
                        adapter.context = this;
                        // Passes the list reference itself, so later edits to languages are
                        // visible to the adapter; RecyclerView still needs a notify call to redraw
                        // after such edits.
                        adapter.items = this.languages;
                        adapter.activity = this;
                        this.binding.recyclerView.setAdapter(adapter);
                        // Looked up again here rather than kept from the existence check; its
                        // clicks are handled by LanguageClickListener with code 1.
                        this.findViewById(2131296456).setOnClickListener(new LanguageClickListener(this, 1));
                        // Returning here skips the failure path below, which runs only when one of
                        // the four lookups returned null.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in n into its package:type/entry name, so the
        // message names the missing view.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
