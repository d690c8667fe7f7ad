/*
 * Five fixed values; declaration order sets each ordinal, with Comet at zero.
 */
package app.ui2;

public enum HomeTab {
    Comet, Sessions, Agents, Browser, More
}
