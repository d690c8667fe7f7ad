/*
 * Immutable pair of display text and an enabled flag, with no equality defined.
 */
package app.ui2;

public final class LabeledFlag {
    public final String text;
    public final boolean enabled;

    public LabeledFlag(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
