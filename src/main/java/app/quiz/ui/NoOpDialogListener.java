package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing; a shared single instance, since it holds no state.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The default value is read but not used; the only effect is that the dialog closes.
        int defaultValue = QuizActivity.DEFAULT_VALUE;
    }
}
