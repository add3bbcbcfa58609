/*
 * Handles the confirm button of the intro notice dialog opened by the main activity. If the
 * dialog's checkbox is ticked, it saves to the user preferences that the intro was shown and
 * closes the dialog. If the box is not ticked, the dialog stays open and a centred toast asks the
 * user to read the notice. The checkbox sits in a shared reference wrapper, so it can be set after
 * this listener is built.
 */
package app.quiz.ui;

import soltelin.theroad.activities.MainActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmIntroClickListener implements View.OnClickListener {
    public final Ref.ObjectRef checkbox;
    public final MainActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef checkboxRef = this.checkbox;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(checkboxRef, "$checkbox");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The checkbox reference is read through the wrapper's element field and cast to CheckBox, so
        // element must hold the dialog's CheckBox before any click.
        Intrinsics.checkNotNull(checkboxRef.element);
        if (((CheckBox) checkboxRef.element).isChecked()) {
            UserPrefs userPrefs = mainActivity.userPrefs;
            // userPrefs is a late-set property: a click that arrives before it is set throws
            // rather than skipping the save.
            if (userPrefs != null) {
                SharedPreferences.Editor editor = userPrefs.prefs.edit();
                // The flag is stored as a string value, not a boolean, under the intro_shown key.
                editor.putString("intro_shown", "yes");
                editor.apply();
                // The dialog is dismissed only in the ticked branch, so an unticked box never
                // closes it.
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }
        Toast toast = Toast.makeText(mainActivity, "please read the notice", Toast.LENGTH_SHORT);
        Intrinsics.checkNotNullExpressionValue(toast, "makeText(this@MainActivity, message, Toast.LENGTH_SHORT)");
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public ConfirmIntroClickListener(Ref.ObjectRef checkboxRef, MainActivity mainActivity, Dialog dialog) {
        this.checkbox = checkboxRef;
        this.activity = mainActivity;
        this.dialog = dialog;
    }
}
