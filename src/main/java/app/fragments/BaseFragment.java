/*
 * Base for fragments whose screen arguments arrive as a Screen parcelable stored under
 * FRAGMENT_KEY in their Bundle.
 */
package app.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.road.args.Screen;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {

    public final <T extends Screen> T getFragmentArgs() {

        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }

        // A bundle without FRAGMENT_KEY fails the null check with NullPointerException; the cast
        // to T is unchecked, so a subtype mismatch only fails where the caller uses the result.
        Screen parcelable = (Screen) arguments.getParcelable("FRAGMENT_KEY");
        Intrinsics.checkNotNull(parcelable);
        return (T) parcelable;
    }
}
