/*
 * Handles the quiz's submit button for the activity's current question index. It checks that an
 * answer is chosen, grades it against the correct answer text from the quiz database, and appends
 * a result entry to the activity's score list. Before the last question it just moves on. On the
 * last question it computes a percentage score, updates the stored high, low, pass, fail, attempt
 * and last-result values, and then starts the results screen.
 */
package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;
import soltelin.theroad.activities.QuizResultsActivity;
import soltelin.theroad.database.QuizDB;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.quiz.model.ResultItem;
import app.quiz.model.ResultList;
import app.prefs.QuizPrefs;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAnswerClickListener implements View.OnClickListener {
    public final QuizActivity quizActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        RadioGroup answerOptions = quizActivity.answerOptions;
        if (answerOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answerOptions");
            throw null;
        }
        int checkedId = answerOptions.getCheckedRadioButtonId();
        // -1 means no button in the RadioGroup is checked; the click then only shows a toast and
        // changes no state.
        if (checkedId == -1) {
            Toast toast = Toast.makeText(quizActivity, "Please select an answer", Toast.LENGTH_SHORT);
            Intrinsics.checkNotNullExpressionValue(toast, "makeText(this@QuizActivity, message, Toast.LENGTH_SHORT)");
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        int selectedId = answerOptions.getCheckedRadioButtonId();
        QuizDB db = quizActivity.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The correct answer is looked up through the question's answerIndex, and grading compares
        // its text, not an id, with the chosen button's label.
        String correctAnswer = db.getQuizDao().getAnswer(quizActivity.questions.get(quizActivity.currentIndex).answerIndex).text;
        boolean isCorrect;
        // The labelled block lets a match on the first or second button skip the later checks. A
        // selection is correct only if the checked button is that button and its label equals the
        // correct text.
        checkAnswer: {
            RadioButton answerOne = quizActivity.answerOne;
            if (answerOne == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerOne");
                throw null;
            }
            if (selectedId == answerOne.getId() && Intrinsics.areEqual(correctAnswer, answerOne.getText().toString())) {
                isCorrect = true;
                break checkAnswer;
            }
            RadioButton answerTwo = quizActivity.answerTwo;
            if (answerTwo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerTwo");
                throw null;
            }
            if (selectedId == answerTwo.getId() && Intrinsics.areEqual(correctAnswer, answerTwo.getText().toString())) {
                isCorrect = true;
                break checkAnswer;
            }
            RadioButton answerThree = quizActivity.answerThree;
            if (answerThree == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerThree");
                throw null;
            }
            // Reaching this point means neither the first nor the second button matched, so the
            // third decides; any other checked id gives false.
            isCorrect = selectedId == answerThree.getId()
                    && Intrinsics.areEqual(correctAnswer, answerThree.getText().toString());
        }
        ResultList scoreItem = quizActivity.scoreItem;
        int questionId = quizActivity.questions.get(quizActivity.currentIndex).quizId;
        String questionText = quizActivity.questions.get(quizActivity.currentIndex).question;
        String selectedAnswer = quizActivity.getAnswerText(checkedId);
        String answer = db.getQuizDao().getAnswer(quizActivity.questions.get(quizActivity.currentIndex).answerIndex).text;
        scoreItem.addResult(new ResultItem(questionId, questionText, selectedAnswer, answer, isCorrect));
        int index = quizActivity.currentIndex;
        // Moves on while currentIndex is below questionCount - 1; only the final question falls
        // through to scoring.
        if (index < quizActivity.questionCount - 1) {
            quizActivity.currentIndex = index + 1;
            quizActivity.showQuestion();
            return;
        }
        Intent intent = new Intent(quizActivity, QuizResultsActivity.class);
        // Gson with default settings
        // This RESULT_OBJECT holds only the results list and is replaced further down by the whole
        // scoreItem, so only the second value reaches the intent.
        intent.putExtra("RESULT_OBJECT",
                new GsonBuilder().create().toJson(quizActivity.scoreItem.results));
        // Integer percentage rounded down: 7 correct of 10 gives 70, and 2 of 3 gives 66.
        int score = quizActivity.scoreItem.correctCount * 100 / quizActivity.questions.size();
        intent.putExtra("TOTAL_SCORE", String.valueOf(score));
        intent.putExtra("RESULT_OBJECT",
                new GsonBuilder().create().toJson(quizActivity.scoreItem));
        QuizPrefs quizPrefs = quizActivity.quizPrefs;
        if (quizPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
            throw null;
        }
        int highScore = quizPrefs.getHighScore();
        int lowScore = quizPrefs.prefs.getInt("quiz_score_low", 0);
        // The high score is replaced only by a strictly greater score.
        if (score > highScore) {
            quizPrefs.prefs.edit().putInt("high_score", score).apply();
        }
        // A stored low of 0 counts as no low yet, so the first finished quiz sets it. After that
        // only a strictly lower score replaces it: a stored 40 and a score of 30 give 30.
        if (lowScore == 0) {
            quizPrefs.prefs.edit().putInt("quiz_score_low", score).apply();
        }
        if (score < lowScore) {
            quizPrefs.prefs.edit().putInt("quiz_score_low", score).apply();
        }
        // A score of 50 or more counts as a pass; 49 counts as a fail.
        if (score >= 50) {
            SharedPreferences.Editor editor = quizPrefs.prefs.edit();
            editor.putInt("quiz_passes", quizPrefs.getPasses() + 1);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = quizPrefs.prefs.edit();
            editor.putInt("quiz_fails", quizPrefs.prefs.getInt("quiz_fails", 0) + 1);
            editor.apply();
        }
        // Attempts are counted for every finished quiz, pass or fail.
        SharedPreferences.Editor editor = quizPrefs.prefs.edit();
        editor.putInt("complete_attempts", quizPrefs.getCompleteAttempts() + 1);
        editor.apply();
        quizPrefs.prefs.edit().putInt("quiz_score", score).apply();
        // The score list is serialized again and saved under quiz_result as the latest result,
        // separate from the copy placed in the intent.
        String result = new GsonBuilder().create().toJson(quizActivity.scoreItem);
        Intrinsics.checkNotNullExpressionValue(result, "GsonBuilder().create().toJson(scoreItem)");
        Intrinsics.checkNotNullParameter(result, "result");
        SharedPreferences.Editor resultEditor = quizPrefs.prefs.edit();
        resultEditor.putString("quiz_result", result);
        resultEditor.apply();
        // The results screen starts only after all preference writes are queued, and the quiz
        // activity is finished so it is not returned to.
        quizActivity.startActivity(intent);
        quizActivity.finish();
    }

    public SubmitAnswerClickListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }
}
