/*
 * Enumerates the three update policy values, AUTO, ASK and OFF.
 */
package app.update;

public enum UpdatePolicy {
    AUTO,
    ASK,
    OFF
}
