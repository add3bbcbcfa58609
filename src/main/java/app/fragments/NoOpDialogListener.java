/*
 * A single shared dialog-button listener with an empty onClick, for AlertDialog buttons whose
 * default dismissal is enough.
 */
package app.fragments;

import android.content.DialogInterface;

// Don't want to do anything
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
