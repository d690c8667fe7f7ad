/*
 * A fixed set of five status tones whose ordinals follow declaration order, from Neutral at 0 to
 * Ember at 4.
 */
package app.ui2;

public enum StatusTone {
    Neutral,
    Done,
    Attention,
    Error,
    Ember
}
