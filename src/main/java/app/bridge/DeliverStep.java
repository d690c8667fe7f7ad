/*
 * Carries state for calling BridgeSession.deliver. p saves the result, sets the sign bit of label
 * and calls deliver again, passing itself.
 */
package app.bridge;

public final class DeliverStep extends w9.c_2 {
  public Reply reply;
  public Object result;
  public int label;
  public final BridgeSession session;

  public DeliverStep(BridgeSession session, w9.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object p(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.deliver(null, this);
  }
}
