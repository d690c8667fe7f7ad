/*
 * Holds the state of a suspended handleFrame call. The json and label fields persist across
 * suspension, and p stores the resumed result, flags label, and re-enters handleFrame with this
 * same object.
 */
package app.ui4;

import org.json.JSONObject;

public final class JsonLoadContinuation extends w9.c_2 {
   public JSONObject json;
   public Object result;
   public int label;
   public final FrameHandler handler;

   public JsonLoadContinuation(FrameHandler handler, u9.c_2 completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // Flag the resumed state before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      return this.handler.handleFrame(null, this);
   }
}
