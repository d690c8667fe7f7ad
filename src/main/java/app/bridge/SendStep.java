/*
 * Carries state for calling BridgeSession.send. p saves the result and sets the sign bit of label,
 * so 3 becomes -2147483645. It then calls send again with nulls, passing itself.
 */
package app.bridge;

import org.json.JSONException;

public final class SendStep extends w9.c_2 {
  public Object result;
  public int label;
  public final BridgeSession session;

  public SendStep(BridgeSession session, w9.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object p(Object result) throws JSONException, PairingException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.send(null, null, this);
  }
}
