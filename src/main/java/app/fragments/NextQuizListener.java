/*
 * Steps a RoadSignFragment to the next sign, stores the reached index in SharedPreferences keyed
 * by the category name, and then redraws. At the final sign it leaves the index alone and shows a
 * toast.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class NextQuizListener implements View.OnClickListener {
    public final RoadSignFragment fragment;

    public NextQuizListener(RoadSignFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        // The last valid index is signCount-1. With signCount 3, index 1 becomes 2, and a click at
        // 2 only toasts.
        if (fragment.currentIndex < fragment.signCount - 1) {
            fragment.currentIndex++;

            UserPrefs userPrefs = fragment.userPrefs;
            if (userPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
                throw null;
            }
            String name = fragment.category;
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("category");
                throw null;
            }
            // "Two Words" becomes the key "two_words", so each category keeps its own saved
            // position.
            String category = name.replace(' ', '_').toLowerCase();

            int currentIndex = fragment.currentIndex;

            SharedPreferences.Editor editor = userPrefs.prefs.edit();
            editor.putInt(category, currentIndex);
            // apply commits to memory immediately and to disk asynchronously, so showCurrentSign
            // is not held up.
            editor.apply();
            fragment.showCurrentSign();
        } else {
            fragment.showToast("You've reached the end");
        }
    }
}
