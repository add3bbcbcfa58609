// Stand-in for simple-stack's SimpleStateChanger (the library is not served here): hands each state
// change to the app's navigation handler.
package com.zhuinden.simplestack;

public final class SimpleStateChanger {
    private final NavigationHandler navigationHandler;

    public SimpleStateChanger(NavigationHandler navigationHandler) {
        this.navigationHandler = navigationHandler;
    }

    void handleStateChange(StateChange stateChange) {
        navigationHandler.onNavigationEvent(stateChange);
    }

    public interface NavigationHandler {
        void onNavigationEvent(StateChange stateChange);
    }
}
