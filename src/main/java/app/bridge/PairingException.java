package app.bridge;

import java.io.IOException;

/**
 * code holds a short reason such as "unreachable" or "wrong_key". The one-argument form uses that
 * code as the message too.
 */
public final class PairingException extends IOException {
  public final String code;

  public PairingException(String code) {
    super(code);
    this.code = code;
  }

  public PairingException(String code, String message) {
    super(message);
    this.code = code;
  }

  /** The code under the name the Kotlin callers read (e.detail). */
  public String getDetail() {
    return code;
  }
}
