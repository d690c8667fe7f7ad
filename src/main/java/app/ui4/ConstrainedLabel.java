/*
 * A composable body for a BoxWithConstraints that picks a font size from the available width, so
 * that the given number of columns fits. It scales that size by the user's fontScale and draws
 * either the styled text or a plain fallback. The text is shown in the monoCode style with the
 * accent colour, inside a scrollable, padded modifier. When the composer check fails, it calls
 * composer.V instead of emitting text.
 */
package app.ui4;

public final class ConstrainedLabel implements ea.f_2 {
  public final int columns;
  public final float charWidth;
  public final f1.u1_2 scrollState;
  public final i2.g1_2 fontScale;
  public final i2.b1_2 styledText;
  public final i2.b1_2 plainText;

  public ConstrainedLabel(int columns, float charWidth, f1.u1_2 scrollState, i2.g1_2 fontScale, i2.b1_2 styledText, i2.b1_2 plainText) {
    this.columns = columns;
    this.charWidth = charWidth;
    this.scrollState = scrollState;
    this.fontScale = fontScale;
    this.styledText = styledText;
    this.plainText = plainText;
  }

  @Override
  public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    l1.t_2 scope = (l1.t_2) scopeArg;
    i2.t_2 composer = (i2.t_2) composerArg;
    int changed = (Integer) changedArg;
    fa.j_2.e(scope, "$this$BoxWithConstraints");
    if ((changed & 6) == 0) {
      changed |= composer.f(scope) ? 4 : 2;
    }

    if (composer.S(changed & 1, (changed & 19) != 18)) {
      s4.c_2 density = (s4.c_2) composer.j(w3.d1_2.h);
      s4.c_2 scopeDensity = scope.a;
      long constraints = scope.b;
      // Size the text so that the given number of columns fits the available width, then apply the user scale.
      float baseSize = a.a_2.u(density.v((s4.a_2.d(constraints) ? scopeDensity.p0(s4.a_2.h(constraints)) : Float.POSITIVE_INFINITY) - 28) / (this.columns * this.charWidth), 7.0F, 11.5F);
      // The user factor multiplies the width-based size before the second bounds, 5.5 and 22 (for
      // example 1.5 × 10 = 15).
      float fontSize = a.a_2.u(this.fontScale.h() * baseSize, 5.5F, 22.0F);
      g4.g_2 text;
      // Non-empty styled text wins. Otherwise the plain string is shown, and an empty plain string
      // becomes an ellipsis so the label never draws blank.
      if (((g4.g_2) this.styledText.getValue()).Q.length() == 0) {
        String value = (String) this.plainText.getValue();
        String shown = value.length() == 0 ? "\u2026" : value;
        text = new g4.g_2(shown);
      } else {
        text = (g4.g_2) this.styledText.getValue();
      }

      g4.n0_2 baseStyle = Typography.monoCode;
      long fontSizeSp = j0.f_2.D(4294967296L, fontSize);
      // Line height is 1.22 times the font size, so a size of 10 gives 12.2.
      long lineHeightSp = j0.f_2.D(4294967296L, fontSize * 1.22F);
      g4.n0_2 style = g4.n0_2.a(baseStyle, SessionScreensKt.accentColor, fontSizeSp, null, null, 0L, lineHeightSp, new r4.i_2(r4.f_2.b, 0, 0), 15597564);
      w2.p_2 modifier = f1.p_2.p(f1.p_2.p(l1.b_2.e, this.scrollState, true), f1.p_2.o(composer), false);
      float horizontalPadding = 14;
      f2.x_2.c(text, l1.b_2.B(modifier, horizontalPadding, 4, horizontalPadding, 12), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 0);
    } else {
      composer.V();
    }

    return p9.n_2.a;
  }
}
