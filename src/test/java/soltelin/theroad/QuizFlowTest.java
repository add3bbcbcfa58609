/*
 * Plays quizzes end to end. It starts QuizActivity for a section the way its card does, answers by
 * checking a radio button and pressing submit, and follows the started intents into the results
 * and review screens. Statistics are read directly from the quiz_prefs shared preferences to check
 * attempts, passes, fails, and the best and lowest scores after each run. Further tests cover the
 * timed section's countdown and time-up dialog, and the prompt shown when back is pressed.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.GsonBuilder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.quiz.model.ResultList;
import soltelin.theroad.activities.QuizActivity;
import soltelin.theroad.activities.QuizResultsActivity;
import soltelin.theroad.activities.ResultsAnalysisActivity;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {

    /** Starts a section's quiz as its card does, after the app has copied the database. */
    static QuizActivity startQuiz(int section) {
        // The launch copies the database that QuizActivity opens; the section id travels in the
        // QUIZ_SECTION extra.
        MainActivityTest.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("QUIZ_SECTION", section);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks one option and submits; returns the activity started after the last question. */
    static Intent answer(QuizActivity quiz, int option) {
        ((RadioButton) quiz.findViewById(option)).setChecked(true);
        quiz.findViewById(R.id.btn_submit).performClick();
        // No activity starts until the last question is submitted, so this returns null before
        // that.
        return shadowOf(quiz).getNextStartedActivity();
    }

    static SharedPreferences stats() {
        // Mode 0 is MODE_PRIVATE; this one file holds every counter that the assertions read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("quiz_prefs", 0);
    }

    @Test
    public void aWholeQuizIsScoredSavedAndShownAndTheReviewPagesThroughIt() {
        QuizActivity quiz = startQuiz(1);
        assertEquals("Alcohol and Drugs", text(quiz, R.id.toolbar_title));
        assertEquals(View.GONE, quiz.findViewById(R.id.tv_timer).getVisibility());
        // The attempt is counted as soon as the quiz starts, before any answer is given.
        assertEquals(1, stats().getInt("quiz_attempts", 0));
        assertEquals("How does alcohol affect your driving?", text(quiz, R.id.question));
        assertEquals("It improves your concentration", text(quiz, R.id.answer_one));
        assertEquals(View.GONE, quiz.findViewById(R.id.imageView).getVisibility());

        // Submitting with nothing checked shows a toast and keeps the same question.
        quiz.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals("How does alcohol affect your driving?", text(quiz, R.id.question));

        assertNull(answer(quiz, R.id.answer_two));
        // -1 means that no option is checked, so the next question starts unanswered.
        assertEquals(-1, quiz.answerOptions.getCheckedRadioButtonId());
        assertNull(answer(quiz, R.id.answer_one));
        // The second question names an image, so the view is shown with a decoded drawable.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.imageView).getVisibility());
        assertTrue(((ImageView) quiz.findViewById(R.id.imageView)).getDrawable() != null);
        Intent results = answer(quiz, R.id.answer_one);

        assertTrue(quiz.isFinishing());
        assertEquals(QuizResultsActivity.class.getName(), results.getComponent().getClassName());
        // Two of three right is 66.67 percent, reported as 66, so the fraction is dropped rather
        // than rounded.
        assertEquals("66", results.getStringExtra("TOTAL_SCORE"));
        ResultList sent = new GsonBuilder().create().fromJson(results.getStringExtra("RESULT_OBJECT"), ResultList.class);
        assertEquals(2, sent.correctCount);
        assertEquals(3, sent.results.size());
        assertEquals(2, sent.results.get(1).id);
        assertEquals("Only illegal drugs", sent.results.get(1).suggestedAnswer);
        assertEquals("Some prescription and over-the-counter medicines", sent.results.get(1).answer);
        assertFalse(sent.results.get(1).isCorrect);
        // The JSON sent to the results screen is also stored as the last result.
        assertEquals(results.getStringExtra("RESULT_OBJECT"), stats().getString("quiz_result", null));
        // After a single finished quiz, the best and lowest scores are both 66, and 66 counts as a
        // pass.
        assertEquals(66, stats().getInt("high_score", 0));
        assertEquals(66, stats().getInt("quiz_score_low", 0));
        assertEquals(1, stats().getInt("quiz_passes", 0));
        assertEquals(1, stats().getInt("complete_attempts", 0));

        // The results screen is built from the very intent the quiz started.
        QuizResultsActivity shown = Robolectric.buildActivity(QuizResultsActivity.class, results).setup().get();
        assertEquals("66%", text(shown, R.id.tv_score));
        assertEquals("2 of 3 answers right", text(shown, R.id.tv_correct));
        shown.findViewById(R.id.btn_review).performClick();
        Intent review = shadowOf(shown).getNextStartedActivity();
        assertEquals(ResultsAnalysisActivity.class.getName(), review.getComponent().getClassName());

        ResultsAnalysisActivity analysis = Robolectric.buildActivity(ResultsAnalysisActivity.class, review).setup().get();
        // One mark for each question in order, right, wrong, right, matching the two correct
        // answers above.
        int[] marks = {R.drawable.goodmark, R.drawable.badmark, R.drawable.goodmark};
        for (int i = 0; i < marks.length; i++) {
            assertEquals("Question " + (i + 1), text(analysis, R.id.question_number));
            assertEquals(marks[i], shadowOf(((ImageView) analysis.findViewById(R.id.question_icon)).getDrawable()).getCreatedFromResId());
            assertFalse(analysis.isFinishing());
            // Next on the last question finishes the review instead of paging.
            analysis.findViewById(R.id.btn_next).performClick();
        }
        assertTrue(analysis.isFinishing());
    }

    @Test
    public void passesFromFiftyPercentFailsBelowAndKeepsTheLowestScore() {
        QuizActivity quiz = startQuiz(2);
        answer(quiz, R.id.answer_three);
        // Section 2 has two questions: one right gives exactly 50, which still counts as a pass.
        assertEquals("50", answer(quiz, R.id.answer_two).getStringExtra("TOTAL_SCORE"));
        assertEquals(1, stats().getInt("quiz_passes", 0));
        assertEquals(0, stats().getInt("quiz_fails", 0));

        quiz = startQuiz(2);
        answer(quiz, R.id.answer_one);
        // None right gives 0, a fail; high_score keeps 50 while quiz_score_low drops to 0.
        assertEquals("0", answer(quiz, R.id.answer_two).getStringExtra("TOTAL_SCORE"));
        assertEquals(1, stats().getInt("quiz_passes", 0));
        assertEquals(1, stats().getInt("quiz_fails", 0));
        assertEquals(50, stats().getInt("high_score", 0));
        assertEquals(0, stats().getInt("quiz_score_low", 0));
        assertEquals(2, stats().getInt("complete_attempts", 0));
        // Both starts count as attempts and both runs finished, so the two counters agree.
        assertEquals(2, stats().getInt("quiz_attempts", 0));
    }

    @Test
    public void theTimedQuizCountsDownAndTimeUpOffersQuit() {
        QuizActivity quiz = startQuiz(4);
        assertEquals("Timed Quiz", text(quiz, R.id.toolbar_title));
        // Advancing the paused main looper moves fake time. After 30 s the display shows just
        // under 90 s left, with the partial second dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("01:29", text(quiz, R.id.tv_timer));
        // 91 s more passes the end of the countdown, after which the timer reads "Time Up!!!" and
        // the time-up dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals("Time Up!!!", text(quiz, R.id.tv_timer));
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertTrue(timeUp.isShowing());
        assertEquals("Time Up!", ((TextView) timeUp.findViewById(R.id.title)).getText().toString());
        // Cancel closes the dialog and finishes the quiz.
        timeUp.findViewById(R.id.btn_cancel).performClick();
        assertFalse(timeUp.isShowing());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheQuiz() {
        QuizActivity quiz = startQuiz(1);
        quiz.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Stay keeps the quiz running and Leave finishes it; the looper is drained so that each
        // click's effects have run.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(quiz.isFinishing());
    }
}
