/*
 * Immutable value for one browser tab row, holding id, title, URL and a loading flag. Equality,
 * hashing and text form all cover the same four fields, so two rows with equal fields are
 * interchangeable as keys.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserTabRow {
    public final String id;
    public final String title;
    public final String url;
    public final boolean loading;

    public BrowserTabRow(String id, String title, String url, boolean loading) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserTabRow)) {
            return false;
        }
        BrowserTabRow browserTabRow = (BrowserTabRow) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, browserTabRow.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, browserTabRow.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, browserTabRow.url)) {
            return false;
        }
        return this.loading == browserTabRow.loading;
    }

    @Override
    public final int hashCode() {
        // Computes ((id*31 + title)*31 + url)*31 + the loading hash. id, title and url must be
        // non-null here, because hashCode is called on each of them.
        return Boolean.hashCode(this.loading) + ((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.url.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The output looks like BrowserTabRow(id=1, title=Home, url=u, loading=false).
        StringBuilder sb = new StringBuilder("BrowserTabRow(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(")");
        return sb.toString();
    }
}
