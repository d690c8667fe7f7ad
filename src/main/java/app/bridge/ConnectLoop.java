/*
 * Runs one connection attempt as a job. It opens a TLS socket to host and port, then offers the
 * socket and the host to session through S. Copies made by m() share pendingCount, state and
 * session, so several attempts can run against one result. A failing attempt stores its exception
 * in state.P, overwriting any earlier one. The attempt that brings pendingCount to zero turns the
 * stored error into a PairingException and passes it to session.g0.
 */
package app.bridge;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

import app.notify.NotifyUtils;

public final class ConnectLoop extends w9.i_2 implements ea.e_2 {
  public Object scope;
  public final SSLContext sslContext;
  public final String host;
  public final int port;
  public final int connectTimeout;
  public final int readTimeout;
  public final pa.m_2 session;
  public final fa.u_2 state;
  public final AtomicInteger pendingCount;

  public ConnectLoop(SSLContext sslContext, String host, int port, int connectTimeout, int readTimeout, pa.m_2 session, fa.u_2 state, AtomicInteger pendingCount, u9.c_2 completion) {
    super(2, completion);
    this.sslContext = sslContext;
    this.host = host;
    this.port = port;
    this.connectTimeout = connectTimeout;
    this.readTimeout = readTimeout;
    this.session = session;
    this.state = state;
    this.pendingCount = pendingCount;
  }

  @Override
  public final Object g(Object scope, Object completion) {
    ConnectLoop loop = (ConnectLoop) this.m((pa.u_2) scope, (u9.c_2) completion);
    loop.p(p9.n_2.a);
    return p9.n_2.a;
  }

  @Override
  public final u9.c_2 m(Object scope, u9.c_2 completion) {
    // Every field is copied into the fresh instance, so all copies share the same sslContext,
    // session, state and pendingCount; only scope is new.
    ConnectLoop loop = new ConnectLoop(this.sslContext, this.host, this.port, this.connectTimeout, this.readTimeout, this.session, this.state, this.pendingCount, completion);
    loop.scope = scope;
    return loop;
  }

  @Override
  public final Object p(Object result) {
    NotifyUtils.throwIfFailed(result);
    try {
      try {
        Socket socket = TlsConnector.openSocket(this.sslContext, this.host, this.port, this.connectTimeout, this.readTimeout);
        // Another attempt already won; this socket is not needed.
        if (!this.session.S(new p9.g_2(socket, this.host))) {
          try {
            socket.close();
          } catch (Throwable e) {
            NotifyUtils.failure(e);
          }
        }
      } catch (Exception e) {
        this.state.P = e;
      }
    } finally {
      // When the last attempt ends, fail the session unless an attempt already completed it.
      if (this.pendingCount.decrementAndGet() == 0) {
        Exception error = (Exception) this.state.P;
        PairingException err;
        // Example: an SSLException, or any error whose cause is a CertificateException, gives code
        // wrong_key. Any other stored error, such as a ConnectException, gives unreachable. With
        // no stored error the code is unreachable and there is no message.
        if (error != null) {
          Throwable cause = error.getCause();
          boolean isTLS = cause instanceof CertificateException;
          if (!(error instanceof SSLException) && !isTLS) {
            String msg = error.getMessage();
            // A null message becomes the empty string, so the PairingException always gets a
            // non-null message.
            if (msg == null) {
              msg = "";
            }

            err = new PairingException("unreachable", msg);
          } else {
            String msg = error.getMessage();
            if (msg == null) {
              msg = "";
            }

            err = new PairingException("wrong_key", msg);
          }
        } else {
          err = new PairingException("unreachable");
        }

        this.session.g0(err);
      }
    }
    return p9.n_2.a;
  }
}
