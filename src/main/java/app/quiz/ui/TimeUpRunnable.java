package app.quiz.ui;

import soltelin.theroad.R;
import soltelin.theroad.activities.QuizActivity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted when the quiz timer runs out; offers to continue past time or to quit.
 */
public final class TimeUpRunnable implements Runnable {
    public final QuizActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        QuizActivity quizActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizActivity, "this$0");
        // The activity may already be closing when this runs, and a dialog must not be shown for a
        // finishing activity.
        if (quizActivity.isFinishing()) {
            return;
        }
        TextView textView = quizActivity.timerView;
        if (textView != null) {
            textView.setText("Time Up!!!");
            final Dialog dialog = new Dialog(quizActivity);
            // No window title, so the layout's own title view is the only heading.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.two_button_dialog);
            // Not cancelable, so the user must pick Continue or Quit; back or an outside tap
            // cannot dodge the choice.
            dialog.setCancelable(false);
            View findViewById = dialog.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(soltelin.theroad.R.id.title)");
            final TextView textView2 = (TextView) findViewById;
            View findViewById2 = dialog.findViewById(R.id.info);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(soltelin.theroad.R.id.info)");
            final TextView textView3 = (TextView) findViewById2;
            View findViewById3 = dialog.findViewById(R.id.btn_ok);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(soltelin.theroad.R.id.btn_ok)");
            final Button button = (Button) findViewById3;
            View findViewById4 = dialog.findViewById(R.id.btn_cancel);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(soltelin.theroad.R.id.btn_cancel)");
            final Button button2 = (Button) findViewById4;
            textView2.setText("Time Up!");
            textView3.setText("Your time is up.\n\nYou can still finish this quiz if you wish.");
            button.setText("Continue");
            button2.setText("Quit");
            // Continue only closes the dialog, so answering goes on with the timer text left at
            // "Time Up!!!".
            button.setOnClickListener(new DismissDialogClickListener(dialog));
            button2.setOnClickListener(new DismissAndFinishClickListener(dialog, quizActivity));
            dialog.show();
            return;
        }
        // Reached only when timerView is null; the throw stops the dialog from being built.
        Intrinsics.throwUninitializedPropertyAccessException("tv_timer");
        throw null;
    }

    public TimeUpRunnable(QuizActivity quizActivity) {
        this.activity = quizActivity;
    }
}
