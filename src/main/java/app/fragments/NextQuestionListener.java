/*
 * Moves a RoadRuleFragment one rule forward, saves the new position in the UserPrefs
 * SharedPreferences under a key built from the category name, and then asks the fragment to
 * redraw. At the last rule it only shows a toast.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionListener implements View.OnClickListener {
    public final RoadRuleFragment fragment;

    public NextQuestionListener(RoadRuleFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View view) {
        // Valid positions run from 0 to ruleCount-1. With ruleCount 5 and currentIndex 3 this
        // moves to 4; at 4 it shows the toast instead.
        if (fragment.currentIndex < fragment.ruleCount - 1) {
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
            // The key is the category lowercased with spaces turned into underscores, so "Two
            // Words" becomes "two_words".
            String category = name.replace(' ', '_').toLowerCase();

            int currentIndex = fragment.currentIndex;

            SharedPreferences.Editor editor = userPrefs.prefs.edit();
            editor.putInt(category, currentIndex);
            // apply updates the in-memory prefs at once and writes to disk in the background, so
            // showCurrentRule runs without waiting for the disk.
            editor.apply();
            fragment.showCurrentRule();
        } else {
            fragment.showToast("You've reached the end");
        }
    }
}
