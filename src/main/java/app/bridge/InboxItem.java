/*
 * Immutable triple of kind, name and session strings, equal when all three match. The hash folds
 * them as (kind*31+name)*31+session, so each field must be non-null before hashCode is called.
 * Example: kind "a", name "b" and session "c" give (97*31+98)*31+99 = 96354.
 */
package app.bridge;

/** One item waiting in the inbox. */
public final class InboxItem {
  public final String kind;
  public final String name;
  public final String session;

  public InboxItem(String kind, String name, String session) {
    this.kind = kind;
    this.name = name;
    this.session = session;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InboxItem)) return false;

    InboxItem that = (InboxItem)other;
    if (!fa.j_2.a(this.kind, that.kind)) return false;
    if (!fa.j_2.a(this.name, that.name)) return false;
    if (!fa.j_2.a(this.session, that.session)) return false;

    return true;
  }

  public int hashCode() {
    int hash = this.kind.hashCode();
    hash = hash * 31;

    hash += this.name.hashCode();
    hash = hash * 31;

    return hash + this.session.hashCode();
  }

  public String toString() {
    return "InboxItem(kind=" + this.kind + ", name=" + this.name + ", session=" + this.session + ")";
  }
}
