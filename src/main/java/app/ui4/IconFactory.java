/*
 * Supplies one icon-related value per kind when b() is called: kinds 0 to 26 build 24x24 vector
 * icons through Icons.buildIcon or Icons.buildSingleIcon, kind 27 draws a bitmap by hand, kind 28
 * returns p9.n_2.a, and any other kind returns Boolean false. Icons creates its fields from these
 * kinds, so the number passed there picks the drawing. For kinds 0 to 27 each call builds a new
 * object; the only state kept is kind.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public final class IconFactory implements ea.a_2 {
    /**
     * Selects the case in b(); fixed at construction.
     */
    public final int kind;

    public IconFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            // Stroked icons mostly use a 1.8 width, and each string in the array becomes a
            // separate path of the icon.
            case 0:
                return Icons.buildIcon(new String[]{"M12 3l1.8 4.2L18 9l-4.2 1.8L12 15l-1.8-4.2L6 9l4.2-1.8z", "M18 15l.9 2.1L21 18l-2.1.9L18 21l-.9-2.1L15 18l2.1-.9z"}, 1.8f);
            case 1:
                return Icons.buildIcon(new String[]{"M5 4h14a1 1 0 0 1 1 1v14a1 1 0 0 1-1 1H5a1 1 0 0 1-1-1V5a1 1 0 0 1 1-1z", "M4 16l5-5 4 4 2-2 5 5", "M15 8.5a1.5 1.5 0 1 0 0 .01"}, 1.8f);
            case 2:
                return Icons.buildIcon(new String[]{"M4 6h11a1 1 0 0 1 1 1v10a1 1 0 0 1-1 1H4a1 1 0 0 1-1-1V7a1 1 0 0 1 1-1z", "M16 10l5-3v10l-5-3"}, 1.8f);
            case 3:
                return Icons.buildIcon(new String[]{"M4 6h9M17 6h3M4 12h3M11 12h9M4 18h11M19 18h1", "M13 6a2 2 0 1 0 4 0a2 2 0 1 0-4 0z", "M7 12a2 2 0 1 0 4 0a2 2 0 1 0-4 0z", "M15 18a2 2 0 1 0 4 0a2 2 0 1 0-4 0z"}, 1.8f);
            case 4:
                return Icons.buildIcon(new String[]{"M9 18V5l11-2v13", "M6 18a3 3 0 1 0 6 0a3 3 0 1 0-6 0zM17 16a3 3 0 1 0 6 0a3 3 0 1 0-6 0z"}, 1.8f);
            case 5:
                return Icons.buildIcon(new String[]{"M6 3h8l5 5v12a1 1 0 0 1-1 1H6a1 1 0 0 1-1-1V4a1 1 0 0 1 1-1z", "M14 3v5h5M8.5 13h7M8.5 17h5"}, 1.8f);
            case 6:
                // buildSingleIcon fills one path instead of stroking, so several shapes are joined
                // in one string with repeated move commands.
                return Icons.buildSingleIcon("M8 5.5v13a1 1 0 0 0 1.5.9l10.5-6.5a1 1 0 0 0 0-1.8L9.5 4.6A1 1 0 0 0 8 5.5z");
            case 7:
                return Icons.buildSingleIcon("M7 5h3a1 1 0 0 1 1 1v12a1 1 0 0 1-1 1H7a1 1 0 0 1-1-1V6a1 1 0 0 1 1-1zM14 5h3a1 1 0 0 1 1 1v12a1 1 0 0 1-1 1h-3a1 1 0 0 1-1-1V6a1 1 0 0 1 1-1z");
            case 8:
                return Icons.buildIcon(new String[]{"M4 11a7 7 0 1 0 14 0a7 7 0 1 0-14 0z", "M16.2 16.2L21 21"}, 1.8f);
            // Kinds 9, 10, 11, 21 and 22 use a heavier 2.0 stroke, and kind 20 uses 2.2.
            case 9:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M12 5v14M5 12h14"}, 2.0f);
                }
            case 10:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M6 6l12 12M18 6L6 18"}, 2.0f);
                }
            case 11:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M5 12h14"}, 2.0f);
                }
            case 12:
                return Icons.buildIcon(new String[]{"M12 15V4M8 8l4-4 4 4", "M5 12v7a1 1 0 0 0 1 1h12a1 1 0 0 0 1-1v-7"}, 1.8f);
            case 13:
                return Icons.buildSingleIcon("M5 10.2a1.8 1.8 0 1 0 0 3.6a1.8 1.8 0 1 0 0-3.6zM12 10.2a1.8 1.8 0 1 0 0 3.6a1.8 1.8 0 1 0 0-3.6zM19 10.2a1.8 1.8 0 1 0 0 3.6a1.8 1.8 0 1 0 0-3.6z");
            case 14:
                return Icons.buildIcon(new String[]{"M8 3h8a1 1 0 0 1 1 1v16a1 1 0 0 1-1 1H8a1 1 0 0 1-1-1V4a1 1 0 0 1 1-1z", "M11 18h2"}, 1.8f);
            case 15:
                return Icons.buildIcon(new String[]{"M12 3a3 3 0 0 1 3 3v5a3 3 0 0 1-6 0V6a3 3 0 0 1 3-3z", "M5 11a7 7 0 0 0 14 0M12 18v3"}, 1.8f);
            case 16:
                return Icons.buildIcon(new String[]{"M12 3a3 3 0 0 1 3 3v5a3 3 0 0 1-6 0V6a3 3 0 0 1 3-3z", "M5 11a7 7 0 0 0 14 0M12 18v3", "M4 4l16 16"}, 1.8f);
            case 17:
                return Icons.buildIcon(new String[]{"M5 4h4l2 5-2.5 1.5a11 11 0 0 0 5 5L15 13l5 2v4a2 2 0 0 1-2 2A16 16 0 0 1 3 6a2 2 0 0 1 2-2z"}, 1.8f);
            case 18:
                return Icons.buildIcon(new String[]{"M4 9v6h4l5 4V5L8 9H4z", "M16 9a4 4 0 0 1 0 6M18.5 6.5a8 8 0 0 1 0 11"}, 1.8f);
            case 19:
                return Icons.buildIcon(new String[]{"M4 9v6h4l5 4V5L8 9H4z", "M16 10.5a2 2 0 0 1 0 3"}, 1.8f);
            case 20:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M12 19V5M6 11l6-6 6 6"}, 2.2f);
                }
            case 21:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M15 18l-6-6 6-6"}, 2.0f);
                }
            case 22:
                {
                    p9.k_2 preload = Icons.sourceIcon7;
                    return Icons.buildIcon(new String[]{"M9 6l6 6-6 6"}, 2.0f);
                }
            case 23:
                return Icons.buildIcon(new String[]{"M20 11a8 8 0 1 0-2.3 5.7", "M20 4v7h-7"}, 1.8f);
            case 24:
                return Icons.buildIcon(new String[]{"M3 13l3-8h12l3 8v5a1 1 0 0 1-1 1H4a1 1 0 0 1-1-1z", "M3 13h5l1 2h6l1-2h5"}, 1.8f);
            case 25:
                return Icons.buildIcon(new String[]{"M12 3l7 3v5c0 4.5-3 8-7 10-4-2-7-5.5-7-10V6z", "M9 12l2 2 4-4"}, 1.8f);
            case 26:
                return Icons.buildIcon(new String[]{"M4 8V5a1 1 0 0 1 1-1h3M16 4h3a1 1 0 0 1 1 1v3M20 16v3a1 1 0 0 1-1 1h-3M8 20H5a1 1 0 0 1-1-1v-3", "M7 12h10"}, 1.8f);
            case 27:
                // s is the pixel density of the bitmap: with 2.0 the bitmap is 84 by 144 pixels,
                // while drawing stays in 42 by 72 units after canvas.scale; a new ARGB_8888 bitmap
                // starts fully transparent.
                float s = 2.0f;
                Bitmap bitmap = Bitmap.createBitmap((int) (42 * s), (int) (72 * s), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(s, s);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                // A width of 1.0 is in scaled units, so the line covers 2 pixels.
                paint.setStrokeWidth(1.0f);
                // Alpha 16 of 255 makes the stroke about 6% opaque.
                paint.setColor(Color.argb(16, 122, 135, 148));
                // Six points starting at (21,0) and closed back to it outline a 42 by 48 hexagon;
                // the second moveTo adds a separate vertical segment from its bottom vertex at
                // (21,48) down to the lower edge at y=72.
                Path path = new Path();
                path.moveTo(21.0f, 0.0f);
                path.lineTo(42.0f, 12.0f);
                path.lineTo(42.0f, 36.0f);
                path.lineTo(21.0f, 48.0f);
                path.lineTo(0.0f, 36.0f);
                path.lineTo(0.0f, 12.0f);
                path.close();
                path.moveTo(21.0f, 48.0f);
                path.lineTo(21.0f, 72.0f);
                canvas.drawPath(path, paint);
                fa.j_2.d(bitmap, "also(...)");
                return bitmap;
            case 28:
                // Kind 28 yields p9.n_2.a rather than an icon.
                return p9.n_2.a;
            // A kind above 28 or below 0 ends here and returns Boolean false, so a caller casting
            // the result to an icon would fail.
            default:
                app.startup.AppUpdate appUpdate = app.startup.AppUpdate.INSTANCE;
                return false;
        }
    }
}
