/*
 * Immutable row describing a session with ten fields, plus field-wise equals, hashCode and
 * toString. The constructor stores every value unchecked, so nulls pass through until hashCode
 * dereferences id.
 */
package app.remote;

import a5.b_2;
import ga.k_2;
import u.w_2;

public final class SessionRow {

    public final String  id;
    public final String  title;
    public final String  agent;
    public final String  model;
    public final String  project;
    public final boolean running;
    public final String  state;
    public final long    at;
    public final boolean waiting;
    public final int     bg;

    public SessionRow(final String id, final String title, final String agent, final String model,
                      final String project, final boolean running, final String state, long at,
                      final boolean waiting, final int bg) {
        this.id      = id;
        this.title   = title;
        this.agent   = agent;
        this.model   = model;
        this.project = project;
        this.running = running;
        this.state   = state;
        this.at      = at;
        this.waiting = waiting;
        this.bg      = bg;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionRow)) return false;
        final SessionRow that = (SessionRow)other;
        // Fields are tested in declaration order and the first mismatch returns false; running,
        // at, waiting and bg are compared by value.
        if (!k_2.a(this.id, that.id)) return false;
        if (!k_2.a(this.title, that.title)) return false;
        if (!k_2.a(this.agent, that.agent)) return false;
        if (!k_2.a(this.model, that.model)) return false;
        if (!k_2.a(this.project, that.project)) return false;
        if (this.running != that.running) return false;
        if (!k_2.a(this.state, that.state)) return false;
        if (this.at != that.at) return false;
        if (this.waiting != that.waiting) return false;
        return this.bg == that.bg;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and nests b_2.e for each string and b_2.f for running,
        // always with 31, through state.
        final int hash = b_2.e(b_2.f(b_2.e(b_2.e(b_2.e(b_2.e(this.id.hashCode() * 31, 31,
                          this.title), 31, this.agent), 31, this.model), 31, this.project), 31,
                          this.running), 31, this.state);
        // at is passed through b_2.g and waiting through b_2.f, then bg's Integer hash, which
        // equals bg, is added. For example, two rows that differ only in bg 1 and 2 hash exactly
        // one apart.
        final int mixed = b_2.f(b_2.g(this.at, hash, 31), 31, this.waiting);
        return Integer.hashCode(this.bg) + mixed;
    }

    public final String toString() {
        // Names every field in declaration order, matching equals and hashCode.
        return w_2.e("SessionRow(id=", this.id, ", title=", this.title, ", agent=")
            .append(this.agent).append(", model=").append(this.model)
            .append(", project=").append(this.project).append(", running=")
            .append(this.running).append(", state=").append(this.state)
            .append(", at=").append(this.at).append(", waiting=").append(this.waiting)
            .append(", bg=").append(this.bg).append(")").toString();
    }
}
