/*
 * Opens the results analysis screen from the quiz results screen and then finishes the results
 * screen, so back navigation does not return to it.
 */
package app.quiz.ui;

import soltelin.theroad.activities.QuizResultsActivity;
import soltelin.theroad.activities.ResultsAnalysisActivity;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenResultsAnalysisClickListener implements View.OnClickListener {
    public final QuizResultsActivity quizResultsActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(quizResultsActivity, "this$0");
        // Started with a plain intent that carries no extras, before the current screen is
        // finished.
        quizResultsActivity.startActivity(new Intent(quizResultsActivity, ResultsAnalysisActivity.class));
        quizResultsActivity.finish();
    }

    public OpenResultsAnalysisClickListener(QuizResultsActivity quizResultsActivity) {
        this.quizResultsActivity = quizResultsActivity;
    }
}
