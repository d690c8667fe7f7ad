/*
 * Callbacks for entering, exiting and disposing of a scope.
 */
package hands.dispatch;

public interface ScopeCallbacks {
    void onEnter();

    void onExit();

    void onDispose();
}
