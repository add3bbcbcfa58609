/*
 * Closes the given dialog and then finishes the quiz activity; TimeUpRunnable attaches it to the
 * Quit button of the time-up dialog.
 */
package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QuizActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // The dialog is dismissed before finish, so it is not left attached to a finishing
        // activity.
        dialog.dismiss();
        quizActivity.finish();
    }

    public DismissAndFinishClickListener(Dialog dialog, QuizActivity quizActivity) {
        this.dialog = dialog;
        this.activity = quizActivity;
    }
}
