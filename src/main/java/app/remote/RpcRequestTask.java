/*
 * Handles one request on the demo server. It calls DemoServer.handle with the method, the params
 * and an EventSink over the same output stream, then writes exactly one reply frame carrying the
 * request id. A success reply has ok true and the handle result under r. A failure reply has ok
 * false and a code.
 */
package app.remote;

import java.io.DataOutputStream;

import org.json.JSONObject;

import app.bridge.PairingException;
import app.screens.EventSink;

public final class RpcRequestTask implements fa.a_2 {
    public final DemoServer server;
    /**
     * $id is echoed unchanged in both reply forms, which lets the reply be matched to its request.
     */
    public final int $id;
    public final String $method;
    public final JSONObject $params;
    public final DataOutputStream $w;

    public RpcRequestTask(DemoServer demoServer, int i, String str, JSONObject jSONObject, DataOutputStream dataOutputStream) {
        this.server = demoServer;
        this.$id = i;
        this.$method = str;
        this.$params = jSONObject;
        this.$w = dataOutputStream;
    }

    @Override
    public final Object a() {
        try {
            DemoServer demoServer = this.server;
            int id = this.$id;
            String method = this.$method;
            JSONObject params = this.$params;
            DataOutputStream w = this.$w;
            Object result;
            try {
                // The success reply is started before handle. If handle throws, this partial
                // object is dropped and a new ok-false reply is built below.
                JSONObject reply = new JSONObject().put("id", id).put("ok", true);
                ga.k_2.b(method);
                result = reply.put("r", demoServer.handle(method, params, new EventSink(w)));
            } catch (Throwable e) {
                result = k8.b_2.k(e);
            }
            // on failure answer with the error's code, or "failed"
            Throwable failure = q9.j_2.a(result);
            if (failure != null) {
                JSONObject reply = new JSONObject().put("id", id).put("ok", false);
                PairingException error;
                if (failure instanceof PairingException) {
                    error = (PairingException) failure;
                } else {
                    error = null;
                }
                String code;
                // Only a PairingException with a non-null code keeps that code. A PairingException with a
                // null code, or any other Throwable such as a JSONException, gives "failed".
                if (error == null || (code = error.code) == null) {
                    code = "failed";
                }
                result = reply.put("code", code);
            }
            JSONObject response = (JSONObject) result;
            try {
                ga.k_2.b(response);
                // Event frames from the EventSink and this reply share w. A write failure goes to
                // k8.b_2.k, and the task still returns normally.
                DemoServer.writeFrame(w, response);
            } catch (Throwable e) {
                k8.b_2.k(e);
            }
            return q9.n_2.a;
        } catch (Throwable t) {
            // Rethrows the original Throwable unwrapped.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
