/*
 * A key wrapping a string. Equality compares the strings, the hash is the string's own hash so key
 * must be non-null to hash, and toString prints OpaqueKey(key=...).
 */
package hands.dispatch;

import kotlin.jvm.internal.Intrinsics;
import strings.HashUtil;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.build(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
