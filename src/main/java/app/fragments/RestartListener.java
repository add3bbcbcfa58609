/*
 * Handles the restart prompt's positive button: it starts MainActivity, then closes the fragment's
 * activity together with the activities below it in the task that share its affinity.
 */
package app.fragments;

import soltelin.theroad.activities.MainActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class RestartListener implements DialogInterface.OnClickListener {
    public final AboutFragment fragment;

    public RestartListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));

        // When getActivity returns null, finishAffinity is skipped and only the launch request is
        // made.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
