package app.fragments;

import android.view.View;

import app.road.args.RoadSignsScreen;

/**
 * Navigates from the main screen to the road signs screen.
 */
public final class FourthActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public FourthActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        MainFragment owner = this.owner;
        int startIndex = MainFragment.startIndex;

        // The screen is built with null and 1 as its arguments.
        d.e.b.b.a_2.m(owner).e(new RoadSignsScreen(null, 1));
    }
}
