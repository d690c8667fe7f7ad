/*
 * Four steps whose declaration order fixes ordinal() and compareTo results.
 */
package app.ui4;

public enum ScanStep {
    Start,
    Scan,
    Paste,
    Confirm;

    ScanStep() {}
}
