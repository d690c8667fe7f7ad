/*
 * Immutable value made of a float, a nullable c3.b_2 and three flags, with equality, hashing and
 * text over all five fields.
 */
package app.ui2;

public final class PageState {

public final float css;

public final c3.b_2 scroll;

public final boolean shown;

public final boolean mobile;

public final boolean newer;

public PageState() {
    // The no-argument form gives 0.0f, a null scroll and all three flags false.
    this(0.0f, null, false, false, false);
}

@Override
public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PageState)) return false;
    PageState f = (PageState) other;
    // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, which == does
    // not.
    if (Float.compare(this.css, f.css) != 0) return false;
    if (!ga.k_2.a(this.scroll, f.scroll)) return false;
    if (this.shown != f.shown) return false;
    if (this.mobile != f.mobile) return false;
    return this.newer == f.newer;
}

@Override
public final int hashCode() {
    int result = Float.hashCode(this.css) * 31;
    c3.b_2 pos = this.scroll;
    // A null scroll adds 0; otherwise only the long field a of the scroll is hashed.
    int h0 = result + (pos == null ? 0 : Long.hashCode(pos.a));
    int h1 = a5.b_2.f(h0 * 31, 31, this.shown);
    int h2 = a5.b_2.f(h1, 31, this.mobile);
    return Boolean.hashCode(this.newer) + h2;
}

@Override
public final String toString() {
    return "Page(css=" + this.css + ", scroll=" + this.scroll + ", shown=" + this.shown + ", mobile=" + this.mobile + ", newer=" + this.newer + ")";
}

public PageState(float css, c3.b_2 scroll, boolean shown, boolean mobile, boolean newer) {
    this.css = css;
    this.scroll = scroll;
    this.shown = shown;
    this.mobile = mobile;
    this.newer = newer;
}

}
