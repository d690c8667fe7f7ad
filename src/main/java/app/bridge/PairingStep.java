/*
 * Carries state for calling TlsConnector.connect. p saves the result and sets the sign bit of
 * label. It then calls connect with null or zero for every argument except itself, and returns
 * what connect returns.
 */
package app.bridge;

public final class PairingStep extends w9.c_2 {
  public pa.m_2 deferred;
  public int port;
  public int connectTimeout;
  public int readTimeout;
  public Object result;
  public int label;
  public final TlsConnector connector;

  public PairingStep(TlsConnector connector, w9.c_2 completion) {
    super(completion);
    this.connector = connector;
  }

  @Override
  public final Object p(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.connector.connect(null, 0, null, 0, 0, this);
  }
}
