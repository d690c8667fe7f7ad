/*
 * Read-only access to a single value through getValue.
 */
package hands.dispatch;

public interface ValueHolder {
    Object getValue();
}
