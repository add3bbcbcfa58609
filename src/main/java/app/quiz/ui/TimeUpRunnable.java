/*
 * Runs when the quiz timer expires. Unless the activity is already finishing, it sets the timer
 * view to a time-up message and shows a two-button dialog that cannot be cancelled. Continue
 * dismisses the dialog and leaves the quiz open; Quit dismisses it and finishes the activity.
 */
package app.quiz.ui;

import soltelin.theroad.R;
import soltelin.theroad.activities.QuizActivity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TimeUpRunnable implements Runnable {
    public final QuizActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // Does nothing once the activity is finishing, so no dialog is built on a closing window.
        if (quizActivity.isFinishing()) {
            return;
        }
        TextView timerView = quizActivity.timerView;
        if (timerView != null) {
            timerView.setText("Time Up!!!");
            final Dialog dialog = new Dialog(quizActivity);
            // No window title, so the layout's own title view is the only heading.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.two_button_dialog);
            // Not cancelable, so a back press or a touch outside cannot close it; one of the two
            // buttons must be pressed.
            dialog.setCancelable(false);
            // Each view is looked up after setContentView, because the lookups search the inflated
            // two_button_dialog layout. The casts assume title and info are TextViews and both
            // button ids are Buttons.
            View title = dialog.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(title, "dialog.findViewById(soltelin.theroad.R.id.title)");
            final TextView titleView = (TextView) title;
            View info = dialog.findViewById(R.id.info);
            Intrinsics.checkNotNullExpressionValue(info, "dialog.findViewById(soltelin.theroad.R.id.info)");
            final TextView infoView = (TextView) info;
            View ok = dialog.findViewById(R.id.btn_ok);
            Intrinsics.checkNotNullExpressionValue(ok, "dialog.findViewById(soltelin.theroad.R.id.btn_ok)");
            final Button continueButton = (Button) ok;
            View cancel = dialog.findViewById(R.id.btn_cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "dialog.findViewById(soltelin.theroad.R.id.btn_cancel)");
            final Button quitButton = (Button) cancel;
            titleView.setText("Time Up!");
            infoView.setText("Your time is up.\n\nYou can still finish this quiz if you wish.");
            continueButton.setText("Continue");
            quitButton.setText("Quit");
            // btn_ok becomes Continue and btn_cancel becomes Quit, whatever labels the layout
            // itself gives them.
            continueButton.setOnClickListener(new DismissDialogClickListener(dialog));
            quitButton.setOnClickListener(new DismissAndFinishClickListener(dialog, quizActivity));
            dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_timer");
        throw null;
    }

    public TimeUpRunnable(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }
}
