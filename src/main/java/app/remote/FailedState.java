/*
 * A PairState carrying only a code string. Equality and hashing both depend on code alone, and
 * toString renders it as Failed(code=...), so two failures with the same code are interchangeable.
 */
package app.remote;

import ga.k_2;
import m.e0_2;

public final class FailedState implements PairState {

    public final String code;

    public FailedState(final String code) {
        this.code = code;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedState)) return false;
        return k_2.a(this.code, ((FailedState)other).code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return e0_2.e("Failed(code=", this.code, ")");
    }
}
