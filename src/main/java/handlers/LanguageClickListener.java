/*
 * On apply, the chosen language's name is saved under LANGUAGE in the settings. The welcome screen
 * then opens unless this screen came from settings. Both actions close the screen.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.VALTAVO.Master.activity.LanguageActivity;
import com.VALTAVO.Master.activity.WelcomeActivity;

import model.LanguageItem;

/**
 * Clicks on the language screen: 0 is the back button, 1 the apply control.
 */
public final class LanguageClickListener implements View.OnClickListener
{
    public static final String LANGUAGE = "language";

    private final LanguageActivity activity;
    private final int action;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // With no row tapped, selectedPosition stays at -1, so
                // LanguageActivity.defaultPosition is applied instead.
                int position = activity.selectedPosition == -1 ? LanguageActivity.defaultPosition : activity.selectedPosition;
                LanguageItem language = (LanguageItem) activity.languages.get(position);
                activity.getSettings().edit().putString(LANGUAGE, language.name).apply();
                // Only the exact extra 'setting' skips the welcome screen; a missing 'where' extra
                // counts as first use.
                if (!"setting".equals(activity.getIntent().getStringExtra("where"))) {
                    activity.startActivity(new Intent(activity, WelcomeActivity.class));
                }
                activity.finish();
                break;
        }
    }
}
