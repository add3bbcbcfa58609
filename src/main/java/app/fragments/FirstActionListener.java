/*
 * Handles a MainFragment button by pushing a StatsScreen onto the simple-stack backstack;
 * requireContext throws if the fragment is detached.
 */
package app.fragments;

import android.view.View;

import app.road.args.StatsScreen;

import com.zhuinden.simplestack.navigator.Navigator;

public final class FirstActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public FirstActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        Navigator.getBackstack(owner.requireContext()).goTo(new StatsScreen(null, 1));
    }
}
