/*
 * Immutable attachment value made of id, name and size. equals, hashCode and toString all cover
 * the same three fields, so equal attachments always hash alike.
 */
package app.remote;

import a5.b_2;
import ga.k_2;
import u.w_2;

public final class Attachment {

    public final String id;
    public final String name;
    public final long   size;

    public Attachment(final String id, final String name, final long size) {
        k_2.e(id, "id");
        this.id     = id;
        this.name   = name;
        this.size   = size;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Attachment)) return false;
        final Attachment that = (Attachment)other;
        if (!k_2.a(this.id, that.id)) return false;
        if (!k_2.a(this.name, that.name)) return false;
        return this.size == that.size;
    }

    public final int hashCode() {
        // id's hash times 31 goes with name into b_2.e, and size's Long hash is added last.
        final int hash = b_2.e(this.id.hashCode() * 31, 31, this.name);
        return Long.hashCode(this.size) + hash;
    }

    public final String toString() {
        return w_2.e("Attachment(id=", this.id, ", name=", this.name, ", size=").append(this.size).append(")")
            .toString();
    }
}
