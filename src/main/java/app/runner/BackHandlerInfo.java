/*
 * Immutable value pairing an owner with a long key; two instances are equal only when both match,
 * and the hash mixes both.
 */
package app.runner;

import info.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BackHandlerInfo extends NetworkInfo {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo other = (BackHandlerInfo) o;
        // Intrinsics.areEqual compares owners with equals and treats two null owners as equal.
        if (!Intrinsics.areEqual(owner, other.owner)) {
            return false;
        }
        return compositeKey == other.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 2 and compositeKey 5 give 2 * 31 + 5 = 67.
        int i = owner.hashCode() * 31;
        return Long.hashCode(compositeKey) + i;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
