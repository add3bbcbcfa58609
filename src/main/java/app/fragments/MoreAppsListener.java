/*
 * Opens MoreAppsActivity from the about screen through the fragment's own startActivity, which
 * requires the fragment to be attached when the click arrives.
 */
package app.fragments;

import soltelin.theroad.activities.MoreAppsActivity;

import android.content.Intent;
import android.view.View;

public final class MoreAppsListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public MoreAppsListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), MoreAppsActivity.class));
    }
}
