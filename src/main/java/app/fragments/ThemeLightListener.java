/*
 * Handles the Light button of the theme picker: it writes theme_light under the "theme" key in the
 * private share_pref preferences, dismisses the picker, and then shows AboutFragment's restart
 * prompt.
 */
package app.fragments;

import soltelin.theroad.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class ThemeLightListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final Dialog dialog;

    public ThemeLightListener(AboutFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // When the fragment has no context the write is skipped, yet the dismiss and the restart
        // prompt still run.
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences("share_pref", Context.MODE_PRIVATE);

            String theme = fragment.getString(R.string.theme_light);

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("theme", theme); // passing name as the value
            editor.apply();
        }
        // The picker closes before showRestartDialog builds the next dialog.
        dialog.dismiss();
        fragment.showRestartDialog();
    }
}
