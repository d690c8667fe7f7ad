/*
 * Pairing state holding sas and pc strings, equal when both match and hashed as sas*31+pc. Both
 * must be non-null before hashCode is called. Example: sas "1" and pc "2" hash to 49*31+50 = 1569.
 */
package app.bridge;

public final class Waiting implements PairingState {
  public final String sas;
  public final String pc;

  public Waiting(String sas, String pc) {
    super();
    this.sas = sas;
    this.pc = pc;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Waiting)) return false;

    Waiting that = (Waiting)other;
    if (!fa.j_2.a(this.sas, that.sas)) return false;
    if (!fa.j_2.a(this.pc, that.pc)) return false;

    return true;
  }

  public int hashCode() {
    int hash = this.sas.hashCode();
    hash = hash * 31;

    return hash + this.pc.hashCode();
  }

  public String toString() {
    return "Waiting(sas=" + this.sas + ", " + "pc=" + this.pc + ")";
  }
}
