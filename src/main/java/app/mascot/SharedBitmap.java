package app.mascot;

import android.graphics.Bitmap;

/**
 * Holds the sprite bitmap shared across compositions.
 */
public final class SharedBitmap {

    /** The shared sprite bitmap. */
    public static volatile Bitmap sharedBitmap;

    /**
     * Sole instance; the class keeps its state only in the static field.
     */
    public static final SharedBitmap INSTANCE = new SharedBitmap();

}
