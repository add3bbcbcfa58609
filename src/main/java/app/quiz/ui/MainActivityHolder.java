package app.quiz.ui;

import soltelin.theroad.activities.MainActivity;

/**
 * Holds the MainActivity it was built with.
 */
public final class MainActivityHolder implements d.c.a.c_2.a_2.a_3 {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
