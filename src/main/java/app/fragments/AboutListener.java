package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;

import app.prefs.UserPrefs;

/**
 * Shows the info dialog, styled to match the saved theme.
 */
public final class AboutListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public AboutListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        AboutFragment fragment = this.fragment;
        int that = AboutFragment.DEFAULT_POSITION;

        // Joins the about text twice and the privacy policy, each separated by a blank line.
        String message = fragment.B(R.string.about_text) +
                "\n\n" + fragment.B(R.string.about_text) + "\n\n" + fragment.B(R.string.privacy_policy);

        UserPrefs userPrefs = fragment.userPrefs;
        c.b.c.g.a_2 builder = null;
        // userPrefs is set in onCreateView, so reaching this before then throws.
        if (userPrefs == null) {
            e.i.b.e_2.j("userPrefs");
            throw null;
        }

        String theme = fragment.B(R.string.theme_light);
        // Any saved theme other than the light name, including none, gets the dark dialog style.
        boolean isLight = e.i.b.e_2.a(userPrefs.getTheme(), theme);
        Context context = fragment.j();
        if (isLight) {
            if (context != null) {
                builder = new c.b.c.g.a_2(context);
            }
        } else {
            if (context != null) {
                builder = new c.b.c.g.a_2(context, R.style.DarkDialogTheme);
            }
        }

        // Throws when there was no context, since the builder is then still null.
        e.i.b.e_2.c(builder);
        AlertController.b_2 params = builder.a;
        params.g = message;
        params.e = "INFO";
        params.c = R.mipmap.ic_launcher;
        // The dialog can be dismissed with back or an outside tap.
        params.l = true;

        // The button only closes the dialog.
        NoOpListener btnListener = NoOpListener.INSTANCE;
        params.h = "OK, GOT IT";
        params.i = btnListener;
        builder.b();

    }
}
