package app.fragments;

import c.l.b.c0;

/**
 * Holds a fragment manager; the viewId argument is accepted but not stored.
 */
public class ScreenHolder {

    public c0 fragmentManager;

    public ScreenHolder(c0 fragmentManager, int viewId) {
        this.fragmentManager = fragmentManager;
    }
}
