package app.quiz.ui;

import soltelin.theroad.activities.QuizActivity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts the timed quiz down in the timer text and, at zero, posts the time-up prompt.
 */
public final class QuizCountDownTimer extends CountDownTimer {
    public final QuizActivity activity;

    public QuizCountDownTimer(QuizActivity quizActivity, long millisInFuture) {
        // Ticks every 1000 ms, so the text changes once a second.
        super(millisInFuture, 1000);
        this.activity = quizActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds, e.g. 89 999 ms gives 89 s, shown as "01:29".
        long seconds = millisUntilFinished / 1000;
        activity.timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public final void onFinish() {
        // Posting queues the time-up work on the UI thread through the timer view.
        activity.timerView.post(new TimeUpRunnable(activity));
    }
}
