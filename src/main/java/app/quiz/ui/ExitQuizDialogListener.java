package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positive action of the exit prompt: runs the activity's own back, then closes the quiz.
 */
public final class ExitQuizDialogListener implements DialogInterface.OnClickListener {
    public final QuizActivity quizActivity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // Runs before finish, while the activity is still live.
        quizActivity.getOnBackPressedDispatcher().onBackPressed();
        quizActivity.finish();
    }

    public ExitQuizDialogListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }
}
