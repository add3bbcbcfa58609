// Stand-in for simple-stack's Backstack (the library is not served here): a history of keys that
// goes forward to a new key, back to a key it already holds, or back one step, and tells its state
// changer of each change.
package com.zhuinden.simplestack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Backstack {
    private History<Object> history;
    private SimpleStateChanger stateChanger;

    private final History<?> initialKeys;

    public Backstack(History<?> initialKeys) {
        this.history = History.from(Collections.emptyList());
        this.initialKeys = initialKeys;
    }

    /**
     * Attaches the state changer and shows the history, at first the initial keys, with direction
     * REPLACE and no previous keys, as to a new state changer nothing was shown before.
     */
    public void setStateChanger(SimpleStateChanger stateChanger) {
        this.stateChanger = stateChanger;
        List<?> keys = history.isEmpty() ? initialKeys : history;
        history = History.from(Collections.emptyList());
        change(keys, StateChange.REPLACE);
    }

    public void goTo(Object key) {
        int index = history.indexOf(key);
        if (index == history.size() - 1) {
            return;
        }
        if (index >= 0) {
            change(history.subList(0, index + 1), StateChange.BACKWARD);
        } else {
            List<Object> keys = new ArrayList<>(history);
            keys.add(key);
            change(keys, StateChange.FORWARD);
        }
    }

    public boolean goBack() {
        if (history.size() <= 1) {
            return false;
        }
        change(history.subList(0, history.size() - 1), StateChange.BACKWARD);
        return true;
    }

    private void change(List<?> keys, int direction) {
        StateChange stateChange = new StateChange(history, History.from(keys), direction);
        // The history is set and the handler called at once, with no completion callback;
        // simple-stack queues changes and commits each only once its state changer completes it.
        history = stateChange.getNewKeys();
        stateChanger.handleStateChange(stateChange);
    }
}
