package app.ui2;

/** The text styles under the names the hands panel uses (TextStyles). */
public final class DeckTypes {
    public static final g4.n0_2 body = TextStyles.body;
    public static final g4.n0_2 title = TextStyles.title;
}
