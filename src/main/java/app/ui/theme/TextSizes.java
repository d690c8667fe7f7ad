/*
 * Maps role names to long size values read from TextSizeValues, so each role shares its number
 * with a TextSizeValues field. Several roles read the same source field, so they cannot be sized
 * apart without changing the mapping here.
 */
package app.ui.theme;

public abstract class TextSizes {
    /**
     * badgeSize reads headline, the same field as headlineSize, so the two always match.
     */
    public static final long badgeSize = TextSizeValues.headline;
    public static final long baseSize = TextSizeValues.base;
    public static final long boldSize = TextSizeValues.bold;
    public static final long buttonSize = TextSizeValues.button;
    public static final long captionSize = TextSizeValues.caption;
    public static final long cardSize = TextSizeValues.card;
    public static final long chipSize = TextSizeValues.chip;
    public static final long counterSize = TextSizeValues.counter;
    public static final long dialogSize = TextSizeValues.dialog;
    public static final long displaySize = TextSizeValues.display;
    public static final long extraSize = TextSizeValues.extra;
    public static final long fieldSize = TextSizeValues.field;
    /**
     * footerSize, headerSize and titleSize all read title, so a change there moves all three.
     */
    public static final long footerSize = TextSizeValues.title;
    public static final long gridSize = TextSizeValues.grid;
    public static final long headerSize = TextSizeValues.title;
    public static final long headlineSize = TextSizeValues.headline;
    public static final long helperSize = TextSizeValues.helper;
    public static final long hintSize = TextSizeValues.hint;
    public static final long hugeSize = TextSizeValues.huge;
    public static final long iconSize = TextSizeValues.icon;
    /**
     * inlineSize shares helper with helperSize.
     */
    public static final long inlineSize = TextSizeValues.helper;
    public static final long inputSize = TextSizeValues.input;
    /**
     * italicSize reads bold, the same field as boldSize.
     */
    public static final long italicSize = TextSizeValues.bold;
    public static final long labelSize = TextSizeValues.label;
    public static final long largeSize = TextSizeValues.large;
    public static final long lightSize = TextSizeValues.light;
    public static final long listSize = TextSizeValues.list;
    public static final long majorSize = TextSizeValues.major;
    public static final long medium = TextSizeValues.medium;
    /**
     * minorSize reads major, the same field as majorSize, and has no separate source of its own.
     */
    public static final long minorSize = TextSizeValues.major;
    public static final long navSize = TextSizeValues.nav;
    public static final long nestedSize = TextSizeValues.nested;
    public static final long overlineSize = TextSizeValues.overline;
    /**
     * quietSize shares icon with iconSize.
     */
    public static final long quietSize = TextSizeValues.icon;
    public static final long regularSize = TextSizeValues.regular;
    public static final long semiSize = TextSizeValues.semi;
    public static final long smallSize = TextSizeValues.small;
    public static final long stripSize = TextSizeValues.strip;
    public static final long strongSize = TextSizeValues.strong;
    /**
     * subtitleSize reads base, the same field as baseSize.
     */
    public static final long subtitleSize = TextSizeValues.base;
    /**
     * tabBarSize and tabSize both read tab and cannot differ.
     */
    public static final long tabBarSize = TextSizeValues.tab;
    public static final long tabSize = TextSizeValues.tab;
    public static final long tinySize = TextSizeValues.tiny;
    public static final long titleSize = TextSizeValues.title;
    public static final long toolbarSize = TextSizeValues.toolbar;
    public static final long bodySize = TextSizeValues.body;
}
