package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;

import android.content.DialogInterface;

/**
 * Positive action of the exit prompt: calls q.a() on the activity, then closes the quiz.
 */
public final class ExitQuizDialogListener implements DialogInterface.OnClickListener {
    public final QuizActivity quizActivity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QuizActivity quizActivity = this.quizActivity;
        int defaultValue = QuizActivity.DEFAULT_VALUE;
        e.i.b.e_2.e(quizActivity, "this$0");
        // Runs before finish, while the activity is still live.
        quizActivity.q.a();
        quizActivity.finish();
    }

    public ExitQuizDialogListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }
}
