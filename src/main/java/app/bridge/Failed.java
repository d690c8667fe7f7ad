/*
 * Pairing state that carries an error code. Equality and hash depend only on code, so two Failed
 * values with the same code are equal. hashCode dereferences code, so code must not be null by
 * then.
 */
package app.bridge;

/** Something went wrong, [code] names what. */
public final class Failed implements PairingState {
  public final String code;

  public Failed(String code) {
    super();
    this.code = code;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Failed)) return false;

    Failed that = (Failed)other;
    if (!fa.j_2.a(this.code, that.code)) return false;

    return true;
  }

  public int hashCode() {
    return this.code.hashCode();
  }

  public String toString() {
    return "Failed(code=" + this.code + ")";
  }
}
