/*
 * Opens the theme picker from the about screen. It builds a title-less Dialog from the shared
 * two-button layout and relabels it so the OK button reads Dark and the cancel button reads Light.
 * Each button gets a listener that holds both the fragment and this dialog, so it can save the
 * choice, dismiss the picker and trigger the restart prompt.
 */
package app.fragments;

import soltelin.theroad.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public ThemeDialogListener(AboutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // With no context the dialog stays null; the three guarded steps are skipped and
        // checkNotNull then throws NullPointerException.
        Dialog dialog = context == null ? null : new Dialog(context);

        if (dialog != null) {
            // The no-title feature has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (dialog != null) {
            dialog.setContentView(R.layout.two_button_dialog);
        }
        if (dialog != null) {
            dialog.setCancelable(true);
        }

        Intrinsics.checkNotNull(dialog);
        TextView titleTv = dialog.findViewById(R.id.title);

        TextView infoTv = dialog.findViewById(R.id.info);

        Button okBtn = dialog.findViewById(R.id.btn_ok);

        Button cancelBtn = dialog.findViewById(R.id.btn_cancel);

        // The layout's own texts are replaced here, so the labels shown come from these calls.
        titleTv.setText("Set theme");
        infoTv.setText("Select theme to use");
        okBtn.setText("Dark");
        cancelBtn.setText("Light");

        // The ok and cancel ids only fix each button's position; which theme a button saves
        // depends on the listener it receives.
        okBtn.setOnClickListener(new ThemeDarkListener(fragment, dialog));
        cancelBtn.setOnClickListener(new ThemeLightListener(fragment, dialog));
        dialog.show();

    }
}
