/*
 * Shows the info dialog for the about button: one alert holding the about text and the privacy
 * policy, styled by comparing the stored theme with theme_light. It reads the fragment's
 * userPrefs, so AboutFragment.onCreateView must already have run.
 */
package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class AboutListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public AboutListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        // Joins the about text and the privacy policy, separated by a blank line.
        String message = fragment.getString(R.string.about_text) +
                "\n\n" + fragment.getString(R.string.privacy_policy);

        UserPrefs userPrefs = fragment.userPrefs;
        AlertDialog.Builder builder = null;
        // userPrefs is only assigned in AboutFragment.onCreateView; before that this throws
        // UninitializedPropertyAccessException, and throw null is never reached.
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }

        String theme = fragment.getString(R.string.theme_light);
        boolean isLight = Intrinsics.areEqual(userPrefs.getTheme(), theme);
        Context context = fragment.getContext();
        // A light theme gets the default dialog style; any other value, null included, gets
        // DarkDialogTheme.
        if (isLight) {
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else {
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.DarkDialogTheme);
            }
        }

        Intrinsics.checkNotNull(builder);
        builder.setMessage(message);
        builder.setTitle("INFO");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(true);

        NoOpListener btnListener = NoOpListener.INSTANCE;
        // The single button only closes the dialog, through the shared do-nothing listener.
        builder.setPositiveButton("OK, GOT IT", btnListener);
        builder.show();

    }
}
