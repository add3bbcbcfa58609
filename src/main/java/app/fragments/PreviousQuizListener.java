/*
 * Steps a RoadSignFragment back one sign, persists the index under the category-derived key, and
 * redraws. At the first sign it only shows a toast.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousQuizListener implements View.OnClickListener {
    public final RoadSignFragment fragment;

    public PreviousQuizListener(RoadSignFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        // The index never goes below 0: from 1 a click goes to 0, and a further click only toasts.
        if (fragment.currentIndex > 0) {
            fragment.currentIndex--;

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
            // This shares the key scheme with NextQuizListener, so "Two Words" becomes "two_words"
            // and both directions keep one saved index per category.
            String category = name.replace(' ', '_').toLowerCase();

            int currentIndex = fragment.currentIndex;

            SharedPreferences.Editor editor = userPrefs.prefs.edit();
            editor.putInt(category, currentIndex);
            // apply is asynchronous on disk, so showCurrentSign runs at once.
            editor.apply();
            fragment.showCurrentSign();
        } else {
            fragment.showToast("You've reached the start");
        }
    }
}
