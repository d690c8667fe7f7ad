/*
 * Interface exposing the shared Defaults singleton as the constant DEFAULT.
 */
package hands.dispatch;

public interface DefaultsHolder {
    Defaults DEFAULT = Defaults.INSTANCE;
}
