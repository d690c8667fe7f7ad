/*
 * Five status levels, declared in a fixed order that sets each constant's ordinal.
 */
package app.ui4;

public enum StatusLevel {
    Neutral,
    Done,
    Attention,
    Error,
    Ember,
    ;
}
