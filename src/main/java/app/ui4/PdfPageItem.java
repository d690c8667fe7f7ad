/*
 * A list-item composable body that shows one page from a PdfRenderer at a given render width. It
 * remembers a state holder for the page image and a PdfPageLoader that writes into it. It runs the
 * loader as an effect keyed on the index, then draws a placeholder box until the holder contains
 * an image, and the image after that.
 */
package app.ui4;

import android.graphics.pdf.PdfRenderer;

public final class PdfPageItem implements ea.g_2 {
   public final PdfRenderer renderer;
   public final int renderWidth;

   public PdfPageItem(PdfRenderer renderer, int renderWidth) {
      this.renderer = renderer;
      this.renderWidth = renderWidth;
   }

   @Override
   public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      n1.d_2 scope = (n1.d_2) scopeArg;
      Integer indexKey = (Integer) indexArg;
      int index = indexKey;
      i2.t_2 composer = (i2.t_2) composerArg;
      int changed = (Integer) changedArg;
      fa.j_2.e(scope, "$this$items");
      if ((changed & 48) == 0) {
         changed |= composer.d(index) ? 32 : 16;
      }

      if (composer.S(changed & 1, (changed & 145) != 144)) {
         Object remembered = composer.P();
         i2.h empty = i2.o_2.a;
         // The image holder is created only on first composition, so an image that has already
         // loaded survives recomposition of the item.
         if (remembered == empty) {
            remembered = i2.u_2.x(null);
            composer.l0(remembered);
         }

         i2.b1_2 pageImage = (i2.b1_2) remembered;
         // The loader is rebuilt when the renderer, the index flag bits or the width change.
         // Non-short-circuit | makes sure all three composer checks run on every pass.
         boolean invalid = composer.h(this.renderer) | (changed & 112) == 32 | composer.d(this.renderWidth);
         Object loader = composer.P();
         if (invalid || loader == empty) {
            loader = new PdfPageLoader(this.renderer, index, this.renderWidth, pageImage, null);
            composer.l0(loader);
         }

         // The effect is keyed by the page index, so it runs again when the item moves to another
         // index.
         i2.u_2.f((ea.e_2) loader, composer, indexKey);
         d3.f_2 page = (d3.f_2) pageImage.getValue();
         w2.m_2 modifier = w2.m_2.a;
         w2.p_2 sized;
         if (page == null) {
            // Placeholder shown while the page is still rendering.
            composer.b0(1736770858);
            // Both branches start from the same full-width modifier. The placeholder adds the 0.72
            // call so it takes up space before the image exists.
            sized = l1.b_2.l(modifier, 1.0F);
            sized = l1.b_2.f(sized, 0.72F);
            l1.o_2.a(f1.p_2.f(d3.v_2.c(352321535), sized), composer, 6);
            composer.p(false);
         } else {
            composer.b0(-1994583512);
            sized = l1.b_2.l(modifier, 1.0F);
            f1.p_2.c(page, sized, t3.g_2.c, composer, 25008);
            composer.p(false);
         }
      } else {
         composer.V();
      }

      return p9.n_2.a;
   }
}
