package app.fragments;

import soltelin.theroad.activities.MoreAppsActivity;

import android.content.Intent;
import android.view.View;

/**
 * Opens MoreAppsActivity from the about screen.
 */
public final class MoreAppsListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public MoreAppsListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        c.l.b.m fragment = this.fragment;
        int that = AboutFragment.DEFAULT_POSITION;

        // Uses the fragment's context, so this relies on the fragment being attached when clicked.
        fragment.s0(new Intent(fragment.j(), MoreAppsActivity.class));
    }
}
