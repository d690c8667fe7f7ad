/*
 * Immutable triple of agent, row and action strings with equality over all three and a
 * StaffPending(agent=..., row=..., action=...) text form.
 */
package app.remote;

import a5.b_2;
import ga.k_2;
import u.w_2;

public final class StaffPending {

    public final String agent;
    public final String row;
    public final String action;

    public StaffPending(final String agent, final String row, final String action) {
        this.agent  = agent;
        this.row    = row;
        this.action = action;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffPending)) return false;
        final StaffPending that = (StaffPending)other;
        if (!k_2.a(this.agent, that.agent)) return false;
        if (!k_2.a(this.row, that.row)) return false;
        return k_2.a(this.action, that.action);
    }

    public final int hashCode() {
        // agent and action are dereferenced directly, so hashing needs both non-null, although the
        // constructor accepts nulls. row goes through b_2.e with agent's hash times 31, and
        // action's hash is added last.
        final int hash = b_2.e(
            this.agent.hashCode() * 31, 31, this.row);
        return this.action.hashCode() + hash;
    }

    public final String toString() {
        return b_2.m(w_2.e("StaffPending(agent=", this.agent, ", row=", this.row, ", action="),
            this.action, ")");
    }
}
