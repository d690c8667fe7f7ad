/*
 * An immutable snapshot of one staff agent. It holds seven identity fields (id, name, role, color,
 * avatar, chief, paused) and eight live fields: state, queued, quotaUntil, error, pending, and the
 * last message's author, text and time. copy$default derives a changed snapshot and always keeps
 * the identity fields, while a mask bit decides each live field. equals, hashCode and toString
 * cover all fifteen fields in constructor order.
 */
package app.remote;

public final class StaffAgent {
    public final String avatar;
    public final boolean chief;
    public final String color;
    public final String error;
    public final String id;
    public final long lastAt;
    public final String lastBy;
    public final String lastText;
    public final String name;
    public final int pending;
    public final boolean paused;
    public final int queued;
    public final long quotaUntil;
    public final String role;
    public final String state;

    /**
     * The constructor stores every value as given. ga.k_2.e is applied to state and error only in
     * copy$default.
     */
    public StaffAgent(String id, String name, String role, String color, String avatar, boolean chief, boolean paused, String state, int queued, long quotaUntil, String error, int pending, String lastBy, String lastText, long lastAt) {
        this.id = id;
        this.name = name;
        this.role = role;
        this.color = color;
        this.avatar = avatar;
        this.chief = chief;
        this.paused = paused;
        this.state = state;
        this.queued = queued;
        this.quotaUntil = quotaUntil;
        this.error = error;
        this.pending = pending;
        this.lastBy = lastBy;
        this.lastText = lastText;
        this.lastAt = lastAt;
    }

    // copy with the given values; a set bit in mask keeps the original field
    public static StaffAgent copy$default(StaffAgent staffAgent, String state, int queued, long quotaUntil, String error, int pending, String lastBy, String lastText, long lastAt, int mask) {
        // Mask bits 1 through 64 are never read, so id, name, role, color, avatar, chief and
        // paused always come from the original.
        String id = staffAgent.id;
        String name = staffAgent.name;
        String role = staffAgent.role;
        String color = staffAgent.color;
        String avatar = staffAgent.avatar;
        boolean chief = staffAgent.chief;
        boolean paused = staffAgent.paused;
        String newState;
        // Bit 128 governs state, and each doubling covers the next parameter: 256 queued, 512
        // quotaUntil, 1024 error, 2048 pending, 4096 lastBy, 8192 lastText, 16384 lastAt. Mask 0
        // takes every argument. Mask 32512 (all of these bits except 128) replaces only state.
        if ((mask & 128) != 0) {
            newState = staffAgent.state;
        } else {
            newState = state;
        }
        int newQueued = (mask & 256) != 0 ? staffAgent.queued : queued;
        long newQuotaUntil = (mask & 512) != 0 ? staffAgent.quotaUntil : quotaUntil;
        String newError;
        if ((mask & 1024) != 0) {
            newError = staffAgent.error;
        } else {
            newError = error;
        }
        int newPending = (mask & 2048) != 0 ? staffAgent.pending : pending;
        String newLastBy = (mask & 4096) != 0 ? staffAgent.lastBy : lastBy;
        String newLastText = (mask & 8192) != 0 ? staffAgent.lastText : lastText;
        long newLastAt = (mask & 16384) != 0 ? staffAgent.lastAt : lastAt;
        // These calls run after the mask is applied, so they see whichever state and error were
        // kept, original or new.
        ga.k_2.e(newState, "state");
        ga.k_2.e(newError, "error");
        return new StaffAgent(id, name, role, color, avatar, chief, paused, newState, newQueued, newQuotaUntil, newError, newPending, newLastBy, newLastText, newLastAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffAgent)) {
            return false;
        }
        StaffAgent staffAgent = (StaffAgent) other;
        // Primitive fields (chief, paused, queued, quotaUntil, pending, lastAt) are compared with
        // ==. The strings go through ga.k_2.a.
        return ga.k_2.a(this.id, staffAgent.id) && ga.k_2.a(this.name, staffAgent.name) && ga.k_2.a(this.role, staffAgent.role) && ga.k_2.a(this.color, staffAgent.color) && ga.k_2.a(this.avatar, staffAgent.avatar) && this.chief == staffAgent.chief && this.paused == staffAgent.paused && ga.k_2.a(this.state, staffAgent.state) && this.queued == staffAgent.queued && this.quotaUntil == staffAgent.quotaUntil && ga.k_2.a(this.error, staffAgent.error) && this.pending == staffAgent.pending && ga.k_2.a(this.lastBy, staffAgent.lastBy) && ga.k_2.a(this.lastText, staffAgent.lastText) && this.lastAt == staffAgent.lastAt;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, passing strings to a5.b_2.e,
        // booleans to f, ints to c and longs to g. The Long.hashCode of lastAt is added last,
        // unmultiplied.
        int head = a5.b_2.e(a5.b_2.f(a5.b_2.f(a5.b_2.e(a5.b_2.e(a5.b_2.e(a5.b_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.role), 31, this.color), 31, this.avatar), 31, this.chief), 31, this.paused), 31, this.state);
        int withQueued = a5.b_2.c(this.queued, head, 31);
        int withError = a5.b_2.e(a5.b_2.g(this.quotaUntil, withQueued, 31), 31, this.error);
        int withLast = a5.b_2.e(a5.b_2.e(a5.b_2.c(this.pending, withError, 31), 31, this.lastBy), 31, this.lastText);
        return Long.hashCode(this.lastAt) + withLast;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String role = this.role;
        String color = this.color;
        String avatar = this.avatar;
        boolean chief = this.chief;
        boolean paused = this.paused;
        String state = this.state;
        int queued = this.queued;
        long quotaUntil = this.quotaUntil;
        String error = this.error;
        int pending = this.pending;
        String lastBy = this.lastBy;
        String lastText = this.lastText;
        long lastAt = this.lastAt;
        // Every field, including lastText and error, is written out in constructor order.
        StringBuilder sb = u.w_2.e("StaffAgent(id=", id, ", name=", name, ", role=");
        sb.append(role);
        sb.append(", color=");
        sb.append(color);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", chief=");
        sb.append(chief);
        sb.append(", paused=");
        sb.append(paused);
        sb.append(", state=");
        sb.append(state);
        sb.append(", queued=");
        sb.append(queued);
        sb.append(", quotaUntil=");
        sb.append(quotaUntil);
        sb.append(", error=");
        sb.append(error);
        sb.append(", pending=");
        sb.append(pending);
        sb.append(", lastBy=");
        sb.append(lastBy);
        sb.append(", lastText=");
        sb.append(lastText);
        sb.append(", lastAt=");
        sb.append(lastAt);
        sb.append(")");
        return sb.toString();
    }
}
