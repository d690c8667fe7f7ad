/*
 * Defines a shared palette as static long constants, each computed once at class load from a
 * literal through d3.v_2.d (for long literals) or d3.v_2.c (for int literals). A second group of
 * role names aliases the earlier constants instead of computing new values. A static block then
 * builds one two-stop gradient brush from a literal first stop and gradientAccent, and makes
 * accentBrush refer to that same brush. No field is reassigned after class initialization, and the
 * two getters return outline and mutedOverlay.
 */
package app.ui4;

import java.util.List;

public abstract class AppColors {
   public static final long background = d3.v_2.d(4279638304L);
   public static final long border = d3.v_2.d(4282244228L);
   public static final long disabled = d3.v_2.d(2749949665L);
   public static final long divider = d3.v_2.c(393906068);
   public static final long error = d3.v_2.d(4293125608L);
   public static final long focus = d3.v_2.d(4294927717L);
   public static final long gradientAccent = d3.v_2.d(4294920732L);
   public static final d3.z_2 gradientBrush;
   public static final d3.z_2 accentBrush;
   public static final long gradientEnd = d3.v_2.c(620710428);
   public static final long gradientMiddle = d3.v_2.d(4294957516L);
   public static final long hover = d3.v_2.d(4293109847L);
   public static final long highlight = d3.v_2.d(2365540892L);
   public static final long mutedOverlay = d3.v_2.c(695895956);
   public static final long onAccent = d3.v_2.c(1299875732);
   public static final long onPrimary = d3.v_2.c(947554196);
   public static final long outline = d3.v_2.d(3204843531L);
   public static final long pressed = d3.v_2.d(4294103974L);
   public static final long primary = d3.v_2.c(1726539489);
   public static final long primaryText = d3.v_2.d(4111668764L);
   public static final long secondaryText = d3.v_2.d(4111142161L);
   public static final long selection = d3.v_2.d(4294948020L);
   public static final long shadow = d3.v_2.c(218103807);
   public static final long success = d3.v_2.d(4289377215L);
   public static final long surface = d3.v_2.d(4278716684L);
   public static final long surfaceVariant = d3.v_2.d(4279177493L);
   public static final long warning = d3.v_2.d(4293453537L);
   /**
    * Each alias copies the value of a field declared above it. Static fields initialize in textual
    * order, and a simple-name forward reference here fails to compile, so an alias must stay below
    * its source.
    */
   public static final long accent = gradientAccent;
   public static final long accentText = selection;
   public static final long alert = focus;
   public static final long borderSoft = divider;
   public static final long cardBottom = surface;
   public static final long cardTop = surfaceVariant;
   /**
    * Several roles share one value. alert and danger both equal focus, and textMuted, textTertiary
    * and mutedText all equal primary, so changing one source constant recolours every alias of it.
    */
   public static final long danger = focus;
   public static final long emberBorder = highlight;
   public static final long emberFill = gradientEnd;
   public static final long fieldBackground = background;
   public static final long secondary = secondaryText;
   public static final long surfaceRaised = surfaceVariant;
   public static final long textMuted = primary;
   public static final long textPrimary = error;
   public static final long textSecondary = disabled;
   public static final long textTertiary = primary;
   public static final long foreground = warning;
   public static final long mutedText = primary;
   public static final long muted = mutedText;
   public static final long notice = selection;
   public static final long idle = warning;
   /**
    * Chains resolve at load time: saved equals muted, which equals mutedText, which equals
    * primary.
    */
   public static final long saved = muted;
   public static final long working = success;

   static {
      // The static block comes after every field initializer, so gradientAccent is already set
      // when it is read as the second stop.
      d3.q_2[] stops = new d3.q_2[2];
      long firstStop = d3.v_2.d(4294928940L);
      stops[0] = new d3.q_2(firstStop);
      stops[1] = new d3.q_2(gradientAccent);
      List stopList = q9.l_2.P(stops);
      // The last argument is the packed end offset, infinite on both axes.
      gradientBrush = new d3.z_2(stopList, null, 0L, 9187343241974906880L);
      // accentBrush holds the same brush object as gradientBrush, not a second one.
      accentBrush = gradientBrush;
   }

   public static long getOutline() {
      return outline;
   }

   public static long getMutedOverlay() {
      return mutedOverlay;
   }
}
