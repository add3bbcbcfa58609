package app.fragments;

import android.os.Bundle;

import app.road.args.Screen;

/**
 * Base for fragments that receive a Screen under the FRAGMENT_KEY argument.
 */
public abstract class BaseFragment extends c.l.b.m {

    /**
     * The cast to T is unchecked; asking for the wrong Screen type fails later, at the caller.
     */
    public final <T extends Screen> T getFragmentArgs() {

        Bundle arguments = r;
        if (arguments == null) {
            // A fragment created without an arguments bundle fails here.
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        Screen parcelable = (Screen) arguments.getParcelable("FRAGMENT_KEY");
        // Throws when the bundle has no Screen under FRAGMENT_KEY.
        e.i.b.e_2.c(parcelable);
        return (T) parcelable;
    }
}
