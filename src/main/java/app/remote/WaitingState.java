/*
 * A PairState holding two strings, sas and pc, both passed to k_2.e on construction. Equality
 * needs both to match. The hash is sas's hash times 31 plus pc's hash; for sas "a" and pc "b" that
 * is 97 * 31 + 98 = 3105.
 */
package app.remote;

import ga.k_2;

public final class WaitingState implements PairState {

    public final String sas;
    public final String pc;

    public WaitingState(final String sas, final String pc) {
        k_2.e(sas, "sas");
        k_2.e(pc, "pc");
        this.sas = sas;
        this.pc  = pc;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingState)) return false;
        final WaitingState that = (WaitingState)other;
        if (!k_2.a(this.sas, that.sas)) return false;
        return k_2.a(this.pc, that.pc);
    }

    public final int hashCode() {
        return this.pc.hashCode() + this.sas.hashCode() * 31;
    }

    public final String toString() {
        return "Waiting(sas=" + this.sas + ", pc=" + this.pc + ")";
    }
}
