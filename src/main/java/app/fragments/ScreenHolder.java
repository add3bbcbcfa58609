/*
 * Keeps the FragmentManager passed to its constructor in a public field.
 */
package app.fragments;

import androidx.fragment.app.FragmentManager;

public class ScreenHolder {

    public FragmentManager fragmentManager;

    public ScreenHolder(FragmentManager fragmentManager, int viewId) {
        this.fragmentManager = fragmentManager;
    }
}
