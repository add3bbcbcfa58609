/*
 * Drives MainActivity through Robolectric to check its stats screen, the theme picker and the info
 * screen. The first test finishes a two-question quiz and then reads the saved counts on the stats
 * screen. The second test picks each theme in turn, then checks the saved preference and the theme
 * of the relaunched activity. The third test opens the about dialog and then starts the more-apps
 * screen. The helpers text and openAbout are shared by these tests, and the quiz and launch steps
 * use helpers from MainActivityTest and QuizFlowTest.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import soltelin.theroad.activities.MainActivity;
import soltelin.theroad.activities.MoreAppsActivity;
import soltelin.theroad.activities.QuizActivity;

@RunWith(RobolectricTestRunner.class)
public class StatsAboutTest {

    /**
     * Casts the view to TextView, so an id that names another kind of view throws
     * ClassCastException rather than failing an assertion.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static MainActivity openAbout() {
        MainActivity activity = MainActivityTest.launch();
        // Idling the main looper runs the work posted by the menu click, so themeBtn, abtBtn and
        // moreBtn can be found when this returns.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void statsShowTheCountsOfAFinishedQuiz() {
        // The assertions below expect one of the two answers to count, so best and worst are both
        // 50 and the attempt counts as a pass with no fails.
        QuizActivity quiz = QuizFlowTest.startQuiz(2);
        QuizFlowTest.answer(quiz, R.id.answer_three);
        QuizFlowTest.answer(quiz, R.id.answer_two);

        // A fresh launch shows these numbers, so the quiz must already have stored them.
        MainActivity activity = MainActivityTest.launch();
        activity.findViewById(R.id.quiz_details_linear_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("App Stats", text(activity, R.id.toolbar_title));
        assertEquals("1", text(activity, R.id.tv_attempts));
        assertEquals("1", text(activity, R.id.tv_attempts_complete));
        assertEquals("1", text(activity, R.id.tv_passes));
        assertEquals("0", text(activity, R.id.tv_fails));
        assertEquals("50", text(activity, R.id.tv_best));
        assertEquals("50", text(activity, R.id.tv_worst));
        assertEquals("0", text(activity, R.id.tv_road_rules));
    }

    @Test
    public void aChosenThemeIsSavedAndTheRestartStartsTheAppWithIt() {
        // The three arrays run in parallel: index 0 expects "Dark" on btn_ok with a dark theme,
        // and index 1 expects "Light" on btn_cancel with a light theme.
        String[] choices = {"Dark", "Light"};
        int[] buttons = {R.id.btn_ok, R.id.btn_cancel};
        boolean[] light = {false, true};
        for (int i = 0; i < choices.length; i++) {
            MainActivity activity = openAbout();
            activity.findViewById(R.id.themeBtn).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            assertEquals(choices[i], ((TextView) picker.findViewById(buttons[i])).getText().toString());
            picker.findViewById(buttons[i]).performClick();
            // The label of the chosen button is stored as is under "theme" in "share_pref".
            assertEquals(choices[i], activity.getSharedPreferences("share_pref", 0).getString("theme", null));

            // Choosing a theme also shows a restart dialog, and its positive button finishes this
            // activity and starts MainActivity again.
            AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
            restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent relaunch = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
            assertTrue(activity.isFinishing());

            // Building the new activity from the relaunch intent lets it read the saved theme,
            // just as a real restart would.
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class, relaunch).setup().get();
            TypedValue isLight = new TypedValue();
            restarted.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, isLight, true);
            // isLightTheme resolves to nonzero data only for a light theme, so "Dark" must give
            // false.
            assertEquals(light[i], isLight.data != 0);
        }
    }

    @Test
    public void theInfoDialogShowsTheAboutTextAndMoreAppsOpensItsScreen() {
        MainActivity activity = openAbout();
        activity.findViewById(R.id.abtBtn).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        String about = activity.getString(R.string.about_text);
        // The message is the about text, a blank line, and then the privacy policy.
        assertEquals(about + "\n\n" + activity.getString(R.string.privacy_policy),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        activity.findViewById(R.id.moreBtn).performClick();
        // The started intent is read from the application's record of started activities.
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreAppsActivity.class.getName(), more.getComponent().getClassName());
    }
}
