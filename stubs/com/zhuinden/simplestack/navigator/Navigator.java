// Stand-in for simple-stack's Navigator (the library is not served here): installs one backstack on
// an activity, keeps it in a retained host fragment across configuration changes, finds it again
// from any context of that activity, and handles back with it.
package com.zhuinden.simplestack.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.SimpleStateChanger;

public final class Navigator {
    private static final String HOST_TAG = "NAVIGATOR_BACKSTACK_HOST";

    public static Installer configure() {
        return new Installer();
    }

    public static Backstack getBackstack(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        BackstackHost host = context instanceof Activity
                ? (BackstackHost) ((Activity) context).getFragmentManager().findFragmentByTag(HOST_TAG) : null;
        Backstack backstack = host == null ? null : host.backstack;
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
            // A recreated activity finds the retained host, so the backstack is built only once.
            BackstackHost host = (BackstackHost) activity.getFragmentManager().findFragmentByTag(HOST_TAG);
            if (host == null) {
                host = new BackstackHost();
                activity.getFragmentManager().beginTransaction().add(host, HOST_TAG).commit();
                activity.getFragmentManager().executePendingTransactions();
            }
            // The history lives only in the retained host and is never written to a saved-state
            // bundle, so unlike simple-stack it is lost when the process is recreated.
            if (host.backstack == null) {
                host.backstack = new Backstack(initialKeys);
            }
            host.backstack.setStateChanger(stateChanger);
            return host.backstack;
        }
    }

    /** Holds the backstack; retained, so it outlives a configuration change of its activity. */
    public static final class BackstackHost extends android.app.Fragment {
        Backstack backstack;

        public BackstackHost() {
            setRetainInstance(true);
        }
    }
}
