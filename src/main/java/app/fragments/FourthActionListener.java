/*
 * Handles a MainFragment button by pushing a RoadSignsScreen onto the simple-stack backstack;
 * requireContext throws if the fragment is detached.
 */
package app.fragments;

import android.view.View;

import app.road.args.RoadSignsScreen;

import com.zhuinden.simplestack.navigator.Navigator;

public final class FourthActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public FourthActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        Navigator.getBackstack(owner.requireContext()).goTo(new RoadSignsScreen(null, 1));
    }
}
