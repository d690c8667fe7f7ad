/*
 * Carries state for calling BridgeSession.open. p saves the result and sets the sign bit of label,
 * so for example 1 becomes -2147483647. It then calls open again, passing itself.
 */
package app.bridge;

public final class OpenStep extends w9.c_2 {
  public Object result;
  public int label;
  public final BridgeSession session;

  public OpenStep(BridgeSession session, w9.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object p(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.open(null, this);
  }
}
