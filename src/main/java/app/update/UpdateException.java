/*
 * Checked exception carrying an update failure message, also kept in a field.
 */
package app.update;

public final class UpdateException extends Exception {
    public final String message;

    public UpdateException(String str) {
        super(str);
        this.message = str;
    }
}
