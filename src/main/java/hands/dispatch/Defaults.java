/*
 * Singleton holder whose default mode is Mode.STANDARD.
 */
package hands.dispatch;

import internal.Mode;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final Mode DEFAULT_MODE = Mode.STANDARD;
}
