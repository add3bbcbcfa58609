/*
 * Receives the rating dialog's form submission for the main activity and echoes the submitted
 * feedback text as a short toast centred on the screen.
 */
package app.quiz.ui;

import soltelin.theroad.activities.MainActivity;

import android.view.Gravity;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class MainActivityHolder implements RatingDialog.Builder.RatingDialogFormListener {
    /**
     * Activity used as the context for the toast.
     */
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Shows the feedback from the rating form back in a short centred toast.
     */
    @Override
    public final void onFormSubmitted(String feedback) {
        Toast toast = Toast.makeText(this.activity, feedback, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
