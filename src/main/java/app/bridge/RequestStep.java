/*
 * Carries state for calling BridgeSession.request. p saves the result and sets the sign bit of
 * label. It then calls request with null for the first three arguments and itself last, and
 * returns the outcome.
 */
package app.bridge;

import org.json.JSONException;

public final class RequestStep extends w9.c_2 {
  public Object result;
  public int label;
  public final BridgeSession session;

  public RequestStep(BridgeSession session, w9.c_2 completion) {
    super(completion);
    this.session = session;
  }

  @Override
  public final Object p(Object result) throws JSONException, PairingException {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.session.request(null, null, null, this);
  }
}
