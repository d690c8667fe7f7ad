/*
 * A compound key pairing another key with an index, equal only when both parts match. The hash
 * adds 31 times index to key's hash, so a key hash of 7 with index 2 gives 69.
 */
package hands.dispatch;

import lang.Intrinsics;

public final class ScopedKey extends ComposeRuntime {
    public final ComposeRuntime key;
    public final int index;

    public ScopedKey(ComposeRuntime compoundKey, int index) {
        this.key = compoundKey;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedKey) {
            ScopedKey compoundKey = (ScopedKey) obj;
            if (Intrinsics.areEqual(compoundKey.key, this.key) && compoundKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + (this.index * 31);
    }
}
