/*
 * Value holding a host and a port, equal when both match, with a 31-based hash. Example: host "a"
 * hashes to 97, so with port 8080 the hash is 97*31+8080 = 11087. toString labels it Found.
 */
package app.bridge;

/** A host and port where the computer was found. */
public final class HostPort {
  public final String host;
  public final int port;

  public HostPort(String host, int port) {
    this.host = host;
    this.port = port;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HostPort)) return false;
    HostPort that = (HostPort)other;

    if (!fa.j_2.a(this.host, that.host)) return false;
    if (this.port != that.port) return false;

    return true;
  }

  public int hashCode() {
    int hash = this.host.hashCode();
    hash = hash * 31;

    return hash + Integer.hashCode(this.port);
  }

  public String toString() {
    return "Found(host=" + this.host + ", port=" + this.port + ")";
  }
}
