/*
 * Pairs a ScopeCallbacks instance with an integer priority; both are fixed at construction.
 */
package hands.dispatch;

public class CallbackEntry {
    public final ScopeCallbacks callback;
    public final int priority;

    public CallbackEntry(ScopeCallbacks callback, int priority) {
        this.callback = callback;
        this.priority = priority;
    }
}
