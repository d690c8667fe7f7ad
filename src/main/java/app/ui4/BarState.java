/*
 * Immutable value describing the browser bar: address text, the current tab id, the tab rows, back
 * and forward availability, paused and acting flags, and downloads. equals, hashCode and toString
 * all cover the same eight fields in the same order, so a new field has to be added to each of
 * them.
 */
package app.ui4;

import app.ui2.BrowserTabRow;

import java.util.List;

public final class BarState {
    public final List tabs;
    public final List downloads;
    public final String url;
    public final String current;
    public final boolean back;
    public final boolean forward;
    public final boolean paused;
    public final boolean acting;

    /**
     * url, tabs and downloads go through fa.j_2.e with their names; current does not.
     */
    public BarState(String url, String current, List tabs, boolean back, boolean forward, boolean paused, boolean acting, List downloads) {
        fa.j_2.e(url, "url");
        fa.j_2.e(tabs, "tabs");
        fa.j_2.e(downloads, "downloads");
        this.url = url;
        this.current = current;
        this.tabs = tabs;
        this.back = back;
        this.forward = forward;
        this.paused = paused;
        this.acting = acting;
        this.downloads = downloads;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarState)) {
            return false;
        }
        BarState that = (BarState) other;
        return fa.j_2.a(this.url, that.url)
                && fa.j_2.a(this.current, that.current)
                && fa.j_2.a(this.tabs, that.tabs)
                && this.back == that.back
                && this.forward == that.forward
                && this.paused == that.paused
                && this.acting == that.acting
                && fa.j_2.a(this.downloads, that.downloads);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31 in declaration order through the a6.c1_2
        // helpers, and downloads is added last without a further multiply.
        int result = a6.c1_2.e(this.url.hashCode() * 31, 31, this.current);
        int flags = a6.c1_2.f(a6.c1_2.f(a6.c1_2.f(a6.c1_2.f((this.tabs.hashCode() + result) * 31, 31, this.back), 31, this.forward), 31, this.paused), 31,
                this.acting);
        return this.downloads.hashCode() + flags;
    }

    @Override
    public final String toString() {
        return "BarState(url=" + this.url
                + ", current=" + this.current
                + ", tabs=" + this.tabs
                + ", back=" + this.back
                + ", forward=" + this.forward
                + ", paused=" + this.paused
                + ", acting=" + this.acting
                + ", downloads=" + this.downloads + ")";
    }

    /**
     * Starts a bar for url with current set to "", both lists set to q9.t_2.P and all four flags
     * false.
     */
    public BarState(String url) {
        this(url, "", q9.t_2.P, false, false, false, false, q9.t_2.P);
    }

    public final boolean getActing() {
        return this.acting;
    }

    public final boolean getCanGoBack() {
        return this.back;
    }

    public final boolean getCanGoForward() {
        return this.forward;
    }

    // Loading flag of the tab whose id matches current; false when no such tab
    public final boolean hasCurrentTab() {
        BrowserTabRow tab = null;
        // Each entry is cast to BrowserTabRow, so tabs must hold only that type; the first
        // matching id ends the search.
        for (Object o : this.tabs) {
            BrowserTabRow t = (BrowserTabRow) o;
            if (fa.j_2.a(t.id, this.current)) {
                tab = t;
                break;
            }
        }
        return tab != null && tab.loading;
    }
}
