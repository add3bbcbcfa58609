/*
 * Moves the results review screen on to its next question, and closes the screen once the last
 * question has been shown.
 */
package app.quiz.ui;

import soltelin.theroad.activities.ResultsAnalysisActivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final ResultsAnalysisActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultsAnalysisActivity resultsAnalysisActivity = this.activity;
        Intrinsics.checkNotNullParameter(resultsAnalysisActivity, "this$0");
        int i = resultsAnalysisActivity.currentIndex;
        // Advances while currentIndex is below the last index: with totalCount 5, indexes 0 to 3
        // move on and index 4 finishes the activity.
        if (i < resultsAnalysisActivity.totalCount - 1) {
            resultsAnalysisActivity.currentIndex = i + 1;
            resultsAnalysisActivity.showQuestion();
            return;
        }
        resultsAnalysisActivity.finish();
    }

    public NextQuestionClickListener(ResultsAnalysisActivity resultsAnalysisActivity) {
        this.activity = resultsAnalysisActivity;
    }
}
