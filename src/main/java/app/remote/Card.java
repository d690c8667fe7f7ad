/*
 * Immutable value of nine fields, with equals, hashCode and toString over all of them in
 * declaration order. It compares and hashes its reference fields null-safely, so those methods
 * also work for the nulls the constructor may store.
 */
package app.remote;

import a5.b_2;
import u.w_2;

import java.util.List;
import java.util.Objects;

public final class Card {

    public final String  request;
    public final String  tool;
    public final String  head;
    public final String  text;
    public final boolean editable;
    /**
     * Declared Object, but the only constructor takes a List, so it always holds a List or null.
     */
    public final Object  items;
    public final String  yes;
    public final String  no;
    public final boolean danger;

    public Card(final String request, final String tool, final String head, final String text,
                final boolean editable, final List items, final String yes, final String no,
                final boolean danger) {
        this.request  = request;
        this.tool     = tool;
        this.head     = head;
        this.text     = text;
        this.editable = editable;
        this.items    = items;
        this.yes      = yes;
        this.no       = no;
        this.danger   = danger;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Card)) return false;
        final Card that = (Card)other;
        // The first mismatch returns false. Two nulls compare equal, and a null against a
        // non-null value compares unequal on either side.
        if (!Objects.equals(this.request, that.request)) return false;
        if (!Objects.equals(this.tool, that.tool)) return false;
        if (!Objects.equals(this.head, that.head)) return false;
        if (!Objects.equals(this.text, that.text)) return false;
        if (this.editable != that.editable) return false;
        if (!Objects.equals(this.items, that.items)) return false;
        if (!Objects.equals(this.yes, that.yes)) return false;
        if (!Objects.equals(this.no, that.no)) return false;
        return this.danger == that.danger;
    }

    public final int hashCode() {
        // prefix covers request through editable. items' hash is added to it, the sum is
        // multiplied by 31, yes and no are passed through b_2.e, and danger's Boolean hash is
        // added last.
        final int prefix = b_2.f(b_2.e(b_2.e(b_2.e(Objects.hashCode(this.request) * 31, 31, this.tool),
            31, this.head), 31, this.text), 31, this.editable);
        final int hash = b_2.e(b_2.e((Objects.hashCode(this.items) + prefix) * 31, 31, this.yes), 31, this.no);
        return Boolean.hashCode(this.danger) + hash;
    }

    public final String toString() {
        return w_2.e("Card(request=", this.request, ", tool=", this.tool, ", head=")
            .append(this.head).append(", text=").append(this.text)
            .append(", editable=").append(this.editable).append(", items=")
            .append(this.items).append(", yes=").append(this.yes).append(", no=")
            .append(this.no).append(", danger=").append(this.danger)
            .append(")").toString();
    }
}
