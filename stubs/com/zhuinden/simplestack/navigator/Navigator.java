// Stand-in for simple-stack's Navigator (the library is not served here): installs one backstack on
// an activity, finds it again from any context of that activity, and handles back with it.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.SimpleStateChanger;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigator {
    private static final Map<Activity, Backstack> backstacks = new WeakHashMap<>();

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Backstack backstack = backstacks.get(context);
        if (backstack == null) {
            throw new IllegalStateException("No backstack was installed on " + context);
        }
        return backstack;
    }

    /** Goes back one step; false when the history holds a single key. */
    public static boolean onBackPressed(Context context) {
        return getBackstack(context).goBack();
    }

    public static final class Installer {
        private SimpleStateChanger stateChanger;

        public Installer setStateChanger(SimpleStateChanger stateChanger) {
            this.stateChanger = stateChanger;
            return this;
        }

        public Backstack install(Activity activity, ViewGroup container, History<?> initialKeys) {
            if (container == null) {
                throw new IllegalArgumentException("Container cannot be null!");
            }
            Backstack backstack = new Backstack(initialKeys);
            backstacks.put(activity, backstack);
            backstack.setStateChanger(stateChanger);
            return backstack;
        }
    }
}
