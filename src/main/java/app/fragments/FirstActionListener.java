package app.fragments;

import android.view.View;

import app.road.args.StatsScreen;

/**
 * Navigates from the main screen to the stats screen.
 */
public final class FirstActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public FirstActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        MainFragment owner = this.owner;
        int startIndex = MainFragment.startIndex;

        // The screen is built with null and 1 as its arguments.
        d.e.b.b.a_2.m(owner).e(new StatsScreen(null, 1));
    }
}
