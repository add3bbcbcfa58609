package app.quiz.ui;

import soltelin.theroad.activities.MainActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.prefs.UserPrefs;

/**
 * Click handler for the intro notice dialog: the dialog closes only once the checkbox is ticked,
 * and the choice is stored so the notice is marked as shown.
 */
public final class ConfirmIntroClickListener implements View.OnClickListener {
    public final e.i.b.j checkbox;
    public final MainActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        e.i.b.j checkboxRef = this.checkbox;
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        e.i.b.e_2.e(checkboxRef, "$checkbox");
        e.i.b.e_2.e(mainActivity, "this$0");
        e.i.b.e_2.e(dialog, "$dialog");
        // The checkbox reference is read through the wrapper's l field and cast to CheckBox, so l
        // must hold the dialog's CheckBox before any click.
        e.i.b.e_2.c(checkboxRef.l);
        if (((CheckBox) checkboxRef.l).isChecked()) {
            UserPrefs userPrefs = mainActivity.userPrefs;
            if (userPrefs != null) {
                SharedPreferences.Editor editor = userPrefs.prefs.edit();
                // Stored as the string "yes", so any reader of intro_shown must compare against
                // that exact value.
                editor.putString("intro_shown", "yes");
                editor.apply();
                dialog.dismiss();
                return;
            }
            // A null userPrefs ends in a throw, so the dialog stays open and nothing is saved.
            e.i.b.e_2.j("userPrefs");
            throw null;
        }
        // Unchecked box: the dialog stays open and only a short centred toast is shown.
        Toast makeText = Toast.makeText(mainActivity, "please read the notice", 0);
        e.i.b.e_2.d(makeText, "makeText(this@MainActivity, message, Toast.LENGTH_SHORT)");
        makeText.setGravity(17, 0, 0);
        makeText.show();
    }

    public ConfirmIntroClickListener(e.i.b.j checkboxRef, MainActivity mainActivity, Dialog dialog) {
        this.checkbox = checkboxRef;
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
