/*
 * A TLS trust manager that checks the server by a hash of its leaf public key rather than by a
 * certificate chain. Every checkServerTrusted variant calls verifyPin, and every
 * checkClientTrusted variant throws. getAcceptedIssuers returns an empty array, so no issuer is
 * offered.
 */
package app.bridge;

import android.util.Base64;

import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Trusts only a server whose leaf public key matches the pinned key.
 * Client certificates are always rejected.
 */
public final class PinnedCertTrustManager extends X509ExtendedTrustManager {
  public final String expectedPin;

  public PinnedCertTrustManager(String expectedPin) {
    super();
    this.expectedPin = expectedPin;
  }

  /**
   * A null or empty chain and a mismatch throw the same message, so callers cannot tell them
   * apart. Only chain[0] is hashed; the rest of the chain is never examined.
   */
  public final void verifyPin(X509Certificate[] chain) throws CertificateException {
    if (chain == null || chain.length == 0) {
      throw new CertificateException("computer key does not match the pairing");
    }
    // The pin is the URL-safe, unpadded Base64 of the SHA-256 of the encoded public key.
    Certificate cert = chain[0];
    byte[] encoded = cert.getPublicKey().getEncoded();
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform is required to support SHA-256, so this branch is not expected to run.
      // sneakyThrow lets the checked exception escape without being declared.
      throw sneakyThrow(e);
    }
    digest.update(encoded);
    String computed = Base64.encodeToString(digest.digest(),
        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    // The comparison is exact and case-sensitive. expectedPin must therefore use the URL-safe
    // alphabet with no padding or line breaks; a 32-byte digest encodes to 43 characters.
    if (!computed.equals(expectedPin)) {
      throw new CertificateException("computer key does not match the pairing");
    }
  }

  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    verifyPin(chain);
  }
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    throw new CertificateException();
  }
  public X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }

  public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
      throws CertificateException {
    verifyPin(chain);
  }

  public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
      throws CertificateException {
    throw new CertificateException();
  }

  public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
      throws CertificateException {
    verifyPin(chain);
  }

  public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
      throws CertificateException {
    throw new CertificateException();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
