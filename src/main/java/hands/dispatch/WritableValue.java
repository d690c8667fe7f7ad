/*
 * Adds setValue to ValueHolder so the held value can be replaced.
 */
package hands.dispatch;

public interface WritableValue extends ValueHolder {
    void setValue(Object obj);
}
