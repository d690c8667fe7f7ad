/*
 * Holds a single icon size constant of 24 as a float.
 */
package app.ui.theme;

public abstract class IconSize {
    public static final float iconDefault = (float) 24.0d;
}
