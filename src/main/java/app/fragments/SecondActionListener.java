/*
 * Handles a MainFragment button by pushing a QuizSectionsScreen onto the simple-stack backstack;
 * requireContext throws if the fragment is detached.
 */
package app.fragments;

import android.view.View;

import app.road.args.QuizSectionsScreen;

import com.zhuinden.simplestack.navigator.Navigator;

public final class SecondActionListener implements View.OnClickListener {
    public final MainFragment owner;

    public SecondActionListener(MainFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(View view) {
        Navigator.getBackstack(owner.requireContext()).goTo(new QuizSectionsScreen(null, 1));
    }
}
