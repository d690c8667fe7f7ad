/*
 * Four styles that callers pass to Components.ActionButton, as the Primary and Quiet uses show.
 */
package app.ui2;

public enum ButtonVariant {
    Primary,
    Ghost,
    Danger,
    Quiet
}
