package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;
import soltelin.theroad.activities.QuizResultsActivity;
import soltelin.theroad.database.QuizDB;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.quiz.model.ResultItem;
import app.quiz.model.ResultList;
import app.prefs.QuizPrefs;

import d.e.e.c0.o;
import d.e.e.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Submit handler: grades the chosen option, records it, then moves on or, after the last question,
 * saves stats and opens the results screen.
 */
public final class SubmitAnswerClickListener implements View.OnClickListener {
    public final QuizActivity quizActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizActivity quizActivity = this.quizActivity;
        int defaultValue = QuizActivity.DEFAULT_VALUE;
        d.e.e.c_2 fieldNaming = d.e.e.c_2.IDENTITY;
        x longPolicy = x.DEFAULT;
        e.i.b.e_2.e(quizActivity, "this$0");
        RadioGroup answerOptions = quizActivity.answerOptions;
        if (answerOptions == null) {
            e.i.b.e_2.j("answerOptions");
            throw null;
        }
        int checkedId = answerOptions.getCheckedRadioButtonId();
        // -1 means no radio button is checked; nothing is recorded and the index stays put.
        if (checkedId == -1) {
            Toast toast = Toast.makeText(quizActivity, "Please select an answer", 0);
            e.i.b.e_2.d(toast, "makeText(this@QuizActivity, message, Toast.LENGTH_SHORT)");
            toast.setGravity(17, 0, 0);
            toast.show();
            return;
        }
        RadioGroup answerOptions2 = quizActivity.answerOptions;
        if (answerOptions2 == null) {
            e.i.b.e_2.j("answerOptions");
            throw null;
        }
        int selectedId = answerOptions2.getCheckedRadioButtonId();
        QuizDB db = quizActivity.db;
        if (db == null) {
            e.i.b.e_2.j("db");
            throw null;
        }
        // Correct means the checked button's id matches and its text equals the stored answer text
        // exactly, so the labels must match the stored strings character for character.
        String correctAnswer = db.answerDao().getAnswer(quizActivity.questions.get(quizActivity.currentIndex).answerId).answer;
        boolean isCorrect;
        checkAnswer: {
            RadioButton answerOne = quizActivity.answerOne;
            if (answerOne == null) {
                e.i.b.e_2.j("answerOne");
                throw null;
            }
            if (selectedId == answerOne.getId() && e.i.b.e_2.a(correctAnswer, answerOne.getText().toString())) {
                isCorrect = true;
                break checkAnswer;
            }
            RadioButton answerTwo = quizActivity.answerTwo;
            if (answerTwo == null) {
                e.i.b.e_2.j("answerTwo");
                throw null;
            }
            if (selectedId == answerTwo.getId() && e.i.b.e_2.a(correctAnswer, answerTwo.getText().toString())) {
                isCorrect = true;
                break checkAnswer;
            }
            RadioButton answerThree = quizActivity.answerThree;
            if (answerThree == null) {
                e.i.b.e_2.j("answerThree");
                throw null;
            }
            // Only three options are compared; a checked button outside these three is graded
            // wrong.
            isCorrect = selectedId == answerThree.getId()
                    && e.i.b.e_2.a(correctAnswer, answerThree.getText().toString());
        }
        ResultList scoreItem = quizActivity.scoreItem;
        int questionId = quizActivity.questions.get(quizActivity.currentIndex).id;
        String questionText = quizActivity.questions.get(quizActivity.currentIndex).question;
        String selectedAnswer = quizActivity.getAnswerText(checkedId);
        QuizDB db1 = quizActivity.db;
        if (db1 == null) {
            e.i.b.e_2.j("db");
            throw null;
        }
        String answer = db1.answerDao().getAnswer(quizActivity.questions.get(quizActivity.currentIndex).answerId).answer;
        scoreItem.add(new ResultItem(questionId, questionText, selectedAnswer, answer, isCorrect));
        int index = quizActivity.currentIndex;
        // Before the last question the index moves forward; stats are saved and the activity
        // finishes only after the last one.
        if (index < quizActivity.questionCount - 1) {
            quizActivity.currentIndex = index + 1;
            quizActivity.showQuestion();
            return;
        }
        Intent intent = new Intent(quizActivity, QuizResultsActivity.class);
        o excluder = o.l;
        // Gson with default settings
        HashMap instanceCreators = new HashMap<>();
        ArrayList typeFactories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ArrayList factories = new ArrayList<>();
        factories.addAll(typeFactories);
        Collections.reverse(factories);
        factories.addAll(hierarchyFactories);
        // This RESULT_OBJECT holds only the results list and is replaced further down by the whole
        // scoreItem, so only the second value reaches the intent.
        intent.putExtra("RESULT_OBJECT",
                new d.e.e.e_2(excluder, fieldNaming, instanceCreators, false, false, false, true, false, false, false,
                        longPolicy, factories).e(quizActivity.scoreItem.results));
        // Integer percentage that rounds down: 7 of 9 correct gives 700 / 9 = 77. An empty
        // question list would divide by zero, but this path needs at least one question.
        int score = quizActivity.scoreItem.correctCount * 100 / quizActivity.questions.size();
        intent.putExtra("TOTAL_SCORE", String.valueOf(score));
        HashMap instanceCreators1 = new HashMap<>();
        ArrayList typeFactories1 = new ArrayList<>();
        ArrayList hierarchyFactories1 = new ArrayList<>();
        ArrayList factories1 = new ArrayList<>();
        factories1.addAll(typeFactories1);
        Collections.reverse(factories1);
        factories1.addAll(hierarchyFactories1);
        intent.putExtra("RESULT_OBJECT",
                new d.e.e.e_2(excluder, fieldNaming, instanceCreators1, false, false, false, true, false, false, false,
                        longPolicy, factories1).e(quizActivity.scoreItem));
        QuizPrefs quizPrefs = quizActivity.quizPrefs;
        if (quizPrefs == null) {
            e.i.b.e_2.j("quizPrefs");
            throw null;
        }
        int highScore = quizPrefs.getHighScore();
        int lowScore = quizPrefs.prefs.getInt("quiz_score_low", 0);
        if (score > highScore) {
            d.b.a.a.a_2.j(quizPrefs.prefs, "high_score", score);
        }
        // A stored low of 0 is read as "no low yet", so a real score of 0 never sticks as the low
        // and is overwritten by the next quiz.
        if (lowScore == 0) {
            d.b.a.a.a_2.j(quizPrefs.prefs, "quiz_score_low", score);
        }
        if (score < lowScore) {
            d.b.a.a.a_2.j(quizPrefs.prefs, "quiz_score_low", score);
        }
        // 50% or more counts as a pass; exactly 50 passes.
        if (score >= 50) {
            SharedPreferences.Editor editor = quizPrefs.prefs.edit();
            editor.putInt("quiz_passes", quizPrefs.getQuizPasses() + 1);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = quizPrefs.prefs.edit();
            editor.putInt("quiz_fails", quizPrefs.prefs.getInt("quiz_fails", 0) + 1);
            editor.apply();
        }
        SharedPreferences.Editor editor = quizPrefs.prefs.edit();
        editor.putInt("complete_attempts", quizPrefs.getCompleteAttempts() + 1);
        editor.apply();
        d.b.a.a.a_2.j(quizPrefs.prefs, "quiz_score", score);
        HashMap instanceCreators2 = new HashMap<>();
        ArrayList typeFactories2 = new ArrayList<>();
        ArrayList hierarchyFactories2 = new ArrayList<>();
        ArrayList factories2 = new ArrayList<>();
        factories2.addAll(typeFactories2);
        Collections.reverse(factories2);
        factories2.addAll(hierarchyFactories2);
        // The same scoreItem JSON is saved under quiz_result, so the last quiz can be shown again
        // without the intent.
        String result = new d.e.e.e_2(excluder, fieldNaming, instanceCreators2, false, false, false, true, false, false,
                false, longPolicy, factories2).e(quizActivity.scoreItem);
        e.i.b.e_2.d(result, "GsonBuilder().create().toJson(scoreItem)");
        e.i.b.e_2.e(result, "result");
        SharedPreferences.Editor editor2 = quizPrefs.prefs.edit();
        editor2.putString("quiz_result", result);
        editor2.apply();
        // Finishing after the start removes the quiz from the back stack, so back cannot reopen a
        // submitted quiz.
        quizActivity.startActivity(intent);
        quizActivity.finish();
    }

    public SubmitAnswerClickListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }
}
