/*
 * Immutable row of twelve fields, including two lists and an optional StaffCard, with field-wise
 * equals, hashCode and toString. The constructor stores each value as given.
 */
package app.remote;

import a5.b_2;
import ga.k_2;

import java.util.List;

public final class StaffRow {

    public final String        id;
    public final long          at;
    public final String        kind;
    public final String        by;
    public final String        view;
    public final String        t;
    public final boolean       cut;
    public final List          attach;
    public final List          files;
    public final String        tone;
    /**
     * May be null: hashCode counts a null card as 0 and toString prints null.
     */
    public final StaffCard     card;
    public final boolean       urgent;

    public StaffRow(final String id, final long at,  final String kind, final String by, final String view,
                    final String t, final boolean cut, final List attach,
                    final List files, final String tone, final StaffCard card, final boolean urgent) {
        this.id     = id;
        this.at     = at;
        this.kind   = kind;
        this.by     = by;
        this.view   = view;
        this.t      = t;
        this.cut    = cut;
        this.attach = attach;
        this.files  = files;
        this.tone   = tone;
        this.card   = card;
        this.urgent = urgent;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffRow)) return false;
        final StaffRow that = (StaffRow)other;
        // Fields are tested in declaration order and the first mismatch returns false; at, cut and
        // urgent are compared by value.
        if (!k_2.a(this.id, that.id)) return false;
        if (this.at != that.at) return false;
        if (!k_2.a(this.kind, that.kind)) return false;
        if (!k_2.a(this.by, that.by)) return false;
        if (!k_2.a(this.view, that.view)) return false;
        if (!k_2.a(this.t, that.t)) return false;
        if (this.cut != that.cut) return false;
        if (!k_2.a(this.attach, that.attach)) return false;
        if (!k_2.a(this.files, that.files)) return false;
        if (!k_2.a(this.tone, that.tone)) return false;
        if (!k_2.a(this.card, that.card)) return false;
        return this.urgent == that.urgent;
    }

    public final int hashCode() {
        // Each step multiplies by 31. id's hash starts the chain, at goes through b_2.g, the
        // strings from kind to t go through b_2.e, and cut goes through b_2.f.
        final int start     = this.id.hashCode() * 31;
        final int flags     = b_2.f(b_2.e(b_2.e(b_2.e(b_2.e(b_2.g(this.at, start, 31), 31, this.kind),
                              31, this.by), 31, this.view), 31, this.t), 31, this.cut);
        // The lists' own hashCode is called directly, so attach and files must be non-null for
        // hashing.
        final int lists     = (this.attach.hashCode() + flags) * 31;
        final int tail      = b_2.e((this.files.hashCode() + lists) * 31, 31, this.tone);
        final StaffCard card = this.card;
        // A null card contributes 0. Example: with tail 10 and no card, withCard is 310, and
        // urgent true adds Boolean.hashCode(true), which is 1231, giving 1541.
        final int withCard  = (tail + (card == null ? 0 : card.hashCode())) * 31;
        return Boolean.hashCode(this.urgent) + withCard;
    }

    public final String toString() {
        // Writes each field as name=value in declaration order; lists and card print through their
        // own toString.
        return new StringBuilder().append("StaffRow(").append("id=")
            .append(this.id).append(", ").append("at=").append(this.at).append(", ")
            .append("kind=").append(this.kind).append(", ").append("by=").append(this.by)
            .append(", ").append("view=").append(this.view).append(", ").append("t=")
            .append(this.t).append(", ").append("cut=").append(this.cut).append(", ")
            .append("attach=").append(this.attach).append(", ").append("files=").append(this.files)
            .append(", ").append("tone=").append(this.tone).append(", ").append("card=")
            .append(this.card).append(", ").append("urgent=").append(this.urgent).append(")").toString();
    }
}
