/*
 * Turns terminal input into a JSON message and sends it with channel.t. Kind 0 sends
 * {"kind":"text","text":t} and any other value sends {"kind":"key","key":k}. Each call sends
 * exactly one message and returns q9.n_2.a.
 */
package app.ui2;

import org.json.JSONObject;

public final class TerminalInputSender implements fa.c_2 {
    public final int which;
    public final sa.g_2 channel;

    public TerminalInputSender(sa.g_2 channel, int which) {
        this.which = which;
        this.channel = channel;
    }

    @Override // fa.c_2
    public final Object i(Object input) {
        // JSONObject.put declares the checked JSONException. The catch passes every Throwable
        // through sneakyThrow, so it leaves i unchanged and unwrapped, including runtime errors
        // from the channel.
        try {
            switch (this.which) {
                case 0:
                    String t = (String) input;
                    ga.k_2.e(t, "t");
                    JSONObject message = new JSONObject().put("kind", "text");
                    ga.k_2.e(message, "$this$send");
                    message.put("text", t);
                    this.channel.t(message);
                    return q9.n_2.a;
                default:
                    String k = (String) input;
                    ga.k_2.e(k, "k");
                    JSONObject message2 = new JSONObject().put("kind", "key");
                    ga.k_2.e(message2, "$this$send");
                    message2.put("key", k);
                    this.channel.t(message2);
                    return q9.n_2.a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword in front lets the method end here
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
