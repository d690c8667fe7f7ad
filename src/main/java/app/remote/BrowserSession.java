/*
 * Immutable description of one browser session with eight fields, plus getters for four of them.
 * equals, hashCode and toString each walk all eight fields in declaration order, so two sessions
 * differing in any field compare unequal.
 */
package app.remote;

import a5.b_2;
import ga.k_2;
import u.w_2;

public final class BrowserSession {

    public final String  id;
    public final String  title;
    public final String  project;
    public final boolean open;
    public final String  url;
    public final boolean global;
    public final String  kind;
    public final boolean shown;

    /**
     * Nothing is checked here; every value, null included, is stored as given.
     */
    public BrowserSession(final String id, final String title, final String project, boolean open,
                          final String url, final boolean global, final String kind, final boolean shown) {
        this.id      = id;
        this.title   = title;
        this.project = project;
        this.open    = open;
        this.url     = url;
        this.global  = global;
        this.kind    = kind;
        this.shown   = shown;
    }

    public final boolean isGlobal() {
        return this.global;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BrowserSession)) return false;
        final BrowserSession that = (BrowserSession)other;
        // Fields are tested in declaration order and the first mismatch returns false; the three
        // flags are compared by value with !=.
        if (!k_2.a(this.id, that.id)) return false;
        if (!k_2.a(this.title, that.title)) return false;
        if (!k_2.a(this.project, that.project)) return false;
        if (this.open != that.open) return false;
        if (!k_2.a(this.url, that.url)) return false;
        if (this.global != that.global) return false;
        if (!k_2.a(this.kind, that.kind)) return false;
        return this.shown == that.shown;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, so a null id throws here. It nests b_2.e for each string
        // and b_2.f for each flag, always with 31, then adds shown's Boolean hash. Reordering the
        // fields would change every hash.
        final int hash = b_2.e(b_2.f(b_2.e(b_2.f(b_2.e(b_2.e(
                     this.id.hashCode() * 31, 31, this.title), 31, this.project), 31, this.open),
            31, this.url), 31, this.global), 31, this.kind);
        return Boolean.hashCode(this.shown) + hash;
    }

    public final String toString() {
        // Lists every field as name=value in the same order that equals uses.
        return w_2.e("BrowserSession(id=", this.id, ", title=", this.title, ", project=")
            .append(this.project).append(", open=").append(this.open)
            .append(", url=").append(this.url).append(", global=").append(this.global)
            .append(", kind=").append(this.kind).append(", shown=").append(this.shown)
            .append(")").toString();
    }
}
