/*
 * Drives the home screen under Robolectric: launching as a launcher would, the first-run intro
 * dialog, each home tile and the menu opening a screen that back returns from, and a rotation on
 * the rules screen. The helpers bring the activity up to resumed and drain the main looper, so
 * posted work has run before anything is asserted. Back is traced in two ways: by the toolbar
 * title after each press, and through a dispatcher callback that flags when back falls through to
 * leaving the app.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import soltelin.theroad.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the returned
     * controller holds an activity that is ready for clicks.
     */
    static ActivityController<MainActivity> start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Draining the main looper runs whatever the activity posted while starting before the caller
     * checks the screen.
     */
    static MainActivity launch() {
        MainActivity activity = start().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Every screen writes its name into the same toolbar_title view, which is how these tests tell
     * which screen is showing.
     */
    static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * The activity's own back (which leaves the app) is seen through a callback on its dispatcher:
     * back reaches it only with the home screen alone in the history.
     */
    static boolean[] watchOwnBack(MainActivity activity) {
        boolean[] leftApp = {false};
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leftApp[0] = true;
            }
        });
        return leftApp;
    }

    @Test
    public void startShowsHomeAndTheIntroNoticeUntilAcceptedWithTheBoxTicked() {
        MainActivity activity = launch();
        assertEquals("The Highway Code", title(activity));
        // A fresh install has no attempts and no best score.
        assertEquals("Total Attempts - 0", ((TextView) activity.findViewById(R.id.qCard_attempts)).getText().toString());
        assertEquals("Best Score - 0", ((TextView) activity.findViewById(R.id.qCard_best)).getText().toString());
        String tip = ((TextView) activity.findViewById(R.id.card_tip_tv)).getText().toString();
        // The tip is picked from the test_tips array, so the test checks only that it is one of
        // them.
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.test_tips)).contains(tip));

        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        // Accept with the box unticked keeps the dialog open and shows a toast.
        intro.findViewById(R.id.intro_accept).performClick();
        assertTrue(intro.isShowing());
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());

        ((CheckBox) intro.findViewById(R.id.checkbox)).setChecked(true);
        intro.findViewById(R.id.intro_accept).performClick();
        assertFalse(intro.isShowing());

        // Launching again after acceptance must not show the intro a second time, so the count of
        // shown dialogs stays at the one from the first launch.
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void eachHomeTileOpensItsScreenAndBackReturnsHome() {
        MainActivity activity = launch();
        // tiles and titles are parallel arrays: each tile must lead to the title at the same
        // position.
        int[] tiles = {R.id.ll_rules, R.id.ll_signs, R.id.ll_quiz, R.id.quiz_details_linear_layout};
        String[] titles = {"Road Rules", "Road Signs", "Select Category", "App Stats"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(titles[i], title(activity));
            activity.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals("The Highway Code", title(activity));
            // Checking the rules tile as well as the title proves that the home layout itself came
            // back.
            assertTrue(activity.findViewById(R.id.ll_rules).isShown());
        }
        boolean[] leftApp = watchOwnBack(activity);
        // The settings item opens the About screen; back from there returns home without reaching
        // the activity's own back, so leftApp stays false.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        ShadowLooper.idleMainLooper();
        assertEquals("About us", title(activity));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(leftApp[0]);

        // With home alone in the history, back now falls through and flags leaving the app.
        activity.onBackPressed();
        assertTrue(leftApp[0]);
    }

    @Test
    public void turningThePhoneOnRoadRulesKeepsThatScreenAndItsWayBackHome() {
        ActivityController<MainActivity> controller = start();
        controller.get().findViewById(R.id.ll_rules).performClick();
        ShadowLooper.idleMainLooper();

        // Copying the current configuration and changing only the orientation simulates turning
        // the phone.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape).visible();
        ShadowLooper.idleMainLooper();
        // The activity is read again from the controller because the configuration change can
        // recreate it.
        MainActivity activity = controller.get();
        assertEquals("Road Rules", title(activity));
        // The rules list is still in place of the home layout after rotation, so the home tile is
        // absent and the list is present.
        assertNull(activity.findViewById(R.id.ll_rules));
        assertNotNull(activity.findViewById(R.id.recyclerview_main));

        boolean[] leftApp = watchOwnBack(activity);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("The Highway Code", title(activity));
        assertNotNull(activity.findViewById(R.id.ll_rules));
        // After back, the home layout has replaced the list.
        assertNull(activity.findViewById(R.id.recyclerview_main));
        assertFalse(leftApp[0]);
        activity.onBackPressed();
        assertTrue(leftApp[0]);
    }
}
