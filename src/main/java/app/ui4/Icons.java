/*
 * Central registry of icon holders: each static field wraps an IconFactory or ValueFactory in
 * j8.b_2.D, and the getters and other code read the icon through getValue(). Several fields are
 * aliases that reuse another field's holder, so both names yield the same object. Initialisation
 * runs in textual order, first the declared initialisers, then the static block, then
 * languageIcon, so an alias must come after the field it copies.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.List;

import app.common.ValueFactory;

public final class Icons {
    /**
     * ValueFactory kinds and IconFactory kinds are separate numberings: sourceIcon7 comes from
     * ValueFactory(7), while IconFactory(7) feeds pauseState.
     */
    public static final p9.k_2 sourceIcon7 = j8.b_2.D(new ValueFactory(7));
    public static final p9.k_2 sourceIcon9 = j8.b_2.D(new ValueFactory(9));
    public static final p9.k_2 sourceIcon21 = j8.b_2.D(new ValueFactory(21));
    public static final p9.k_2 sliders = j8.b_2.D(new IconFactory(3));
    public static final p9.k_2 mic = j8.b_2.D(new IconFactory(15));
    public static final p9.k_2 micOff = j8.b_2.D(new IconFactory(16));
    public static final p9.k_2 call = j8.b_2.D(new IconFactory(17));
    public static final p9.k_2 volume = j8.b_2.D(new IconFactory(18));
    public static final p9.k_2 volumeLow = j8.b_2.D(new IconFactory(19));
    public static final p9.k_2 arrowUp = j8.b_2.D(new IconFactory(20));
    public static final p9.k_2 sourceIcon18 = j8.b_2.D(new ValueFactory(18));
    public static final p9.k_2 sourceIcon29 = j8.b_2.D(new ValueFactory(29));
    /**
     * menu is built from IconFactory kind 10, and stopIcon later aliases it.
     */
    public static final p9.k_2 menu = j8.b_2.D(new IconFactory(10));
    public static final p9.k_2 chevronLeft = j8.b_2.D(new IconFactory(21));
    public static final p9.k_2 home = j8.b_2.D(new IconFactory(22));
    public static final p9.k_2 refresh = j8.b_2.D(new IconFactory(23));
    public static final p9.k_2 inbox = j8.b_2.D(new IconFactory(24));
    public static final p9.k_2 shield = j8.b_2.D(new IconFactory(25));
    public static final p9.k_2 scanFrame = j8.b_2.D(new IconFactory(26));
    public static final p9.k_2 sourceIcon8 = j8.b_2.D(new ValueFactory(8));
    public static final p9.k_2 sourceIcon10 = j8.b_2.D(new ValueFactory(10));
    public static final p9.k_2 bookmark = j8.b_2.D(new ValueFactory(11));
    public static final p9.k_2 browser = j8.b_2.D(new ValueFactory(12));
    public static final p9.k_2 sourceIcon13 = j8.b_2.D(new ValueFactory(13));
    public static final p9.k_2 sourceIcon14 = j8.b_2.D(new ValueFactory(14));
    public static final p9.k_2 sourceIcon15 = j8.b_2.D(new ValueFactory(15));
    public static final p9.k_2 sourceIcon16 = j8.b_2.D(new ValueFactory(16));
    public static final p9.k_2 sourceIcon17 = j8.b_2.D(new ValueFactory(17));
    public static final p9.k_2 sourceIcon19 = j8.b_2.D(new ValueFactory(19));
    public static final p9.k_2 sourceIcon22;
    public static final p9.k_2 sourceIcon23;
    public static final p9.k_2 sourceIcon24;
    public static final p9.k_2 sourceIcon25;
    public static final p9.k_2 enterIcon;
    public static final p9.k_2 sourceIcon28;
    public static final p9.k_2 sparkle;
    public static final p9.k_2 image;
    public static final p9.k_2 video;
    public static final p9.k_2 music;
    public static final p9.k_2 document;
    public static final p9.k_2 play;
    public static final p9.k_2 search;
    public static final p9.k_2 plus;
    public static final p9.k_2 minus;
    public static final p9.k_2 upload;
    public static final p9.k_2 tabs;
    public static final p9.k_2 phone;
    public static final p9.k_2 micIcon;
    public static final p9.k_2 mobileState;
    public static final p9.k_2 pauseState;
    public static final p9.k_2 pickState;
    public static final p9.k_2 resources;
    public static final p9.k_2 saveIcon;
    public static final p9.k_2 startIcon;
    public static final p9.k_2 sendState;
    public static final p9.k_2 stopIcon;
    public static final p9.k_2 zoomInState;
    public static final p9.k_2 zoomOutState;

    static {
        j8.b_2.D(new ValueFactory(20));
        sourceIcon22 = j8.b_2.D(new ValueFactory(22));
        sourceIcon23 = j8.b_2.D(new ValueFactory(23));
        sourceIcon24 = j8.b_2.D(new ValueFactory(24));
        sourceIcon25 = j8.b_2.D(new ValueFactory(25));
        enterIcon = j8.b_2.D(new ValueFactory(26));
        j8.b_2.D(new ValueFactory(27));
        sourceIcon28 = j8.b_2.D(new ValueFactory(28));
        sparkle = j8.b_2.D(new IconFactory(0));
        image = j8.b_2.D(new IconFactory(1));
        video = j8.b_2.D(new IconFactory(2));
        music = j8.b_2.D(new IconFactory(4));
        document = j8.b_2.D(new IconFactory(5));
        play = j8.b_2.D(new IconFactory(6));
        pauseState = j8.b_2.D(new IconFactory(7));
        search = j8.b_2.D(new IconFactory(8));
        plus = j8.b_2.D(new IconFactory(9));
        minus = j8.b_2.D(new IconFactory(11));
        upload = j8.b_2.D(new IconFactory(12));
        tabs = j8.b_2.D(new IconFactory(13));
        phone = j8.b_2.D(new IconFactory(14));
        // Each alias copies a holder assigned earlier in this initialisation, so these lines must
        // stay after their sources.
        micIcon = mic;
        mobileState = phone;
        pickState = browser;
        resources = sourceIcon7;
        saveIcon = shield;
        sendState = arrowUp;
        startIcon = play;
        stopIcon = menu;
        zoomInState = plus;
        zoomOutState = minus;
    }

    /**
     * Declared after the static block, so it runs after sourceIcon24 is assigned there and shares
     * that holder.
     */
    public static final p9.k_2 languageIcon = sourceIcon24;

    /**
     * Each getter casts the held value to i3.f_2, so these holders must produce that type.
     */
    public static i3.f_2 getBrowser() {
        return (i3.f_2) browser.getValue();
    }

    public static i3.f_2 getBookmark() {
        return (i3.f_2) bookmark.getValue();
    }

    public static i3.f_2 getMenu() {
        return (i3.f_2) menu.getValue();
    }

    public static i3.f_2 getTabs() {
        return (i3.f_2) tabs.getValue();
    }

    public static i3.f_2 getHome() {
        return (i3.f_2) home.getValue();
    }

    // Stroked 24x24 vector icon built from one or more SVG path strings
    public static i3.f_2 buildIcon(String[] paths, float width) {
        // All four dimension arguments are 24, the grid that the IconFactory path coordinates are
        // drawn on.
        i3.e_2 builder = new i3.e_2(24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 225);
        // Each string is parsed by its own b2.r_2 and added as a separate stroked path with the
        // given width; an empty array adds no paths.
        for (String path : paths) {
            b2.r_2 parser = new b2.r_2(17);
            parser.H(path);
            List nodes = (ArrayList) parser.Q;
            // A parser that leaves Q null contributes q9.t_2.P instead of failing.
            if (nodes == null) {
                nodes = q9.t_2.P;
            }
            i3.e_2.a(builder, nodes, null, new d3.l0_2(d3.q_2.b), width, 15454);
        }
        return builder.b();
    }

    // Filled 24x24 vector icon built from a single SVG path string
    public static i3.f_2 buildSingleIcon(String path) {
        i3.e_2 builder = new i3.e_2(24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 225);
        b2.r_2 parser = new b2.r_2(17);
        parser.H(path);
        List nodes = (ArrayList) parser.Q;
        // Here the brush goes in the argument before null and the width is 0, the reverse of the
        // placement in buildIcon.
        i3.e_2.a(builder, nodes == null ? q9.t_2.P : nodes, new d3.l0_2(d3.q_2.b), null, 0.0f, 16372);
        return builder.b();
    }

}
