/*
 * Handles a MainFragment button by pushing a RoadRulesScreen onto the simple-stack backstack;
 * requireContext throws if the fragment is detached.
 */
package app.fragments;

import android.view.View;

import app.road.args.RoadRulesScreen;

import com.zhuinden.simplestack.navigator.Navigator;

public final class ThirdActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public ThirdActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        Navigator.getBackstack(owner.requireContext()).goTo(new RoadRulesScreen(null, 1));
    }
}
