/*
 * Immutable chat line holding the speaker, text, timestamp, a voice flag and attached files, equal
 * when all five match. A second constructor takes a bit mask and fills in defaults before calling
 * the plain one.
 */
package app.bridge;

import java.util.List;

public final class Line {
  public final String speaker;
  public final String text;
  public final long timestamp;
  public final boolean voice;
  public final List files;

  // Bit 8 of the mask leaves voice false, bit 16 leaves files empty.
  public Line(String speaker, String text, long timestamp, List files, int mask) {
    // Example: mask 0 gives voice true and keeps the given files. Mask 24 gives voice false and
    // puts q9.t_2.P in place of the files argument.
    this(speaker, text, timestamp, (mask & 8) == 0, (mask & 0x10) != 0 ? q9.t_2.P : files);
  }

  public String toString() {
    return "Line(r=" + this.speaker + ", t=" + this.text + ", at=" + this.timestamp + ", voice=" + this.voice + ", files=" + this.files + ")";
  }

  public int hashCode() {
    // speaker, text and files must be non-null here, because their hashCode is called directly.
    // The fields are folded with 31 in declaration order.
    int hash = this.speaker.hashCode();
    hash = hash * 31;

    hash += this.text.hashCode();
    hash = hash * 31;

    hash = hash + Long.hashCode(this.timestamp);
    hash = hash * 31;

    hash += Boolean.hashCode(this.voice);
    hash = hash * 31;

    return hash + this.files.hashCode();
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Line)) {
      return false;
    } else {
      Line that = (Line)other;
      if (!fa.j_2.a(this.speaker, that.speaker)) {
        return false;
      } else if (!fa.j_2.a(this.text, that.text)) {
        return false;
      } else if (this.timestamp != that.timestamp) {
        return false;
      } else if (this.voice != that.voice) {
        return false;
      } else {
        return fa.j_2.a(this.files, that.files);
      }
    }
  }

  public Line(String speaker, String text, long timestamp, boolean voice, List files) {
    this.speaker = speaker;
    this.text = text;
    this.timestamp = timestamp;
    this.voice = voice;
    this.files = files;
  }
}
