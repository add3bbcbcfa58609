/*
 * Runs the app under Robolectric and prints the visible, non-empty text of the launched screen,
 * then of each dialog still showing, by walking each view tree depth first.
 */
package soltelin.theroad;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import soltelin.theroad.activities.MainActivity;

/** Starts the app as a launcher would and prints what its first screen shows (see README). */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /**
     * Dialogs already dismissed during start-up are skipped, so only what the user would see is
     * printed.
     */
    @Test
    public void start() {
        MainActivity activity = MainActivityTest.launch();
        System.out.println("== Screen");
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== Dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /**
     * Visits children in layout order. A TextView's text is printed only if the view and all its
     * ancestors are shown and the text is not empty.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
