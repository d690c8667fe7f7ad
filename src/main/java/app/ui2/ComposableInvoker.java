/*
 * Captures every argument of one TaskWidgets.taskWidget call so that call can be replayed later
 * through the two-argument h. The constructor only stores the values, and each invocation forwards
 * them unchanged. The exceptions are the composer taken from the first argument and the two int
 * values passed through i2.t_2.I.
 */
package app.ui2;

public final class ComposableInvoker implements fa.e_2 {
    public final fa.e_2 $abbrevTap;
    public final String $abbrevText;
    public final int $alpha;
    public final fa.c_2 $content;
    public final fa.f_2 $count;
    public final boolean $expanded;
    public final int $extraLines;
    public final int $lineCount;
    public final int $maxLines;
    public final boolean $running;
    public final fa.a_2 $toggle;
    public final float $work;
    public final boolean $working;
    public final int $you;
    public final String $youText;
    public final w2.p_2 $youTextStyle;
    public final boolean $youTextunread;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored in
     * the field of matching role.
     */
    public ComposableInvoker(String str, fa.c_2 function2, String str2, w2.p_2 textStyle, boolean z, int i, boolean z2, boolean z3, boolean z4, int i2, fa.a_2 function0, fa.e_2 function22, fa.f_2 function23, float f, int i3, int i4, int i5) {
        this.$youText = str;
        this.$content = function2;
        this.$abbrevText = str2;
        this.$youTextStyle = textStyle;
        this.$youTextunread = z;
        this.$maxLines = i;
        this.$working = z2;
        this.$running = z3;
        this.$expanded = z4;
        this.$lineCount = i2;
        this.$toggle = function0;
        this.$abbrevTap = function22;
        this.$count = function23;
        this.$work = f;
        this.$you = i3;
        this.$alpha = i4;
        this.$extraLines = i5;
    }

    /**
     * The second argument is unboxed as an Integer only to check its type, and a null or
     * non-Integer throws.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of $you is set before the value reaches i2.t_2.I, while $alpha goes
        // through as it is. For example, a $you of 6 becomes 7.
        TaskWidgets.taskWidget(this.$youText, this.$content, this.$abbrevText, this.$youTextStyle, this.$youTextunread, this.$maxLines, this.$working, this.$running, this.$expanded, this.$lineCount, this.$toggle, this.$abbrevTap, this.$count, this.$work, composer, i2.t_2.I(this.$you | 1), i2.t_2.I(this.$alpha), this.$extraLines);
        return q9.n_2.a;
    }
}
