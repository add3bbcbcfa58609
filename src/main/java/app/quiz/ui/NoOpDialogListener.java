package app.quiz.ui;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing; a shared single instance, since it holds no state.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes by itself.
    }
}
