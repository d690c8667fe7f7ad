/*
 * Extends j_2 with a fallback() that returns HostFallback.DEFAULT unless an implementer overrides
 * it.
 */
package host;

import v3.j_2;

public interface SessionHost extends j_2 {

    public default HostFallback fallback() {
        return HostFallback.DEFAULT;
    }
}
